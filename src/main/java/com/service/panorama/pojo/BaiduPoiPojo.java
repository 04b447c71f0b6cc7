/*
 * A serializable record of one scenic spot: location strings, image and url, a panorama flag, and
 * an ItemType tag that defaults to COMMON. Every field has a plain getter and setter, with no
 * checks.
 */
package com.service.panorama.pojo;

import java.io.Serializable;

/**
 * A scenic spot, with or without a panorama.
 */
public class BaiduPoiPojo implements Serializable {
    /**
     * Each constant stores an explicit int from 0 to 3, which here equals its ordinal; getValue
     * returns that number.
     */
    public enum ItemType {
        COMMON(0), AD1(1), AD2(2), AD3(3);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private String scenicId;
    private String scenicName;
    private String img;
    private String url;
    private String province;
    private String city;
    private String area;
    private boolean hasPano;
    /**
     * Starts as COMMON, so an item whose type was never set does not read null, though setItemType
     * accepts null.
     */
    private ItemType itemType = ItemType.COMMON;

    public String getScenicId() { return scenicId; }
    public void setScenicId(String scenicId) { this.scenicId = scenicId; }
    public String getScenicName() { return scenicName; }
    public void setScenicName(String scenicName) { this.scenicName = scenicName; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    /**
     * Named hasPano rather than isHasPano, so tools that find boolean properties by the is or get
     * prefix will not see it.
     */
    public boolean hasPano() { return hasPano; }
    public void setHasPano(boolean hasPano) { this.hasPano = hasPano; }
    public ItemType getItemType() { return itemType; }
    public void setItemType(ItemType itemType) { this.itemType = itemType; }
}
