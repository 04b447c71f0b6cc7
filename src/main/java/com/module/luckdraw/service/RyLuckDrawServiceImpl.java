package com.module.luckdraw.service;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.luckdraw.activity.RyBaseLuckdrawActivity;
import com.service.luckdraw.LuckDrawService;

/**
 * Answers the JS bridge's pay and login results into the luck draw page that asked for them.
 */
@Route(path = "/luckdraw/service")
public class RyLuckDrawServiceImpl implements LuckDrawService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void jsCallback(ComponentActivity activity, String method, String data) {
        if (activity instanceof RyBaseLuckdrawActivity) {
            ((RyBaseLuckdrawActivity<?>) activity).jsCallback(method, data);
        }
    }
}
