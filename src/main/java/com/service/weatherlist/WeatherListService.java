/*
 * Declares the ranking list's ARouter-provided contract: a fragment class to host, activity setup,
 * a home data request flagged by obtainHomeData, and an item view factory.
 */
package com.service.weatherlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The weather ranking list part; looked up through ARouter.
 */
public interface WeatherListService extends IProvider {
    Class getFragmentClass(Context context);

    void initActivity(ComponentActivity activity);

    void requestHomeData(ComponentActivity context, boolean obtainHomeData);

    ViewGroup createItemView(Context context);
}
