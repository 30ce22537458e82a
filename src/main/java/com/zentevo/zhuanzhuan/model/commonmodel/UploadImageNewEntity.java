/*
 * Describes one image slot by a path string and an isPlus flag, which defaults to false and is
 * changed through setIsPlus.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

/*单张上传*/
public class UploadImageNewEntity {
    private boolean isPlus;
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isPlus() {
        return isPlus;
    }

    public void setIsPlus(boolean isPlus) {
        this.isPlus = isPlus;
    }

}
