package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 只看成功与否的接口返回内容
 */
public class WeatherResponseContent implements Serializable {
}
