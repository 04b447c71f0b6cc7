/*
 * Typed view holder for the temperature ranking screen layout: one final field per view with an
 * id, covering the title bar, the rank header with its exchange icon, the list, and the top panel
 * with its high and low city entries. Each static inflate and bind factory ends in ViewDataBinding
 * with the xw_activity_weather_list_temp layout, which produces the concrete subclass whose
 * constructor sets these fields once. Overloads that take no component argument use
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

public abstract class XwActivityWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The subclass passes views in exactly this order, casting each from its slot in the bindings
   * array, so reordering parameters here breaks that call; _localFieldCount is passed as 0 because
   * nothing is observed.
   */
  public XwActivityWeatherListTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayout commonTitleLayout, MarqueeTextView highCityname,
      TsFontTextView highTemp, TextView highTitle, MarqueeTextView lowCityname,
      TsFontTextView lowTemp, TextView lowTitle, TextView rank, ImageView rankExchange,
      RelativeLayout rankingTitle, RecyclerView recyclerView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rank = rank;
    this.rankExchange = rankExchange;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static XwActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the temperature layout and returns its binding; with no parent the
    // root's XML layout params are not applied.
    return ViewDataBinding.<XwActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.xw_activity_weather_list_temp, null, false, component);
  }

  @NonNull
  public static XwActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the returned binding is for the
    // layout's root view in both cases.
    return ViewDataBinding.<XwActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.xw_activity_weather_list_temp, root, attachToRoot, component);
  }

  public static XwActivityWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityWeatherListTempBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than creating a new one; the cast
    // fails if it came from another layout.
    return (XwActivityWeatherListTempBinding)ViewDataBinding.bind(component, view, R.layout.xw_activity_weather_list_temp);
  }
}
