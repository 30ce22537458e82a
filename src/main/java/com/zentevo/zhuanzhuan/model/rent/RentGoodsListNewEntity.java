/*
 * Wrapper carrying an int state, a message and a list of rent goods items, all reached through
 * getters.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentGoodsListNewEntity {
    private int state;
    private String message;
    private List<RentGoodsItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RentGoodsItemNewEntity> getResult() {
        return result;
    }
}
