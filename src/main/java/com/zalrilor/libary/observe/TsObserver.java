/*
 * Callback that TsMsgMgr invokes with each sent message and its data.
 */
package com.zalrilor.libary.observe;

public interface TsObserver {
    void onMessage(String msg, Object data);
}
