/*
 * Full-screen immersive web page activity for the route /luckdraw/AppraiseCenterActivity. The base
 * class loads the address from getUrl, initView places the web view into the binding's container,
 * and every resume reports a show event.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.UrlHelper;
import com.component.statistic.helper.RyLuckDrawStatisticHelper;
import com.module.luckdraw.databinding.RyActivityAppraiseCenterBinding;
import com.sun.moon.weather.R;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

@Route(path = "/luckdraw/AppraiseCenterActivity")
public class RyAppraiseCenterActivity extends RyBaseLuckdrawActivity<RyActivityAppraiseCenterBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // A url extra wins. With extras present but no url key or a null value, Bundle.getString
        // falls back to the /prizeCode address, the same one used when there are no extras. An
        // empty url extra is returned as is and makes the base class throw.
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getString("url", UrlHelper.getActivitysBaseUrl() + "/prizeCode");
        }
        return UrlHelper.getActivitysBaseUrl() + "/prizeCode";
    }

    @Override
    public void initView() {
        // super.initView must run first: it creates the web interface whose view addWebView
        // attaches below.
        super.initView();
        mActivity = this;
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);
        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, not only on the first show.
        RyLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
