/*
 * Wraps one shared Gson instance in an eagerly built singleton. init only returns that singleton,
 * and both methods hand straight to Gson's fromJson and toJson.
 */
package com.comm.common_sdk.utils;

import com.google.gson.Gson;

/**
 * JSON to and from objects.
 */
public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils init() {
        return INSTANCE;
    }

    public <T> T fromJsonObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
