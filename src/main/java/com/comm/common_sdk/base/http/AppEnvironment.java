package com.comm.common_sdk.base.http;

/**
 * The server environment the hosts are chosen for (ApiManage, UrlHelper): Product unless the
 * system property "app.environment" says Test. (Where requests really go is also subject to the
 * "standin.server" setting of OsOkHttpWrapper.)
 */
public class AppEnvironment {

    public enum ServerEnvironment {
        Product, Test
    }

    public static ServerEnvironment getEnvironment() {
        return "Test".equalsIgnoreCase(System.getProperty("app.environment"))
                ? ServerEnvironment.Test : ServerEnvironment.Product;
    }

    public static ServerEnvironment getServerApiEnvironment() {
        return getEnvironment();
    }
}
