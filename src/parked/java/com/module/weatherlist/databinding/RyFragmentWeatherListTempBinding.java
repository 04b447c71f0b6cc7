/*
 * Exposes the views of the temperature ranking layout as eleven final public fields: high and low
 * title, city name and temperature, the rank header views, a RecyclerView and a ConstraintLayout.
 * A concrete subclass fills them once through the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the ry_fragment_weather_list_temp layout, and the bind
 * overloads end in ViewDataBinding.bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * A subclass has to pass every view to the constructor, because the fields are final and set only
 * there.
 */
public abstract class RyFragmentWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView highCityname;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final MarqueeTextView lowCityname;

  @NonNull
  public final TsFontTextView lowTemp;

  @NonNull
  public final TextView lowTitle;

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
   * _localFieldCount is the number of observable fields the binding may watch. The view parameters
   * come in field-name order, and the subclass casts its slots to match that order.
   */
  public RyFragmentWeatherListTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeTextView highCityname, TsFontTextView highTemp,
      TextView highTitle, MarqueeTextView lowCityname, TsFontTextView lowTemp, TextView lowTitle,
      TextView rank, ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerview,
      ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static RyFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates through the component overload with a null parent and no attach, so the view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component. The parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here. The type argument must be the binding class of
    // ry_fragment_weather_list_temp, because the result is returned as that type.
    return ViewDataBinding.<RyFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.ry_fragment_weather_list_temp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not create layout params for the root from the
    // layout, and the view is not attached.
    return ViewDataBinding.<RyFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.ry_fragment_weather_list_temp, null, false, component);
  }

  public static RyFragmentWeatherListTempBinding bind(@NonNull View view) {
    // This expects a view already inflated from this layout, and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyFragmentWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for the view under this layout id being of this type.
    return (RyFragmentWeatherListTempBinding)bind(component, view, R.layout.ry_fragment_weather_list_temp);
  }
}
