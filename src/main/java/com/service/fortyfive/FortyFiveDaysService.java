package com.service.fortyfive;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The 45-day forecast part's face to the home page; looked up through ARouter.
 */
public interface FortyFiveDaysService extends IProvider {
    ViewGroup provideItemView(Context context, TopWeatherBean topWeatherBean, String videoAdPosition,
                              String interactionAdPosition, String source);

    void turnToFortyFiveDaysPage(Context context, String source);
}
