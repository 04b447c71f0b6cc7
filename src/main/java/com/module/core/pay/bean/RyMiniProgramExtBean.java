package com.module.core.pay.bean;

/**
 * The extMsg a WeChat mini program answers after its payment: paid or not, and the page to show.
 */
public class RyMiniProgramExtBean {
    public boolean isPaySuccess;
    public String returnUrl;
}
