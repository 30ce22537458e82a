/*
 * Wrapper carrying an int state, a message and a list of sales goods items, reached through
 * getters alone.
 */
package com.zentevo.zhuanzhuan.model.sales;

import java.util.List;

public class SalesGoodsListNewEntity {
    private int state;
    private String message;
    private List<SalesGoodsItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<SalesGoodsItemNewEntity> getResult() {
        return result;
    }
}
