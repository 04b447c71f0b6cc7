/*
 * Provides typed access to the life detail weather layout: a LinearLayout root holding a
 * MagicIndicator and a ViewPager2. The inflate overloads inflate this layout and forward its root
 * to bind, and bind also accepts a root inflated elsewhere. bind looks up the indicator first and
 * then the pager, and throws on the first absent one. A returned instance therefore always has
 * both children set.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sun.moon.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class XwViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  @NonNull
  public final ViewPager2 lifeViewPager;

  public XwViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so attaching depends only on the flag below; the parent, if given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.xw_view_life_detail_weather_layout, parent, false);
    // With a true flag the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // Breaking out of this label skips the return and reaches the throw, with missingId naming the
    // lookup that failed.
    missingId: {
      missingId = "lifeIndicatorDetail";
      MagicIndicator lifeIndicatorDetail = rootView.findViewById(R.id.life_indicator_detail);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      missingId = "lifeViewPager";
      // The reported name is the field name: a missing life_viewPager view produces lifeViewPager
      // in the message.
      ViewPager2 lifeViewPager = rootView.findViewById(R.id.life_viewPager);
      if (lifeViewPager == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new XwViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView,
          lifeIndicatorDetail, lifeViewPager);
    }
    // Example: if life_indicator_detail is absent, bind reports lifeIndicatorDetail and never
    // looks up the pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
