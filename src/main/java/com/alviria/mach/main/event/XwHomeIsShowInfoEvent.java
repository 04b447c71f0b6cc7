package com.alviria.mach.main.event;

/**
 * 首页是否展示列表数据
 */
public class XwHomeIsShowInfoEvent {
}
