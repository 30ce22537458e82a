/*
 * Wrapper whose result list holds protocol items, each a single content string, beside an int
 * state and a message.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentProtocolNewEntity {
    private int state;
    private String message;
    private List<RentProtocolItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RentProtocolItemNewEntity> getResult() {
        return result;
    }
}
