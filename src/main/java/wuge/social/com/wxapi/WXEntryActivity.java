package wuge.social.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wuge.social.com.MainActivity;
import wuge.social.com.handler.MyConstants;
import wuge.social.com.handler.MyHandler;
import wuge.social.com.handler.NetworkUtil;
import wuge.social.com.handler.WeiXinTool;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
   public static  String TAG = "WXEntryActivity";
   //关闭UI
    public static WXEntryActivity I;
    public static void  CloseUI()
    {
        WXEntryActivity activity = I;
        if(activity!=null)
        {
            activity.finish();
        }
    }
	private MyHandler handler;
    /**
     * WXEntryActivity
     * 主要实现了微信授权登录
     */
	@Override
	public void onReq(BaseReq req) {
        Log.v(TAG,"调用onReq"+req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.v(TAG,"调用onResp: "+resp.errStr);
        String result;
        // The result is only used in the failure log line. Codes outside the four listed map to
        // errcode_unknown.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "ERR_OK";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户拒绝
                result = "ERR_USER_CANCEL";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权失败
                result = "ERR_AUTH_DENIED";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://微信不支持
                result = "ERR_UNSUPPORT";
                break;
            default:
                result = "errcode_unknown";
                break;
        }

			// 授权登录的返回：用code换取access_token
			if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;
                String strUrl=String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret="+ MyConstants.SecretKey+"&code="+code+"&grant_type=authorization_code", MyConstants.APP_ID);
				// The handler must already exist here; onCreate builds it before calling
				// handleIntent.
				NetworkUtil.sendWxAPI(handler,strUrl,1);
			}
			else
            {
                Log.v(TAG,"用户操作异常"+": "+result+", type="+resp.getType());
                CloseUI();
            }
		//添加点击打开小程序返回数据处理。
		if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			System.out.println("微信类方法Start");
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			String extraData =launchMiniProResp.extMsg;
			System.out.println("微信类方法End");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Stored before handleIntent, so a callback during that call can close this instance.
        I=this;
        Log.v(MainActivity.TAG,"调用onCreate");
		handler=new MyHandler(this);
		try {
			Intent intent = getIntent();
			WeiXinTool.api.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        Log.v(MainActivity.TAG,"调用onNewIntent");
		// Keeps getIntent returning the newest intent rather than the one that first created the
		// activity.
		setIntent(intent);
		WeiXinTool.api.handleIntent(intent, this);
	}
}
