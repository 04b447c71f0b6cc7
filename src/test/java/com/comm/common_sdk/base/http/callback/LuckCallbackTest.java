package com.comm.common_sdk.base.http.callback;

import static org.junit.Assert.assertEquals;

import com.comm.common_sdk.base.response.BaseResponse;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** Success only for an HTTP success whose envelope says success; everything else is a failure. */
public class LuckCallbackTest {
    private final List<String> seen = new ArrayList<>();
    private final LuckCallback<BaseResponse<String>> callback = new LuckCallback<BaseResponse<String>>() {
        @Override
        public void onSuccess(BaseResponse<String> response) {
            seen.add("ok:" + response.getData());
        }

        @Override
        public void onFailure(String msg) {
            seen.add("fail:" + msg);
        }
    };

    private static BaseResponse<String> envelope(int code, String msg, String data) {
        BaseResponse<String> r = new BaseResponse<>();
        r.setCode(code);
        r.setMsg(msg);
        r.setData(data);
        return r;
    }

    @Test
    public void outcomes() {
        callback.onResponse(null, Response.success(envelope(200, "ok", "saved")));
        callback.onResponse(null, Response.success(envelope(404, "unknown area", null)));
        callback.onResponse(null, Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "x")));
        callback.onFailure(null, new IOException("offline"));
        assertEquals(List.of("ok:saved", "fail:unknown area", "fail:Response.error()", "fail:offline"), seen);
    }
}
