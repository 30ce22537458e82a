/*
 * Update record holding a version string, a url and two flags. The getters isUpdate and
 * isForceUpdate share the fields' names, and unset flags read false.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class UpdateAppEntity {
    private String version;
    private String url;
    private boolean isUpdate;
    private boolean isForceUpdate;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }
}
