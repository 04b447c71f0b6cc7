/*
 * Groups the ranking list with the current city and the two extreme cities, each a public field
 * with a plain getter; getCityList returns the stored list itself, not a copy.
 */
package com.module.weatherlist.bean;

import java.util.ArrayList;

/**
 * 排行榜list 数据实体类
 */
public class XwRankEntity {
    public ArrayList<XwCityEntity> cityList;
    public XwCityEntity currentCity;
    public XwCityEntity maxCity;
    public XwCityEntity minCity;

    public ArrayList<XwCityEntity> getCityList() {
        return cityList;
    }

    public XwCityEntity getCurrentCity() {
        return currentCity;
    }

    public XwCityEntity getMaxCity() {
        return maxCity;
    }

    public XwCityEntity getMinCity() {
        return minCity;
    }
}
