package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import e.x.f.c.a;
import e.x.f.c.b;
import e.x.f.c.c;

/**
 * Place search and reverse geocoding for adding a city; looked up through ARouter.
 */
public interface GaoDeSearchService extends IProvider {
    void searchCity(String searchText, c callback);

    void initGeocodeSearch(Context context);

    void setGeocodeSearchListener(a callback);

    void setGeocodeSearchLocationAsyn(double lon, double lat);

    void requestAreaCode(String longitude, String latitude, b callback);
}
