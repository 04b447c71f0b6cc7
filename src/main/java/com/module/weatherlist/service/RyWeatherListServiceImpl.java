/*
 * Registers a weather-list service under a router path so callers can look it up by that path; it
 * supplies the list fragment class and builds the home-page item view, while its init, activity
 * and home-data hooks do nothing.
 */
package com.module.weatherlist.service;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weatherlist.fragment.XwHomeWeatherListFragment;
import com.module.weatherlist.widget.XwWeatherListItemView;
import com.service.weatherlist.WeatherListService;

@Route(path = "/weatherlist/server")
public class RyWeatherListServiceImpl implements WeatherListService {
    @Override
    public void init(Context context) {

    }


    @Override
    public Class getFragmentClass(Context context) {
        return XwHomeWeatherListFragment.class;
    }

    @Override
    public void initActivity(@NonNull ComponentActivity activity) {

    }

    @Override
    public void requestHomeData(@NonNull ComponentActivity context, boolean obtainHomeData) {

    }

    @Override
    public ViewGroup createItemView(Context context) {
        XwWeatherListItemView weatherlistView = new XwWeatherListItemView(context);
        return weatherlistView;
    }
}
