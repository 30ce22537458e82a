/*
 * Holds a single content string, exposed read-only and null until assigned.
 */
package com.zentevo.zhuanzhuan.model.sy;

public class ArticleDetailItemNewEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
