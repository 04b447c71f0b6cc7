/*
 * Reports scroll state changes as an int, plus one separate argument-free call.
 */
package com.service.news.listener;

public interface OnScrollCallbackListener {
    void onScrollStateChanged(int newState);

    void onClickTabForMore();
}
