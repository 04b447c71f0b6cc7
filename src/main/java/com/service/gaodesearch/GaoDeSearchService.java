package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Place search and reverse geocoding for adding a city; looked up through ARouter.
 */
public interface GaoDeSearchService extends IProvider {
    void searchCity(String searchText, OnCitySearchResultListener callback);

    void initGeocodeSearch(Context context);

    void setGeocodeSearchListener(OnAddressListener callback);

    void setGeocodeSearchLocationAsyn(double lon, double lat);

    void requestAreaCode(String longitude, String latitude, OnAreaCodeListener callback);
}
