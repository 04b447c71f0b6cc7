/*
 * Base class for the luck-draw activities, each of which hosts one web page. initView creates a
 * web interface, registers this activity as its callback and loads the address from the subclass's
 * getUrl. Subclasses then call addWebView to put the web view into their own layout. Pause, resume
 * and destroy are forwarded to the interface, and jsCallback sends a value to a named function on
 * the page.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.common.webviewservice.listener.OsWebAppCallback;
import com.common.webviewservice.listener.OsWebInterface;

import unnamed.WebManager;

public abstract class RyBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T>
        implements OsWebAppCallback {

    /**
     * Null until initWebView runs; the lifecycle forwards and jsCallback check for null, so they
     * do nothing before that.
     */
    private OsWebInterface mWebInterface = null;

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    public void onActivityBack(int type) {
        // Any back request from the page closes the activity, whatever its type value.
        finish();
    }

    @Override
    public void onWebviewBack() {

    }

    public abstract String getUrl();

    public void initWebView() {
        mWebInterface = WebManager.getInstance().createWebInterface(this);
        mWebInterface.setWebAppCallback(this);
        String url = getUrl();
        // An empty or null address throws IllegalStateException before anything is loaded, after
        // the callback has already been set.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("地址不能为空，请检查");
        }
        mWebInterface.loadUrl(url);
    }

    public void addWebView(ViewGroup llyt) {
        if (llyt == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Needs initWebView to have run first, since mWebInterface is used here without a null
        // check; the web view fills the container in both directions.
        llyt.addView(mWebInterface.getWebView(), layoutParams);
    }

    public void jsCallback(String functionName, String value) {
        if (mWebInterface != null) {
            mWebInterface.jsCallback(functionName, value);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

}
