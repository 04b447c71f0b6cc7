/*
 * Binds the life detail remind layout, a LinearLayout root with two FontSizeTextView children, to
 * typed final fields. Callers use an inflate overload, which inflates the layout and passes the
 * root to bind, or call bind directly with a root they already have. bind resolves both children
 * in order and throws a NullPointerException naming the first absent one. It never returns an
 * instance with a missing view.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_res.view.FontSizeTextView;
import com.sun.moon.weather.R;

public final class XwViewLifeDetailRemindLayoutBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  public XwViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag check below, while a given parent still provides layout
    // params to the inflated root.
    View root = inflater.inflate(R.layout.xw_view_life_detail_remind_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // missingId is set before each lookup, so a break from this block tells the throw which view
    // was absent.
    missingId: {
      missingId = "lifeTvBaike";
      // The message uses the field name, so a missing life_tv_baike view is reported as
      // lifeTvBaike.
      FontSizeTextView lifeTvBaike = rootView.findViewById(R.id.life_tv_baike);
      if (lifeTvBaike == null) {
        break missingId;
      }

      missingId = "lifeTvBaikeRemind";
      FontSizeTextView lifeTvBaikeRemind = rootView.findViewById(R.id.life_tv_baike_remind);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new XwViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    // Example: if life_tv_baike is found but life_tv_baike_remind is not, the message ends in
    // lifeTvBaikeRemind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
