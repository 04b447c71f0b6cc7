package com.common.webviewservice;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.webviewservice.listener.OsErrorReLoadListener;

/**
 * What the web pages' JS functions ask of the app; looked up through ARouter.
 */
public interface OsAppWebPageService extends IProvider {
    String getCurrentCity();

    View getNetErrorView(Context context, OsErrorReLoadListener reload);

    void shareWeatherRanking(String bitmap64);
}
