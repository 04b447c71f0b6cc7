package com.service.luckdraw;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The lucky draw pages; looked up through ARouter.
 */
public interface LuckDrawService extends IProvider {
    void jsCallback(ComponentActivity activity, String method, String data);
}
