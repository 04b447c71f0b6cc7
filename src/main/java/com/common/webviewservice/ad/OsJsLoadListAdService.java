package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

/**
 * Native ads placed inside a web list page; looked up through ARouter.
 */
public interface OsJsLoadListAdService extends IProvider {
    void setActivity(Activity activity);

    void setUrl(String url);

    void setWebView(WebView webView);

    void callbackJavaByJs(String message);

    void updateLayout(List<OsJsAdConfig> ads);
}
