package com.comm.common_sdk.base.http.callback;

import com.comm.common_sdk.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback split into success and failure: an HTTP error, an empty body or an
 * unsuccessful {code, msg, data} answer is a failure with its message.
 */
public abstract class LuckCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onFailure(response.message());
        } else if (body instanceof BaseResponse && !((BaseResponse<?>) body).isSuccess()) {
            onFailure(((BaseResponse<?>) body).getMsg());
        } else {
            onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t.getMessage());
    }
}
