/*
 * Web page activity for the route /luckdraw/LuckDrawActivity. It always loads the /groupProList
 * address, ignoring intent extras, and marks its page id and show event on each resume.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.UrlHelper;
import com.component.statistic.RyPageId;
import com.component.statistic.helper.RyLuckDrawStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.luckdraw.databinding.RyActivityLuckdrawBinding;
import com.sun.moon.weather.R;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

@Route(path = "/luckdraw/LuckDrawActivity")
public class RyLuckDrawActivity extends RyBaseLuckdrawActivity<RyActivityLuckdrawBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // There is no url extra lookup here, so the address is the same on every launch.
        return UrlHelper.getActivitysBaseUrl() + "/groupProList";
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);
        addWebView(binding.activityWebviewLlyt);
        // Writes the same goto_record_time key as the record screen, so the key holds the time of
        // whichever of the two was set up last.
        TsMmkvUtils.getInstance().putLong("goto_record_time", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so returning from another screen restores this page id before the
        // show event fires.
        RyPageId.getInstance().setPageId("jiangchi_page");
        RyLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
