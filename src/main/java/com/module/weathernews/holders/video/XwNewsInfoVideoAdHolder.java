/*
 * Ad row in the video list that takes part in the same active-holder scheme as the video rows.
 * bindAd moves the ad's view out of any earlier parent and into the frame container. activate
 * hides the cover when an ad view exists and otherwise skips ahead to the next row. deactivate
 * shows the cover again. The pause, resume and back hooks do nothing.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zalrilor.libary.utils.TsDisplayUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwVideoNewsAdapter;
import com.module.weathernews.bean.XwInfoStreamAd;
import com.sun.moon.weather.R;
import com.sun.moon.weather.R2;

public class XwNewsInfoVideoAdHolder  extends XwBaseNewsInfoVideoHolder{

    @BindView(R2.id.view_cover)
    public View view_cover;
    @BindView(R2.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R2.id.line)
    public View dividerLine;
    public XwInfoStreamAd adData;
    public final Activity activity;
    public XwVideoNewsAdapter adapter;
    public XwNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, XwVideoNewsAdapter adapter) {
        super(itemView, activity,itemView.findViewById(R.id.view_cover));
        this.activity = activity;
        ThirdViewUtil.bindTarget(this,itemView);
        this.adapter = adapter;
    }
    public void bindAd(XwInfoStreamAd adData, int position) {
        // Binding is skipped for a null ad, an unbound container or the id "-1". position and
        // adData then keep their earlier values.
        if (adData == null || frameContainer == null || "-1".equals(adData.getId())) {
            return;
        }
        applyAdMargins(adData);
        // Holders are reused, so any fade left over from the previous item is reset first.
        cancelCoverAnimation();
        this.position = position;
        this.adData = adData;
        if (adData.getAdView() != null) {
            frameContainer.removeAllViews();
            // A View can have only one parent, and addView would throw IllegalStateException if
            // the ad view were still attached elsewhere.
            if (adData.getAdView().getParent() != null) {
                ViewGroup parent = (ViewGroup) adData.getAdView().getParent();
                parent.removeView(adData.getAdView());
            }
            frameContainer.addView(adData.getAdView());
            // The divider is hidden only when an ad view is added; the other branch leaves its
            // visibility as it was.
            dividerLine.setVisibility(View.GONE);
        } else {
            frameContainer.removeAllViews();
        }
    }
    @Override
    public void release() {
        if (adapter != null) {
            // Release is passed on to the whole adapter through onDestroy.
            adapter.onDestroy();
        }
    }
    @Override
    public void deactivate() {
        if (view_cover != null && adData != null && adData.getAdView() != null) {
            animateCover(true);
        }
    }
    @Override
    public void activate() {
        if (view_cover != null) {
            if (adData != null && adData.getAdView() != null && !"-1".equals(adData.getId())) {
                animateCover(false);
            } else {
                // Without an ad view there is nothing to reveal, so the scroll-and-play logic
                // moves on to the row at position + 1.
                scrollListTo(position, position + 1);
            }
        }
    }
    private void setViewGone(View view) {
        ViewGroup.LayoutParams  lp1 = view.getLayoutParams();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) lp1;
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        view.setLayoutParams(lp);
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }
    @Override
    public void onPause() {
    }
    @Override
    public void onResume() {
    }
    private void applyAdMargins(XwInfoStreamAd adInfo) {
        // The container must have FrameLayout.LayoutParams, or the cast throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (layoutParams != null) {
            // The id "ry_hot_topbanner" gets 15 dp top and 6 dp bottom margins; every other id
            // gets 12 dp and 0.
            if (TextUtils.equals("ry_hot_topbanner", adInfo.getId())) {
                layoutParams.topMargin = TsDisplayUtils.dip2px(activity, 15f);
                layoutParams.bottomMargin = TsDisplayUtils.dip2px(activity, 6f);
            } else {
                layoutParams.topMargin = TsDisplayUtils.dip2px(activity, 12f);
                layoutParams.bottomMargin = TsDisplayUtils.dip2px(activity, 0f);
            }
            frameContainer.setLayoutParams(layoutParams);
        }
    }
}
