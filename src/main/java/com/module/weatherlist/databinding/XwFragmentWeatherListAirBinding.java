/*
 * Holds typed references to the views of the air-quality list fragment layout, and creates them by
 * inflating R.layout.xw_fragment_weather_list_air or by binding a view tree that already exists.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding, whose subclass fills the eleven final view fields once, through the
 * constructor.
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

public abstract class XwFragmentWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView badCityName;

  @NonNull
  public final TsFontTextView badQuality;

  @NonNull
  public final TextView badTitle;

  @NonNull
  public final MarqueeTextView goodCityName;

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
   * Stores each view as passed. The parameter order differs from the slot order a subclass maps
   * views into, so each view must go to its matching parameter; badCityName, for example, arrives
   * from slot 10.
   */
  public XwFragmentWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView badCityName, TsFontTextView badQuality, TextView badTitle,
      MarqueeTextView goodCityName, TsFontTextView goodQuality, TextView goodTitle, TextView rank,
      ImageView rankExchange, RelativeLayout rankingTitle, RecyclerView recyclerView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityName = badCityName;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.goodCityName = goodCityName;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  /**
   * With no parent, the layout root is inflated detached, so LayoutInflater drops any layout
   * params the root declares in XML.
   */
  @NonNull
  public static XwFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root take its XML layout params from it even when attachToRoot is
   * false.
   */
  @NonNull
  public static XwFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below; inflateInternal inflates the layout by
    // id and returns the binding made for it, cast to this type.
    return ViewDataBinding.<XwFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.xw_fragment_weather_list_air, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwFragmentWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, which is the path the one-argument inflate
    // reaches.
    return ViewDataBinding.<XwFragmentWeatherListAirBinding>inflateInternal(inflater, R.layout.xw_fragment_weather_list_air, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, without inflating again.
   */
  public static XwFragmentWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwFragmentWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes the tree came from this
    // layout.
    return (XwFragmentWeatherListAirBinding)bind(component, view, R.layout.xw_fragment_weather_list_air);
  }
}
