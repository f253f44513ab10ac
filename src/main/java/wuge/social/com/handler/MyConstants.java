/*
 * Holds the WeChat app id and secret as mutable static strings.
 */
package wuge.social.com.handler;

public class MyConstants {
    public static String APP_ID = "your_app_id";
    public static String SecretKey = "your_app_secret";
}
