/*
 * Reply envelope with a state code, a message and a list of AddressItemNewEntity addresses.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.util.List;

public class AddressNewEntity {
    private int state;
    private String message;
    private List<AddressItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressItemNewEntity> getResult() {
        return result;
    }
}
