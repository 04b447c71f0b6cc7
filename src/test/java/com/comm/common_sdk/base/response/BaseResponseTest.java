package com.comm.common_sdk.base.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** The {code, msg, data} envelope: only the success code counts as success. */
public class BaseResponseTest {
    private final Gson gson = new Gson();

    private BaseResponse<AreaCodeResponse> parse(String json) {
        return gson.fromJson(json, new TypeToken<BaseResponse<AreaCodeResponse>>() {}.getType());
    }

    @Test
    public void successCodeCarriesData() {
        BaseResponse<AreaCodeResponse> response = parse("{\"code\":200,\"msg\":\"ok\",\"data\":{\"areaCode\":\"c1101\",\"parentAreaCode\":\"c11\"}}");
        assertTrue(response.isSuccess());
        assertEquals("c1101", response.getData().getAreaCode());
    }

    @Test
    public void otherOrMissingCodeIsNoSuccess() {
        assertFalse(parse("{\"code\":404,\"msg\":\"unknown area\",\"data\":null}").isSuccess());
        assertFalse(parse("{\"code\":1110,\"msg\":\"sign\"}").isSuccess());
        assertFalse(parse("{\"msg\":\"no code\"}").isSuccess());
    }
}
