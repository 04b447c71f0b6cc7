package com.dranoza.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A gallery folder (named by its last directory) and its pictures.
 */
public class XwImageFolderBean implements Serializable {
    private String name;
    private final ArrayList<XwImageInfoBean> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<XwImageInfoBean> getImages() {
        return images;
    }
}
