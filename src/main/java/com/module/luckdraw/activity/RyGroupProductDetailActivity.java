/*
 * Web page activity for a product detail, reached through /luckdraw/GroupProductDetailActivity.
 * Without a url extra it builds the address from the /groupProDetails path and turns every intent
 * extra into a query string. Each resume sets a page id, and the back key hands control to the
 * page instead of closing the screen.
 */
package com.module.luckdraw.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.UrlHelper;
import com.component.statistic.RyPageId;
import com.module.luckdraw.databinding.RyActivityProductDetailBinding;
import com.sun.moon.weather.R;

import java.util.ArrayList;

import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;

@Route(path = "/luckdraw/GroupProductDetailActivity")
public class RyGroupProductDetailActivity extends RyBaseLuckdrawActivity<RyActivityProductDetailBinding> {

    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("url");
            // A non-empty url extra is used unchanged and skips the query building. An empty one
            // falls through and is itself copied into the query as url=.
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
            // Pass every extra on to the page as a query parameter
            ArrayList<String> list = new ArrayList<>(bundle.keySet());
            // Pairs follow the bundle's key set order; the first pair takes ? and the rest take &.
            // Only values are Uri-encoded, keys go in as they are, and a null value becomes the
            // text null. Example: the extras id=7 and name=a b give
            // /groupProDetails?id=7&name=a%20b, possibly in the reverse order.
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i);
                builder.append(i == 0 ? "?" : "&");
                builder.append(key + "=" + Uri.encode(String.valueOf(bundle.get(key))));
            }
        }
        // With no extras the builder is empty, so the bare /groupProDetails address is returned.
        return UrlHelper.getActivitysBaseUrl() + "/groupProDetails" + builder.toString();
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);
        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does not close the screen. Instead,
        // the page's clickBackFunction gets an empty value, and the page can ask for closing
        // through onActivityBack.
        jsCallback("clickBackFunction", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        RyPageId.getInstance().setPageId("choujiang_goods_page");
    }

    @Nullable
    @Override
    public String getPageSource() {
        return "state_product_detail";
    }

}
