/*
 * Tests the WeChat login reply path under Robolectric. A successful auth response must finish the
 * entry activity and log a token built from its code. A user-cancel response must finish it
 * straight away.
 */
package wuge.social.com;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import wuge.social.com.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void replies() throws Exception {
        // Setting up MainActivity first creates and registers the shared API client.
        Robolectric.setupActivity(MainActivity.class);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().newIntent(new Intent()).get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "abc";
        entry.onResp(resp);
        // Polls up to 99 times with 99 ms sleeps, about 9.8 seconds in all, and drains the main
        // looper each time so that posted replies can run.
        for (int i = 0; i < 99 && !entry.isFinishing(); i++) {
            Thread.sleep(99);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(entry.isFinishing());
        // Passes only if a line logged under WXEntryActivity.TAG contains token-abc, the token
        // text expected for code abc.
        assertTrue(ShadowLog.getLogsForTag(WXEntryActivity.TAG).toString().contains("token-abc"));
        entry = Robolectric.setupActivity(WXEntryActivity.class);
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        // No looper draining happens here, so a cancel must finish the activity synchronously.
        assertTrue(entry.isFinishing());
    }
}
