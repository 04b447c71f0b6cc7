/*
 * Exposes the views of the air-quality ranking layout as eleven final public fields, which are
 * filled once through the constructor by a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the ry_fragment_weather_list_air layout. Every bind
 * overload ends in ViewDataBinding.bind with that same layout. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

/**
 * The fields are final, so a subclass must supply every view in its super call, and the references
 * cannot change afterwards.
 */
public abstract class RyFragmentWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView badCityname;

  @NonNull
  public final TsFontTextView badQuality;

  @NonNull
  public final TextView badTitle;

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
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout topClt;

  /**
   * _localFieldCount is the number of observable fields the binding may watch. The concrete
   * subclass passes 0. The view parameters are in field-name order, not layout order.
   */
  public RyFragmentWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView badCityname, TsFontTextView badQuality, TextView badTitle,
      MarqueeTextView goodCityname, TsFontTextView goodQuality, TextView goodTitle, TextView rank,
      ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerview,
      ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static RyFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // The component is missing here, so this delegates to the two-argument overload with the
    // default component, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added here. Whether the view is attached to root, and how its layout
    // params are resolved, depends on the root and attachToRoot values given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the inflation really happens. The type argument only fixes the return type, so the
    // binding that comes back must belong to this layout.
    return ViewDataBinding.<RyFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.ry_fragment_weather_list_air, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means LayoutInflater creates no layout params
    // for the root view from the layout.
    return ViewDataBinding.<RyFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.ry_fragment_weather_list_air, null, false, component);
  }

  public static RyFragmentWeatherListAirBinding bind(@NonNull View view) {
    // This is meant for a view that was already inflated from this layout. It does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyFragmentWeatherListAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view under this layout id is of this type.
    return (RyFragmentWeatherListAirBinding)bind(component, view, R.layout.ry_fragment_weather_list_air);
  }
}
