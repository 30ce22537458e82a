// Stand-in for the ShareSDK sign-in/share service (not served): name of the WeChat friends share target.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
