/*
 * Wrapper whose result is a list of Phone objects from the elsemodel package, held next to an int
 * state and a message.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import com.zentevo.zhuanzhuan.model.elsemodel.Phone;

import java.util.List;

public class RecycleEvaluateListNewEntity {
    private int state;
    private String message;
    private List<Phone> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<Phone> getResult() {
        return result;
    }
}
