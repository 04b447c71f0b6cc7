/*
 * Holds image address strings and content description strings in two lists; each getter returns
 * its list as-is, and it stays null until assigned.
 */
package com.module.voicenew.bean;

import java.util.ArrayList;

public class XtVoiceWordEntity {

    /**
     * 图片地址列表
     */
    public ArrayList<String> imgUrlList;
    /**
     * 内容描述列表
     */
    public ArrayList<String> contentDescList;

    public ArrayList<String> getContentDescList() {
        return contentDescList;
    }

    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }
}
