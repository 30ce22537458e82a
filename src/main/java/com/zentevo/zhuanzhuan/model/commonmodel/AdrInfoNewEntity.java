/*
 * Reply envelope with a state code, a message and a list of AdrInfoItemNewEntity records; unset
 * fields read as null or 0.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class AdrInfoNewEntity {
    private int state;
    private String message;
    private List<AdrInfoItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<AdrInfoItemNewEntity> getResult() {
        return result;
    }
}
