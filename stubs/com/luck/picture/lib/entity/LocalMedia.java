// Stand-in for the unserved PictureSelector library: only the members this app calls, written from its calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked or previewed file: its path (local file or URL), its kind (PictureMimeType) and its
 * picture type such as ".JPEG".
 */
public class LocalMedia implements Serializable {

    private String path;
    private int mimeType;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", mimeType=" + mimeType + ", pictureType=" + pictureType + "}";
    }
}
