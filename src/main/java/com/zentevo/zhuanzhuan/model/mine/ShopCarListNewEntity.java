/*
 * Wrapper carrying an int state, a message and the list of cart lines; it has no setters, so it is
 * read-only here.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.util.List;

public class ShopCarListNewEntity {
    private int state;
    private String message;
    private List<ShopCarItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ShopCarItemNewEntity> getResult() {
        return result;
    }
}
