// Stand-in for the ShareSDK sign-in/share service (not served): name of the QQ zone share target.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
