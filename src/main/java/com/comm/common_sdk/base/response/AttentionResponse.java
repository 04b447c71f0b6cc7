package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 关注城市天气，today 为 gzip+Base64 压缩的列表 JSON
 */
public class AttentionResponse implements Serializable {
    public String today;
}
