/*
 * Inflates the ry_fragment_home layout, or wraps a given view, and exposes its FrameLayout root,
 * ten child views of several widget types, and one nested binding for an included title layout.
 * Both inflate overloads inflate without attaching and then hand the root to bind. bind finds the
 * children by id in a fixed sequence, binds the included title through its own binding class, and
 * only then runs the private constructor. A missing id stops the sequence and is reported by its
 * resource name.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;
import com.calnenix.mach.widget.viewpager2.RyCustomerViewPager2;

public final class RyFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeBgRefresh;

  @NonNull
  public final FrameLayout homeLayoutRoot;

  @NonNull
  public final SmartRefreshLayout homeRefreshlayout;

  @NonNull
  public final FrameLayout homeWeatherContainer;

  @NonNull
  public final FrameLayout homeWeatherContainerAlp;

  @NonNull
  public final TextView homeWeatherNewsBack;

  @NonNull
  public final LinearLayout homeWeatherNewsLlyt;

  @NonNull
  public final FrameLayout homeWeatherPlaceholderFlyt;

  @NonNull
  public final RelativeLayout homeWeatherRlyt;

  @NonNull
  public final RyCustomerViewPager2 homeWeatherViewpager;

  /**
   * This is a binding object rather than a view. bind builds it by passing the view found under
   * include_title to RyViewHomeWeatherTitleBinding.bind, so its own child views are resolved by
   * that class.
   */
  @NonNull
  public final RyViewHomeWeatherTitleBinding includeTitle;

  private RyFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView homeBgRefresh, @NonNull FrameLayout homeLayoutRoot,
      @NonNull SmartRefreshLayout homeRefreshlayout, @NonNull FrameLayout homeWeatherContainer,
      @NonNull FrameLayout homeWeatherContainerAlp, @NonNull TextView homeWeatherNewsBack,
      @NonNull LinearLayout homeWeatherNewsLlyt,
      @NonNull FrameLayout homeWeatherPlaceholderFlyt, @NonNull RelativeLayout homeWeatherRlyt,
      @NonNull RyCustomerViewPager2 homeWeatherViewpager,
      @NonNull RyViewHomeWeatherTitleBinding includeTitle) {
    this.rootView = rootView;
    this.homeBgRefresh = homeBgRefresh;
    this.homeLayoutRoot = homeLayoutRoot;
    this.homeRefreshlayout = homeRefreshlayout;
    this.homeWeatherContainer = homeWeatherContainer;
    this.homeWeatherContainerAlp = homeWeatherContainerAlp;
    this.homeWeatherNewsBack = homeWeatherNewsBack;
    this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
    this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
    this.homeWeatherRlyt = homeWeatherRlyt;
    this.homeWeatherViewpager = homeWeatherViewpager;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the inflated layout root rather than the
    // parent that inflate would return with attach set to true. A null parent is accepted only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.ry_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Eleven lookups run in field order, ending with include_title, and the first null result ends
    // the block. Later ids are never checked, so only one missing view is reported per call.
    missingId: {
      id = R.id.home_bg_refresh;
      ImageView homeBgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeBgRefresh == null) {
        break missingId;
      }

      id = R.id.home_layout_root;
      FrameLayout homeLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutRoot == null) {
        break missingId;
      }

      id = R.id.home_refreshlayout;
      SmartRefreshLayout homeRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshlayout == null) {
        break missingId;
      }

      id = R.id.home_weather_container;
      FrameLayout homeWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainer == null) {
        break missingId;
      }

      id = R.id.home_weather_container_alp;
      FrameLayout homeWeatherContainerAlp = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainerAlp == null) {
        break missingId;
      }

      id = R.id.home_weather_news_back;
      TextView homeWeatherNewsBack = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsBack == null) {
        break missingId;
      }

      id = R.id.home_weather_news_llyt;
      LinearLayout homeWeatherNewsLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsLlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_placeholder_flyt;
      FrameLayout homeWeatherPlaceholderFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherPlaceholderFlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_rlyt;
      RelativeLayout homeWeatherRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherRlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_viewpager;
      RyCustomerViewPager2 homeWeatherViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherViewpager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included layout is fetched as a plain View because only its root is needed here; its
      // contents are checked by the nested bind call below.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs only after all ten direct views were found. An exception thrown by the nested
      // bind passes straight out of this method, so it does not produce the missing-view message
      // below.
      RyViewHomeWeatherTitleBinding binding_includeTitle = RyViewHomeWeatherTitleBinding.bind(includeTitle);

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new RyFragmentHomeBinding((FrameLayout) rootView, homeBgRefresh, homeLayoutRoot,
          homeRefreshlayout, homeWeatherContainer, homeWeatherContainerAlp, homeWeatherNewsBack,
          homeWeatherNewsLlyt, homeWeatherPlaceholderFlyt, homeWeatherRlyt, homeWeatherViewpager,
          binding_includeTitle);
    }
    // Example: if home_weather_news_back is missing, id still holds R.id.home_weather_news_back,
    // even if later views such as home_weather_rlyt are also missing. The message names only
    // home_weather_news_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
