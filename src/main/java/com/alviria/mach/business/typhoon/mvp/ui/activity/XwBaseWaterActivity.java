package com.alviria.mach.business.typhoon.mvp.ui.activity;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 地图类页面（台风、降水）的基类
 */
public abstract class XwBaseWaterActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {
}
