// Stand-in for the old WeChat SDK (not served): WeChat's answer to a request of the app;
// errCode 0 ok, -1 error, -2 cancelled by the user.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
}
