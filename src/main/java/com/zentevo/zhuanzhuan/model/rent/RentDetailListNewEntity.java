/*
 * Wrapper with an int state and a list of rent detail items, but no message field.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentDetailListNewEntity {
    private int state;
    private List<RentDetailItemNewEntity> result;

    public int getState() {
        return state;
    }

    public List<RentDetailItemNewEntity> getResult() {
        return result;
    }
}
