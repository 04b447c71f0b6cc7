package com.comm.common_sdk.base.response;

/**
 * 图片上传返回，data 为上传后的地址
 */
public class UploadImageResponse<T> extends BaseResponse<T> {
}
