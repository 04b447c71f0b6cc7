package com.dranoza.main.modules.settings.mvp.presenter;

import com.jess.arms.mvp.IPresenter;

/**
 * The presenter type of the help centre (which makes none: its screen asks the server itself).
 */
public class XwPushSwitchPresenter implements IPresenter {
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
