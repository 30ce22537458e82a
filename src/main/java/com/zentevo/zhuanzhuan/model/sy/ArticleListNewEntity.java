/*
 * Reply envelope for an article list: an int state, a message and a list of ArticleItemNewEntity
 * entries, all readable only through getters.
 */
package com.zentevo.zhuanzhuan.model.sy;

import java.util.List;

public class ArticleListNewEntity {
    private int state;
    private String message;
    private List<ArticleItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ArticleItemNewEntity> getResult() {
        return result;
    }
}
