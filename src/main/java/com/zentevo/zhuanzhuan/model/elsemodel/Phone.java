/*
 * Wraps a list of PhoneData groups in a public field that callers read and replace directly.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

/*标准手机数据模型*/
public class Phone {

    public Phone(List<PhoneData> phoneDatas) {
        this.phoneDatas = phoneDatas;
    }

    public List<PhoneData> phoneDatas;

}
