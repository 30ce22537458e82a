// Stand-in for the ShareSDK sign-in/share service (not served): name of the Sina Weibo share target.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
