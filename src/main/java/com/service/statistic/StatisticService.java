package com.service.statistic;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Start counts and statistics ids for requests and ads; looked up through ARouter.
 */
public interface StatisticService extends IProvider {
    String getStartTimes();

    String getActivationType();

    String getBddid();

    String getSsid();
}
