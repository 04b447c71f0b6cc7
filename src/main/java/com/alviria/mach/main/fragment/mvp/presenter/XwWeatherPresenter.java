package com.alviria.mach.main.fragment.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import javax.inject.Inject;

import core.weather.app.main.fragment.mvp.contract.view.WeatherFragmentView;

/**
 * The weather page's presenter. The page loads its data through its view models (XwWeatherModel,
 * XwWeatherLbsModel), so this presenter only holds the view for the page's lifetime.
 */
@FragmentScope
public class XwWeatherPresenter extends BasePresenter<IModel, WeatherFragmentView> {

    @Inject
    public XwWeatherPresenter(WeatherFragmentView rootView) {
        super(null, rootView);
    }
}
