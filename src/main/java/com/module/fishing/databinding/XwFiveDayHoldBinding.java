/*
 * Holds references to the views of the xw_five_day_hold layout: a relative-layout root with a site
 * info item, a custom frame layout, a plain frame layout, a MagicIndicator and a ViewPager2.
 * inflate creates the tree, and bind looks up the five children in a fixed order. bind throws on
 * the first absent child, so a returned binding never has a null field. Any link between the
 * indicator and the pager is made by callers, not here.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.customer.CustomerFrameLayout;
import com.module.fishing.mvp.ui.item.XwAnglingSiteInfoItems;
import com.sun.moon.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class XwFiveDayHoldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XwAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  public XwFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull XwAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only in the next step, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFiveDayHoldBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Control cannot
    // leave the block any other way, because its last statement returns.
    missingId: {
      missingId = "anglingSiteInfo";
      XwAnglingSiteInfoItems anglingSiteInfo = rootView.findViewById(R.id.anglingSiteInfo);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      missingId = "customerFrameLayout";
      CustomerFrameLayout customerFrameLayout = rootView.findViewById(R.id.customerFrameLayout);
      if (customerFrameLayout == null) {
        break missingId;
      }

      missingId = "flyAd";
      FrameLayout flyAd = rootView.findViewById(R.id.flyAd);
      if (flyAd == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. A root of another type
      // makes this throw ClassCastException.
      return new XwFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    // Example: if anglingSiteInfo and customerFrameLayout are found but R.id.flyAd is not,
    // missingId is "flyAd" and the exception reads "Missing required view with ID: flyAd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
