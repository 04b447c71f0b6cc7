package com.service.user.bean;

import java.io.Serializable;

/**
 * One price of a commodity.
 */
public class PriceBean implements Serializable {
    public String priceId;
    public String price;
}
