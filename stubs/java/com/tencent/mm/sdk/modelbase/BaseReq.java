// Stand-in for the old WeChat SDK (sign-in service, not served): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
