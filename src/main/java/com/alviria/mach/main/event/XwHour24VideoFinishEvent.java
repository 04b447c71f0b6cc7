package com.alviria.mach.main.event;

/**
 * 新24小时视频播放结束事件
 */
public class XwHour24VideoFinishEvent {
}
