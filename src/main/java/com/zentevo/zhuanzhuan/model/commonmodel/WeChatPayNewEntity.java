/*
 * Reply envelope carrying a state code, a message and a list of WeChatPayItemNewEntity results.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class WeChatPayNewEntity {
    private int state;
    private String message;
    private List<WeChatPayItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<WeChatPayItemNewEntity> getResult() {
        return result;
    }
}
