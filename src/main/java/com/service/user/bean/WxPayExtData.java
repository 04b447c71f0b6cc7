package com.service.user.bean;

/**
 * The extData sent with a WeChat pay request and returned with its answer.
 */
public class WxPayExtData {
    private String orderNo;
    private int payRequestCode;

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayRequestCode() {
        return payRequestCode;
    }
}
