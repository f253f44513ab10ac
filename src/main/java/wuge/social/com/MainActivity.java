/*
 * Creates the shared WeChat API client when the activity starts, registers the app id with it, and
 * stores it in WeiXinTool.api for other classes to use.
 */
package wuge.social.com;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wuge.social.com.handler.MyConstants;
import wuge.social.com.handler.WeiXinTool;

public class MainActivity extends Activity {
    public static String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this line sets WeiXinTool.api, so the field stays null until this activity has been
        // created.
        WeiXinTool.api = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        WeiXinTool.api.registerApp(MyConstants.APP_ID);
    }
}
