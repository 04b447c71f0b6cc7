/*
 * Web page activity for the record list at /luckdraw/GroupRecordActivity. It loads the url extra
 * or the /recordList address and stores the time the screen was set up.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.UrlHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.luckdraw.databinding.RyActivityRecordBinding;
import com.sun.moon.weather.R;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

@Route(path = "/luckdraw/GroupRecordActivity")
public class RyGroupRecordActivity extends RyBaseLuckdrawActivity<RyActivityRecordBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // A missing or null url extra falls back to /recordList; an empty one is returned
        // unchanged and makes initWebView throw.
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getString("url", UrlHelper.getActivitysBaseUrl() + "/recordList");
        }
        return UrlHelper.getActivitysBaseUrl() + "/recordList";
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);
        addWebView(binding.recordWebviewLlyt);
        // Stores the current time in milliseconds under goto_record_time each time the view is set
        // up, replacing any earlier value.
        TsMmkvUtils.getInstance().putLong("goto_record_time", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
