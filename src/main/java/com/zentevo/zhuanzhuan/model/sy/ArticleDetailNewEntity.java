/*
 * Wrapper whose result list holds article detail items, each one content string, with an int state
 * and a message.
 */
package com.zentevo.zhuanzhuan.model.sy;

import java.util.List;

public class ArticleDetailNewEntity {
    private int state;
    private String message;
    private List<ArticleDetailItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ArticleDetailItemNewEntity> getResult() {
        return result;
    }
}
