package com.service.user.bean;

import java.io.Serializable;

/**
 * Optional extras of an order.
 */
public class PayExtraBean implements Serializable {
    private String giftName;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
