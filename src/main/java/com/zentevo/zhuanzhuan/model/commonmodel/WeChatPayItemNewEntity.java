/*
 * Holds the payment fields prepayid, timestamp, sign and noncestr. All are kept as strings, the
 * timestamp included, and each getter returns its field unchanged.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class WeChatPayItemNewEntity {
    private String prepayid;
    private String timestamp;
    private String sign;
    private String noncestr;

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getNoncestr() {
        return noncestr;
    }
}
