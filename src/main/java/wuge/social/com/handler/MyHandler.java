/*
 * Receives reply messages on the main thread, logs each reply's text under WXEntryActivity's tag,
 * then closes the entry screen.
 */
package wuge.social.com.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import wuge.social.com.wxapi.WXEntryActivity;

public class MyHandler extends Handler {
    public MyHandler(Activity activity) {
        // The main looper makes replies posted from worker threads run on the UI thread.
        super(activity.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        Log.v(WXEntryActivity.TAG, "reply: " + msg.obj);
        WXEntryActivity.CloseUI();
    }
}
