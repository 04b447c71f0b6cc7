package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * Native ads placed inside a web page; looked up through ARouter.
 */
public interface OsJsLoadAdService extends IProvider {
    void loadFirstAd(Activity activity, WebView webView, String url);

    void updateLayout(List<OsJsAdConfig> ads);
}
