package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * 三天天气对比结果
 */
public class Day3Compare implements Serializable {
}
