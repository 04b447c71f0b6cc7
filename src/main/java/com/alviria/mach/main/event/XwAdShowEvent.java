package com.alviria.mach.main.event;

/**
 * 广告曝光事件
 *
 */
public class XwAdShowEvent {
}
