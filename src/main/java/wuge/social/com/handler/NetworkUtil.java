/*
 * Fetches a URL on a new background thread and posts the whole response body, as a string, to a
 * handler.
 */
package wuge.social.com.handler;

import android.os.Handler;

import java.io.InputStream;
import java.net.URL;

public class NetworkUtil {
    public static void sendWxAPI(Handler handler, String url, int what) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // The message carries what as its code and the body as obj. On any failure,
                // nothing is posted and only the stack trace is printed.
                handler.obtainMessage(what, new String(in.readAllBytes())).sendToTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
