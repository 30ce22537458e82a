/*
 * Reply envelope with an int state, a message and a list of ServiceTelItemNewEntity entries,
 * exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class ServiceTelNewEntity {
    private int state;
    private String message;
    private List<ServiceTelItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ServiceTelItemNewEntity> getResult() {
        return result;
    }
}
