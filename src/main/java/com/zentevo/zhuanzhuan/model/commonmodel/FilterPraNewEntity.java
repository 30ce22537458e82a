/*
 * Reply envelope bundling a state code, a message and a list of FilterPraItemNewEntity categories.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class FilterPraNewEntity {
    private int state;
    private String message;
    private List<FilterPraItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<FilterPraItemNewEntity> getResult() {
        return result;
    }
}
