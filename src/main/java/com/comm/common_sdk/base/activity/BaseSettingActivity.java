package com.comm.common_sdk.base.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * Setting pages (about, feedback, privacy, help): the MVP business screen with the settings look.
 */
public abstract class BaseSettingActivity<P extends IPresenter> extends BaseBusinessPresenterActivity<P> {
}
