/*
 * Carries no data, so receivers react to the event's type alone.
 */
package com.alviria.mach.events;

/**
 *
 * description ：定位城市和当前位置城市，任何一个修改了所在城市的事件
 */
public class XwLocationCitySelectEvent {

    public XwLocationCitySelectEvent(){}

}
