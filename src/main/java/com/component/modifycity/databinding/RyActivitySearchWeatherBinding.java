/*
 * Holds typed references to the search weather layout's root, search bar, search text, placeholder
 * and ParentRecyclerView, plus the static ways to obtain them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ry_activity_search_weather. Both bind overloads
 * reach the base bind with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass decides which mapped view fills each
 * field.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.sun.moon.weather.R;

public abstract class RyActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * vRoot receives the layout's root LinearLayout itself, so it is the same view the base class
   * holds as its root. The other four fields are its descendants.
   */
  public RyActivitySearchWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ParentRecyclerView recyclerView, TextView searchContent,
      LinearLayout vRoot, LinearLayout vSearch, LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchContent = searchContent;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static RyActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A call without a component forwards to the deprecated four-argument overload, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RyActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.ry_activity_search_weather, root, attachToRoot, component);
  }

  @NonNull
  public static RyActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<RyActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.ry_activity_search_weather, null, false, component);
  }

  public static RyActivitySearchWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivitySearchWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from ry_activity_search_weather.
    return (RyActivitySearchWeatherBinding)bind(component, view, R.layout.ry_activity_search_weather);
  }
}
