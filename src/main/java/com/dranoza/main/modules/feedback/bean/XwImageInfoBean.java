package com.dranoza.main.modules.feedback.bean;

import java.io.Serializable;

/**
 * One picture of the phone's gallery (or the camera): its MediaStore id, file path and the time it
 * was added. Newer pictures sort first. Two beans with the same path are the same picture.
 */
public class XwImageInfoBean implements Serializable, Comparable<XwImageInfoBean> {
    public String path;
    public String id;
    public String dateadd;

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    @Override
    public int compareTo(XwImageInfoBean other) {
        return Long.compare(time(other.dateadd), time(dateadd));
    }

    private static long time(String dateadd) {
        try {
            return dateadd == null ? 0 : Long.parseLong(dateadd);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XwImageInfoBean && path != null && path.equals(((XwImageInfoBean) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
