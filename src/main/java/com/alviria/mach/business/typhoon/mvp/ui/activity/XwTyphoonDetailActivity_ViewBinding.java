/*
 * Binds the typhoon detail screen's views and click handlers to an activity's fields, and releases
 * them again later. The constructor looks up each view by id under a root view, stores it on the
 * activity and, for five clickable views, attaches a debouncing listener that forwards to the
 * activity's single onViewClicked. Those five views are also kept in this object's own fields, so
 * that unbind can detach their listeners after clearing every activity field. Construction must
 * come before unbind, and unbind works only once.
 */
package com.alviria.mach.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.alviria.mach.main.view.XwMarqueeTextView;
import com.alviria.mach.widget.XwFixViewFlipper;
import com.alviria.mach.widget.XwMinWaterSeekView1;
import com.sun.moon.weather.R;

public class XwTyphoonDetailActivity_ViewBinding implements Unbinder {
  public XwTyphoonDetailActivity target;

  /**
   * Each of these five fields holds a view that has a click listener attached, so that unbind can
   * remove the listener later.
   */
  public View viewBack;

  public View viewSeekbarStatus;

  public View viewPlus;

  public View viewMinus;

  public View viewRefresh;

  @UiThread
  public XwTyphoonDetailActivity_ViewBinding(XwTyphoonDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XwTyphoonDetailActivity_ViewBinding(final XwTyphoonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", XwMarqueeTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
    target.ivAlertWarnDetailBack = Utils.castView(view, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    viewBack = view;
    // The ButterKnife debouncing listener drops repeat taps in quick succession, so one burst of
    // taps does not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back, seekbar status, plus, minus and refresh all call the same onViewClicked, which has
        // to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    viewSeekbarStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.min_water_seek_view, "field 'seekBar'", XwMinWaterSeekView1.class);
    target.mFixViewFlipper = Utils.findRequiredViewAsType(source, R.id.middle_news_flipper, "field 'mFixViewFlipper'", XwFixViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'mPlusIV' and method 'onViewClicked'");
    target.mPlusIV = Utils.castView(view, R.id.plus_iv, "field 'mPlusIV'", ImageView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_iv, "field 'mMinusIV' and method 'onViewClicked'");
    target.mMinusIV = Utils.castView(view, R.id.minus_iv, "field 'mMinusIV'", ImageView.class);
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'mLocationAddressTv'", TextView.class);
    target.mTyphoonPublishTv = Utils.findRequiredViewAsType(source, R.id.typhoon_publish_tv, "field 'mTyphoonPublishTv'", TextView.class);
    target.mTyphoonLocation = Utils.findRequiredViewAsType(source, R.id.typhoon_location, "field 'mTyphoonLocation'", TextView.class);
    target.mTyphoonStrong = Utils.findRequiredViewAsType(source, R.id.typhoon_strong, "field 'mTyphoonStrong'", TextView.class);
    target.mMostTyphoonLevel = Utils.findRequiredViewAsType(source, R.id.most_typhoon_level, "field 'mMostTyphoonLevel'", TextView.class);
    target.mWindDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'mWindDirection'", TextView.class);
    target.mMineLocation = Utils.findRequiredViewAsType(source, R.id.mine_location, "field 'mMineLocation'", TextView.class);
    target.mTyphoonShare = Utils.findRequiredViewAsType(source, R.id.tv_typhoon_share, "field 'mTyphoonShare'", TextView.class);
    target.mSaleWeatherLL = Utils.findRequiredViewAsType(source, R.id.scale_weather, "field 'mSaleWeatherLL'", LinearLayout.class);
    target.mNewsTipsRl = Utils.findRequiredViewAsType(source, R.id.news_tips_rl, "field 'mNewsTipsRl'", ShadowLayout.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.typhoon_expand, "field 'expandImageView'", ImageView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.typhoon_bottom_view, "field 'bottom_view'", RelativeLayout.class);
    target.no_permission_view = Utils.findRequiredViewAsType(source, R.id.typhoon_no_permission_view, "field 'no_permission_view'", LinearLayout.class);
    // These two are bound as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.landscape_line = Utils.findRequiredView(source, R.id.landscape_line, "field 'landscape_line'");
    target.info_view = Utils.findRequiredView(source, R.id.typhoon_info_view, "field 'info_view'");
    // The refresh icon gets no activity field, only a listener. viewRefresh is the only reference
    // this class keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    XwTyphoonDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // Each anonymous listener captured the activity, so removing it from the view breaks the
    // view's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSeekbarStatus.setOnClickListener(null);
    viewSeekbarStatus = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
