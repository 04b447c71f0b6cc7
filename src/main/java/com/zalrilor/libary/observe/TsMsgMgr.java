/*
 * Keeps one shared observer list. sendMsg calls onMessage on each attached observer in attach
 * order, on the caller's thread.
 */
package com.zalrilor.libary.observe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends a message with its data to every attached observer. */
public class TsMsgMgr {
    private static final TsMsgMgr INSTANCE = new TsMsgMgr();
    /**
     * Copy-on-write, so an observer can detach itself inside onMessage without breaking the loop.
     */
    private final List<TsObserver> observers = new CopyOnWriteArrayList<>();

    public static TsMsgMgr getInstance() {
        return INSTANCE;
    }

    public void attach(TsObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void detach(TsObserver observer) {
        observers.remove(observer);
    }

    public void sendMsg(String msg, Object data) {
        for (TsObserver observer : observers) {
            observer.onMessage(msg, data);
        }
    }
}
