/*
 * Reply envelope holding a state code, a message and a list of CompanyAdrItemNewEntity receiver
 * records.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class CompanyAdrNewEntity {
    private int state;
    private String message;
    private List<CompanyAdrItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<CompanyAdrItemNewEntity> getResult() {
        return result;
    }
}
