/*
 * Callbacks a screen implements for loading state, error messages and raw JSON data.
 */
package com.zentevo.zhuanzhuan.view;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void setData(String json);
}
