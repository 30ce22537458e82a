// Stand-in for the ShareSDK sign-in/share service (not served): name of the WeChat moments share target.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
