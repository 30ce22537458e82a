/*
 * Wrapper with an int state, a message and a list of repair store detail items, all reached
 * through getters.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairStoreDetailEntity {
    private int state;
    private String message;
    private List<RepairStoreDetailItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RepairStoreDetailItemEntity> getResult() {
        return result;
    }
}
