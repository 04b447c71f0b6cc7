/*
 * Shared string constants for networking: service names, request header keys, fixed API paths and
 * two matching sets of base URLs. UrlHelper picks between the production set and the test set
 * according to the environment. ProdUrls and TestUrls declare the same fields, so a caller can
 * swap any field for its counterpart.
 */
package com.comm.common_sdk.base.http;

public interface HttpConstants {
    String appName = "xiaoman";
    //header key
    String weatherService                       = "weather";
    /**
     * The mock service names sit next to the real weather service, so a mock backend can be chosen
     * by name alone.
     */
    String weatherMockService                   = "weather-mock";
    String healthMockService                    = "health-mock";
    String userService                          = "user";
    String yilanService                         = "yilan";
    String yidianService                        = "yidian";
    String informationService                   = "information";
    //header key
    String accessTokenHeader                    = "access-token";
    /**
     * These are header names, not values; the token and the customer id travel under these keys.
     */
    String customerIdHeader                     = "customer-id";
    /**
     * Declared outside the environment classes, so it stays the same in test and production.
     */
    String videoApiUrl                          = "https://videoapis.clipfeed.example/";

    /**
     * Production endpoints. Each field has a field of the same name in TestUrls, which lets
     * UrlHelper pick per field.
     */
    class ProdUrls {

        //正式环境
        public static final String apiUrl = "https://" + "api.skyapp.example" + "/";
        public static final String wwwUrl = "https://" + "www.skyapp.example";
        public static final String activitysUrl = "https://" + "activitys.skyapp.example";
        public static final String goodsUrl = "https://" + "goods.skyapp.example";
        public static final String goodsHostUrl = "https://goods.skyapp.example";
        /**
         * The f parameter is already percent-encoded and must not be encoded again.
         */
        public static final String goodsTransferUrl = "https://goods.skyapp.example/transfer?f=%2Factivity%2Flikes%3Fprogress%3D";
        public static final String informationApiUrl = "https://api.skyapp.example/information/";
        /**
         * apiRootUrl and apiHomeUrl alias apiUrl, so all three hold the same string.
         */
        public static final String apiRootUrl = apiUrl;
        public static final String apiHomeUrl = apiUrl;

        /**
         * Bare host name with no scheme and no slash, unlike the URL fields.
         */
        public static final String apiHost = "api.skyapp.example";
        public static final String agreementActivitiesUrl = "https://" + "www.skyapp.example" + "/agreement/activities";

        public static final String richUrl = "https://rich.skyapp.example/";
        public static final String weatherUrl = "https://forecast.skyapp.example";
    }

    class ApiPath {
        /**
         * These paths have no host part, so the same paths serve both environments and only the
         * base joined to them changes.
         */
        public static final String ossTokenPath = "/weatapi/v1/oss/token";
        public static final String tosTokenPath = "/weatapi/v1/tos/tok";
        public static final String lastVersionPath = "/weatapi/versionSdk/getLastVersion/v1";
    }

    class TestUrls {
        //测试环境
        public static final String apiUrl = "http://" + "test-api.skyapp.example" + "/";
        public static final String wwwUrl = "http://" + "test-www.skyapp.example";
        public static final String activitysUrl = "http://" + "test-activitys.skyapp.example";
        public static final String goodsUrl = "http://" + "test-goods.skyapp.example";
        public static final String goodsHostUrl = "http://test-goods.skyapp.example";
        public static final String goodsTransferUrl = "http://test-goods.skyapp.example/transfer?f=%2Factivity%2Flikes%3Fprogress%3D";
        public static final String informationApiUrl = "http://test-api.skyapp.example/information/";
        /**
         * These aliases behave as in ProdUrls and equal apiUrl.
         */
        public static final String apiRootUrl = apiUrl;

        public static final String apiHomeUrl = apiUrl;
        public static final String apiHost = "test-api.skyapp.example";
        public static final String agreementActivitiesUrl = "https://test-www.skyapp.example/agreement/activities";

        public static final String richUrl = "http://test-rich.skyapp.example/";
        public static final String weatherUrl = "http://test-forecast.skyapp.example";
    }
}
