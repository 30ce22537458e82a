/*
 * Reply envelope with a state code, a message and a list of PayTypeItemNewEntity results, all
 * exposed through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class PayTypeNewEntity {
    private int state;
    private String message;
    private List<PayTypeItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<PayTypeItemNewEntity> getResult() {
        return result;
    }
}
