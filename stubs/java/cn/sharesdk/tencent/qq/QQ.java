// Stand-in for the ShareSDK sign-in/share service (not served): name of the QQ share target.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
