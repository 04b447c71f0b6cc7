/*
 * Carries a single flag, moveStatus, set by its only constructor.
 */
package com.alviria.mach.events;

/**
 *
 * description ：二级页面滚动事件
 */
public class XwSecondViewMoveEvent {

    public boolean moveStatus=true;
    public XwSecondViewMoveEvent(boolean moveStatus){
         this.moveStatus=moveStatus;
    }

}
