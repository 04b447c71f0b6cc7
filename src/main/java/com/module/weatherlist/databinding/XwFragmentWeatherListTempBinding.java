/*
 * Holds typed references to the views of the temperature list fragment layout, and creates them by
 * inflating R.layout.xw_fragment_weather_list_temp or by binding a view tree that already exists.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Those pass the layout id to ViewDataBinding, and the
 * subclass fills the eleven final fields once, in the constructor.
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

public abstract class XwFragmentWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView highCityName;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final TextView highTitle;

  @NonNull
  public final MarqueeTextView lowCityName;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Stores each view as passed. The parameters follow high, low, then ranking views, not slot
   * order, so a subclass must match each slot to its parameter; highCityName, for example, comes
   * from slot 7.
   */
  public XwFragmentWeatherListTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeTextView highCityName, TsFontTextView highTemp,
      TextView highTitle, MarqueeTextView lowCityName, TsFontTextView lowTemp, TextView lowTitle,
      TextView rank, ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highCityName = highCityName;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityName = lowCityName;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  /**
   * No parent is given, so the root is inflated detached and its XML layout params are dropped by
   * LayoutInflater.
   */
  @NonNull
  public static XwFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToRoot is false.
   */
  @NonNull
  public static XwFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or just below; inflateInternal inflates this layout id and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<XwFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.xw_fragment_weather_list_temp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwFragmentWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, which is the path the
    // one-argument inflate takes.
    return ViewDataBinding.<XwFragmentWeatherListTempBinding>inflateInternal(inflater, R.layout.xw_fragment_weather_list_temp, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, without a second inflation.
   */
  public static XwFragmentWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwFragmentWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast assumes the tree was inflated from the
    // temperature layout.
    return (XwFragmentWeatherListTempBinding)bind(component, view, R.layout.xw_fragment_weather_list_temp);
  }
}
