/*
 * An event type with no data; its explicit no-arg constructor does nothing beyond the default one.
 */
package com.alviria.mach.main.event;

/**
 * 闹钟发布
 *
 */
public class XwAlarmEvent {
    public XwAlarmEvent() {
    }
}
