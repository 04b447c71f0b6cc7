/*
 * Typed view holder for the air-quality ranking screen layout: one final field per view with an
 * id, covering the title bar, the rank header with its exchange icon, the list, and the top panel
 * with its good and bad city entries. Each static inflate and bind factory ends in ViewDataBinding
 * with the xw_activity_weather_list_air layout, which produces the concrete subclass whose
 * constructor fills these fields once. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoza.main.main.view.MarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public abstract class XwActivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView badCityname;

  @NonNull
  public final TsFontTextView badQuality;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MarqueeTextView goodCityname;

  @NonNull
  public final TsFontTextView goodQuality;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankExchange;

  @NonNull
  public final RelativeLayout rankingTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order must match the casts in the subclass's super call, where each view is taken by
   * slot index from the bindings array; _localFieldCount is the number of observed fields and is
   * passed as 0 there.
   */
  public XwActivityWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView badCityname, TsFontTextView badQuality, TextView badTitle,
      CommonTitleLayout commonTitleLayout, MarqueeTextView goodCityname,
      TsFontTextView goodQuality, TextView goodTitle, TextView rank, ImageView rankExchange,
      RelativeLayout rankingTitle, RecyclerView recyclerView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.commonTitleLayout = commonTitleLayout;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static XwActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; with a
    // null parent the root's XML layout params are not applied.
    return ViewDataBinding.<XwActivityWeatherListAirBinding>inflateInternal(inflater, R.layout.xw_activity_weather_list_air, null, false, component);
  }

  @NonNull
  public static XwActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding for the
    // layout's root view is returned.
    return ViewDataBinding.<XwActivityWeatherListAirBinding>inflateInternal(inflater, R.layout.xw_activity_weather_list_air, root, attachToRoot, component);
  }

  public static XwActivityWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityWeatherListAirBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating; the cast assumes view came from
    // this layout.
    return (XwActivityWeatherListAirBinding)ViewDataBinding.bind(component, view, R.layout.xw_activity_weather_list_air);
  }
}
