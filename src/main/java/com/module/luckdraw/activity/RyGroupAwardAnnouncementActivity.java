/*
 * Full-screen web page activity for the route /luckdraw/GroupAwardActivity. It uses the
 * announcement layout and loads the url extra or, failing that, the /prizeCode address.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.UrlHelper;
import com.module.luckdraw.databinding.RyActivityAnnouncementBinding;
import com.sun.moon.weather.R;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

@Route(path = "/luckdraw/GroupAwardActivity")
public class RyGroupAwardAnnouncementActivity extends RyBaseLuckdrawActivity<RyActivityAnnouncementBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // A missing or null url extra falls back to the /prizeCode address; an empty one is
        // returned unchanged and makes initWebView throw.
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getString("url", UrlHelper.getActivitysBaseUrl() + "/prizeCode");
        }
        return UrlHelper.getActivitysBaseUrl() + "/prizeCode";
    }

    @Override
    public void initView() {
        // Calling super first creates the web interface; addWebView below depends on it being
        // non-null.
        super.initView();
        mActivity = this;
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);
        addWebView(binding.awardWebviewLlyt);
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
