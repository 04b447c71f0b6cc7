/*
 * One air quality health advice entry, a type and its text; with no setters or constructor, its
 * private fields are filled by deserialization.
 */
package com.alviria.mach.bean;

import java.io.Serializable;

/**
 * 空气质量健康建议：类型（ac、morning_sport、allergy、air_pollution）与建议内容。
 */
public class XwHealthAdviceBean implements Serializable {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
