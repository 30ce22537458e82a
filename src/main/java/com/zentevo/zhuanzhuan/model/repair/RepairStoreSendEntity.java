/*
 * Wrapper carrying an int state, a message and a list of repair store send items, all read-only.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairStoreSendEntity {
    private int state;
    private String message;
    private List<RepairStoreSendItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RepairStoreSendItemEntity> getResult() {
        return result;
    }
}
