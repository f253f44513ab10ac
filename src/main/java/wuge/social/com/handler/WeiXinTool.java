/*
 * Holds the single shared WeChat API client, which MainActivity.onCreate assigns.
 */
package wuge.social.com.handler;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeiXinTool {
    public static IWXAPI api;
}
