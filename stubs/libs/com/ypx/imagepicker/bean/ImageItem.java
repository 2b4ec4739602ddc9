// Stand-in for YImagePicker (not served): a picked image, or one the app shows by path or URL.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public String path;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
