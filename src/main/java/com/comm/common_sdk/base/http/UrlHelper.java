/*
 * Resolves the base URLs and hosts for the current environment. Each getter starts from the
 * ProdUrls constant and switches to the TestUrls constant only when AppEnvironment reports Test;
 * any other value keeps production. The two goods getters and the activities getter first read
 * AppConfigMgr, and a non-empty value there beats both constants. The remaining getters use the
 * constants alone.
 */
package com.comm.common_sdk.base.http;

import android.text.TextUtils;

import com.comm.common_sdk.config.AppConfigMgr;

public class UrlHelper {
    public static String getGoodsBaseUrl() {
        String url = AppConfigMgr.getGoodsUrl();
        // TextUtils.isEmpty treats both null and "" as unset, so only a non-empty configured URL
        // skips the environment lookup.
        if (!TextUtils.isEmpty(url)) //分支配置优先
        {
            return url;
        }

        // Example: with no configured URL and environment Test, the method returns
        // TestUrls.goodsUrl; with any other environment it keeps ProdUrls.goodsUrl.
        url = HttpConstants.ProdUrls.goodsUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.goodsUrl;
                break;
            default:
                break;
        }
        return url;
    }


    public static String getGoodsTransferUrl() {
        // Unlike getGoodsBaseUrl, this ignores the goods URL set in AppConfigMgr, so changing that
        // config does not change the transfer link.
        String url = HttpConstants.ProdUrls.goodsTransferUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.goodsTransferUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getWwwBaseUrl() {
        String url = HttpConstants.ProdUrls.wwwUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.wwwUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getApiBaseUrl() {
        // getApiBaseUrl, getApiServerUrl and getApiRootUrl read the same apiUrl pair, so they
        // return the same string in every environment.
        String url = HttpConstants.ProdUrls.apiUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.apiUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getActivitysBaseUrl() {
        // Uses the same override rule as the goods getters: a non-empty configured value is
        // returned as is.
        String url = AppConfigMgr.getActivitysUrl();
        if (!TextUtils.isEmpty(url)) //分支配置优先
        {
            return url;
        }

        url = HttpConstants.ProdUrls.activitysUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.activitysUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getApiServerUrl() {
        String url = HttpConstants.ProdUrls.apiUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.apiUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getApiRootUrl() {
        String url = HttpConstants.ProdUrls.apiUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.apiUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getWeatherBaseUrl() {
        // The weather base has no trailing slash, unlike the API base.
        String url = HttpConstants.ProdUrls.weatherUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.weatherUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getAgreementActivitiesUrl() {
        // In Test this returns an https URL, while most other test endpoints use http.
        String url = HttpConstants.ProdUrls.agreementActivitiesUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.agreementActivitiesUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getRichBaseUrl() {
        String url = HttpConstants.ProdUrls.richUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.richUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getGoodsHostUrl() {
        // Shares its override with getGoodsBaseUrl, so a configured value makes both return the
        // same result. Otherwise they fall back to goodsHostUrl and goodsUrl, which hold the same
        // string in each environment.
        String url = AppConfigMgr.getGoodsUrl();
        if (!TextUtils.isEmpty(url)) //分支配置优先
        {
            return url;
        }

        url = HttpConstants.ProdUrls.goodsHostUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.goodsHostUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getApiHost() {
        // Returns a host name with no scheme, so it cannot be used as a base URL directly.
        String url = HttpConstants.ProdUrls.apiHost;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.apiHost;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getApiGatewayUrl() {
        // apiRootUrl aliases apiUrl, so this matches getApiBaseUrl.
        String url = HttpConstants.ProdUrls.apiRootUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.apiRootUrl;
                break;
            default:
                break;
        }
        return url;
    }

    public static String getInformationUrl() {
        // The information URL keeps its trailing slash, so a relative path can follow it directly.
        String url = HttpConstants.ProdUrls.informationApiUrl;
        switch (AppEnvironment.getEnvironment()) {
            case Test:
                url = HttpConstants.TestUrls.informationApiUrl;
                break;
            default:
                break;
        }
        return url;
    }
}
