/*
 * Reply envelope with a state code, a message and a list of AliPayItemNewEntity results, exposed
 * only through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class AliPayNewEntity {
    private int state;
    private String message;
    private List<AliPayItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<AliPayItemNewEntity> getResult() {
        return result;
    }
}
