/*
 * Typed view holder for the weather-list fragment layout, exposing its indicator, its pager and a
 * left placeholder container as final fields set once by the generated subclass. Every inflate and
 * bind factory resolves to ViewDataBinding with xw_fragment_home_weather_list, and those without a
 * component argument pass DataBindingUtil's default.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.sun.moon.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class XwFragmentHomeWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomerViewPager2 viewPager;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * The subclass supplies the views in this order, each cast from its slot in the bindings array;
   * _localFieldCount is 0 because nothing is observed.
   */
  public XwFragmentHomeWeatherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, CustomerViewPager2 viewPager,
      LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static XwFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached and its XML layout params are not
    // applied.
    return ViewDataBinding.<XwFragmentHomeWeatherListBinding>inflateInternal(inflater, R.layout.xw_fragment_home_weather_list, null, false, component);
  }

  @NonNull
  public static XwFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwFragmentHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root; the binding for the layout root comes back
    // in both cases.
    return ViewDataBinding.<XwFragmentHomeWeatherListBinding>inflateInternal(inflater, R.layout.xw_fragment_home_weather_list, root, attachToRoot, component);
  }

  public static XwFragmentHomeWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwFragmentHomeWeatherListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree instead of inflating; the cast assumes it came from this layout.
    return (XwFragmentHomeWeatherListBinding)ViewDataBinding.bind(component, view, R.layout.xw_fragment_home_weather_list);
  }
}
