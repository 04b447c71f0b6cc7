/*
 * Binds the banner item layout, a FrameLayout root holding one ImageView with ID `ivBarTop`.
 * `inflate` loads the layout resource, and `bind` finds the image view and stores it. If the image
 * view is absent, binding fails with an exception rather than returning a partly filled binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView topImage;

  public XwAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling `addView` keeps the parent's layout params on
    // the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.xw_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingBannrItemBinding bind(@NonNull View rootView) {
    String missingId;
    // `missingId` is set before the lookup, so if `ivBarTop` is absent the exception message names
    // it.
    missingId: {
      missingId = "ivBarTop";
      ImageView topImage = rootView.findViewById(R.id.ivBarTop);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new XwAnglingBannrItemBinding((FrameLayout) rootView, topImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
