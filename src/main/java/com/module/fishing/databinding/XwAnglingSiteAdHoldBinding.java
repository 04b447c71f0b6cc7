/*
 * Binds the ad-holder layout, a FrameLayout root that contains another FrameLayout with ID
 * `flyAd`. `inflate` loads the layout resource, and `bind` finds that inner frame and stores both
 * frames. If the inner frame is absent, binding fails with an exception rather than returning a
 * binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  public XwAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached manually, so a parent supplies layout params
    // without being added to twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.xw_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only possible `break` leaves `missingId` equal to "flyAd".
    missingId: {
      missingId = "flyAd";
      FrameLayout adLayout = rootView.findViewById(R.id.flyAd);
      if (adLayout == null) {
        break missingId;
      }

      // `rootView` and `adLayout` are separate frames, the outer root and the inner child with ID
      // `flyAd`. The cast requires the root to be a FrameLayout.
      return new XwAnglingSiteAdHoldBinding((FrameLayout) rootView, adLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
