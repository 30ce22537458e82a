/*
 * Reply envelope with an int state, a message and a list of UpdateAppEntity records.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class UpdateAppListNewEntity {
    private int state;
    private String message;
    private List<UpdateAppEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<UpdateAppEntity> getResult() {
        return result;
    }
}
