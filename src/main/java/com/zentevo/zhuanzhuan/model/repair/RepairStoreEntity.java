/*
 * Wrapper with an int state and a list of repair store items, but no message.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairStoreEntity {
    private int state;
    private List<RepairStoreItemEntity> result;

    public int getState() {
        return state;
    }

    public List<RepairStoreItemEntity> getResult() {
        return result;
    }
}
