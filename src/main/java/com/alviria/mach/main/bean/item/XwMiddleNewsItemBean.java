/*
 * A row that carries news items for an inline slot and an interval count for showing them. It
 * reports view type 12.
 */
package com.alviria.mach.main.bean.item;

import lib.list.adapter.bean.BaseListItem;
import lib.weather.app.news.NewsListResponse;

import java.util.List;

public class XwMiddleNewsItemBean extends BaseListItem {
    public List<NewsListResponse.NewsItem> newsList;//中插广告新闻
    public int intervalTime;//时间间隔显示条数
    @Override
    public int getViewType() {
        return 12;
    }
}
