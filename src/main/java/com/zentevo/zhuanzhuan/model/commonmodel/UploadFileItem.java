/*
 * Pairs a form field name with a file name. Both are fixed by the constructor and exposed only
 * through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class UploadFileItem {
    private String formFieldName;
    private String fileName;

    public UploadFileItem(String formFieldName, String fileName) {
        this.formFieldName = formFieldName;
        this.fileName = fileName;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public String getFileName() {
        return fileName;
    }
}
