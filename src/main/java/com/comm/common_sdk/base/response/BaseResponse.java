/*
 * Generic serializable envelope for an API answer, holding a code, a message and a typed payload;
 * isSuccess is true only for code 200.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 接口统一返回：{code, msg, data}
 */
public class BaseResponse<T> implements Serializable {
    /** 成功返回码 */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        // Puts msg in quotes and shows data through its own toString, so a null payload prints as
        // null.
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
