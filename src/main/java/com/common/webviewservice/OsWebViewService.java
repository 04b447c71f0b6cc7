package com.common.webviewservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.listener.OsWebInterface;

/**
 * Builds the web views for other modules; looked up through ARouter.
 */
public interface OsWebViewService extends IProvider {
    String getUa(Context context);

    OsWebInterface getWebInterface(Context context);

    void jsCallback(String callback, String params);
}
