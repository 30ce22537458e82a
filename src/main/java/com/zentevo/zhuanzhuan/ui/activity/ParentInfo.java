/*
 * Holds a message and a list of ParentItemInfo entries, each readable only through getters.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import java.util.List;

public class ParentInfo {
    private String message;
    private List<ParentItemInfo> result;

    public String getMessage() {
        return message;
    }

    public List<ParentItemInfo> getResult() {
        return result;
    }
}
