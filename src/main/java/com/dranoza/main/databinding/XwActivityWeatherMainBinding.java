/*
 * Inflates or wraps R.layout.xw_activity_weather_main and keeps typed references to a ViewPager2,
 * a PageNavigationView from the pagerbottomtabstrip library, two RelativeLayouts, a FrameLayout
 * and a plain View. bind looks up the six IDs in field order and throws NullPointerException
 * naming the first one absent. It casts the root to FrameLayout only after all six are found.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sun.moon.weather.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class XwActivityWeatherMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PageNavigationView navTab;

  /**
   * Kept as a plain View, so any view class under prohibit_use_view is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  public XwActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomTabGuide, @NonNull FrameLayout layoutRoot,
      @NonNull PageNavigationView navTab, @NonNull View prohibitUseView,
      @NonNull RelativeLayout relBottomTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent requires a non-null parent
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.xw_activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityWeatherMainBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up next; reported if it is missing.
    String missingName;
    missingId: {
      missingName = "bottomTabGuide";
      RelativeLayout bottomTabGuide = rootView.findViewById(R.id.bottom_tab_guide);
      if (bottomTabGuide == null) {
        break missingId;
      }

      missingName = "layoutRoot";
      // findViewById checks rootView itself too, so if the root has the layout_root ID this field
      // is the same FrameLayout as rootView.
      FrameLayout layoutRoot = rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      missingName = "navTab";
      PageNavigationView navTab = rootView.findViewById(R.id.nav_tab);
      if (navTab == null) {
        break missingId;
      }

      missingName = "prohibitUseView";
      View prohibitUseView = rootView.findViewById(R.id.prohibit_use_view);
      if (prohibitUseView == null) {
        break missingId;
      }

      missingName = "relBottomTab";
      RelativeLayout relBottomTab = rootView.findViewById(R.id.rel_bottom_tab);
      if (relBottomTab == null) {
        break missingId;
      }

      missingName = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new XwActivityWeatherMainBinding((FrameLayout) rootView, bottomTabGuide, layoutRoot,
          navTab, prohibitUseView, relBottomTab, viewPager);
    }
    // The message uses the field name, for example "Missing required view with ID: navTab" when
    // nav_tab is absent, even if later IDs are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
