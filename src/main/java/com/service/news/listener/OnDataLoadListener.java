/*
 * Declares only onLoadFailed, which carries no error detail.
 */
package com.service.news.listener;

public interface OnDataLoadListener {
    void onLoadFailed();
}
