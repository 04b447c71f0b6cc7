/*
 * Holds a minute-level precipitation description and a location array; the getter hands out the
 * stored array instance itself, so changes to it show up here.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * 分钟级降水：描述文案与所在位置（纬度、经度）
 */
public class WaterEntity implements Serializable {
    public String description;
    public double[] location;

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public double[] getLocation() { return location; }
    public void setLocation(double[] location) { this.location = location; }
}
