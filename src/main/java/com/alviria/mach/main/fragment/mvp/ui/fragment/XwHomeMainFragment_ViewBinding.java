/*
 * Binds each view field of the home pager fragment from the given source view and sends taps on
 * five views to the fragment's onViewClicked through debounced listeners. The constructor stores
 * the fragment first. For each clickable view it looks the view up, casts it into the fragment's
 * field, keeps it in one of this object's own fields and attaches the listener. unbind undoes this
 * in two steps: it nulls the fragment's fields, then detaches the listeners through the views this
 * object kept, and it can run only once.
 */
package com.alviria.mach.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviria.mach.tips.XwTipsTextView;
import com.dranoza.main.modules.widget.XwPushAdFrameLayout;
import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.sun.moon.weather.R;

/**
 * Binds the home pager's views (layout xw_activity_weather) to its fields and sends clicks on the
 * city, more, news title, share and status views to onViewClicked.
 */
public class XwHomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to tell whether the bindings are still active.
   */
  public XwHomeMainFragment target;

  /**
   * Kept only so that unbind can still reach the clickable views and detach their listeners after
   * the fragment's fields are nulled.
   */
  public View cityTvView;
  public View moreIvView;
  public View weatherTopView;
  public View shareIvView;
  public View statusTvView;

  /**
   * The fragment parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public XwHomeMainFragment_ViewBinding(final XwHomeMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it first holds the untyped result of the lookup, which is
    // then cast into the typed field.
    View view;
    target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.ad_top_float_flyt, "field 'mTopFloatFlyt'", XwPushAdFrameLayout.class);
    target.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.frame_ad_home_bottom, "field 'frameAdHomeBottom'", FrameLayout.class);
    target.frameMarquee = Utils.findRequiredViewAsType(source, R.id.frame_marquee, "field 'frameMarquee'", FrameLayout.class);
    target.location_icon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'location_icon'", ImageView.class);
    target.newsLocationIcon = Utils.findRequiredViewAsType(source, R.id.news_location_icon, "field 'newsLocationIcon'", ImageView.class);
    target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
    target.mWeatherContainer = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'mWeatherContainer'", FrameLayout.class);
    target.mWeatherContainerAlp = Utils.findRequiredViewAsType(source, R.id.weather_container_alp, "field 'mWeatherContainerAlp'", FrameLayout.class);
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
    // castView throws if the view under this id is not a HomeMarqueeView, so the layout's element
    // type must match the field.
    target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", HomeMarqueeView.class);
    cityTvView = view;
    // The debouncing listener drops taps that follow one another too quickly, so a fast double tap
    // reaches onViewClicked once. All five listeners pass the tapped view, so onViewClicked must
    // tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as for the city view: look the view up, cast it, keep it for unbind, then attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weatherMainNewsSkyTemperature = Utils.findRequiredViewAsType(source, R.id.weather_main_news_sky_temperature, "field 'weatherMainNewsSkyTemperature'", TextView.class);
    target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_back, "field 'newsBackTv'", TextView.class);
    target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_rlyt, "field 'newsTitleRlyt'", LinearLayout.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_text, "field 'newsTitleTv'", MarqueeView.class);
    target.newsTitleTvShort = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_text_short, "field 'newsTitleTvShort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather_main_newstitle_top, "field 'weatherTop' and method 'onViewClicked'");
    target.weatherTop = Utils.castView(view, R.id.weather_main_newstitle_top, "field 'weatherTop'", TextView.class);
    weatherTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsTitleWeatherIv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_weather_iv, "field 'newsTitleWeatherIv'", ImageView.class);
    target.newsTitleWeatherTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_weather_tv, "field 'newsTitleWeatherTv'", TextView.class);
    target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_main_status, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.weather_main_status, "field 'statusTv'", XwTipsTextView.class);
    statusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomerViewPager2.class);
    // Kept as a plain View, so no cast is done and any view type under this id is accepted.
    target.mainViewRlyt = Utils.findRequiredView(source, R.id.weather_mainview_rlyt, "field 'mainViewRlyt'");
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", FrameLayout.class);
    target.adOperationLayout = Utils.findRequiredViewAsType(source, R.id.weather_top_ad_operation, "field 'adOperationLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwHomeMainFragment target = this.target;
    // A second call throws here, before it could call setOnClickListener on view fields that the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopFloatFlyt = null;
    target.frameAdHomeBottom = null;
    target.frameMarquee = null;
    target.location_icon = null;
    target.newsLocationIcon = null;
    target.mBottomLlyt = null;
    target.mWeatherContainer = null;
    target.mWeatherContainerAlp = null;
    target.cityTv = null;
    target.moreIv = null;
    target.weatherMainNewsSkyTemperature = null;
    target.newsBackTv = null;
    target.newsTitleRlyt = null;
    target.newsTitleTv = null;
    target.newsTitleTvShort = null;
    target.weatherTop = null;
    target.newsTitleWeatherIv = null;
    target.newsTitleWeatherTv = null;
    target.pointLlyt = null;
    target.shareIv = null;
    target.statusTv = null;
    target.titleRlyt = null;
    target.viewPager = null;
    target.mainViewRlyt = null;
    target.placeholderLlyt = null;
    target.adOperationLayout = null;

    // Removing each listener drops the fragment reference it captured, so after unbind the views
    // no longer hold the fragment.
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    weatherTopView.setOnClickListener(null);
    weatherTopView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    statusTvView.setOnClickListener(null);
    statusTvView = null;
  }
}
