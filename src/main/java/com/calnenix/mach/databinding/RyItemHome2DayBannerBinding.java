/*
 * Binds the ry_item_home_2_day_banner layout, a RelativeLayout root holding one text view and two
 * image views, to typed fields. The inflate overloads inflate the layout and pass the result to
 * bind. bind finds each child by id and only then constructs the binding, so every field of an
 * instance is non-null.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemHome2DayBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView vBackgroundUrl;

  @NonNull
  public final ImageView vIcon;

  private RyItemHome2DayBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDesc, @NonNull ImageView vBackgroundUrl,
      @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.vBackgroundUrl = vBackgroundUrl;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome2DayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome2DayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the parent only supplies layout params. The view is added
    // by hand below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.ry_item_home_2_day_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome2DayBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not searched for, so rlRoot and rootView are one object. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vBackgroundUrl;
      ImageView vBackgroundUrl = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundUrl == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      return new RyItemHome2DayBannerBinding((RelativeLayout) rootView, rlRoot, tvDesc,
          vBackgroundUrl, vIcon);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order. For
    // example, if vBackgroundUrl is absent, its resource name is reported and vIcon is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
