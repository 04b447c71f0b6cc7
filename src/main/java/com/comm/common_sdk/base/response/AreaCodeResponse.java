/*
 * Serializable holder for an area code and its parent area code, read through plain getters.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 经纬度换取的城市编码
 */
public class AreaCodeResponse implements Serializable {
    public String areaCode;
    public String parentAreaCode;

    public String getAreaCode() { return areaCode; }
    public String getParentAreaCode() { return parentAreaCode; }
}
