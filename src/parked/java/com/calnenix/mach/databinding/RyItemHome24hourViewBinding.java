/*
 * Binds the ry_item_home_24hour_view layout, whose root is a LinearLayout, to typed fields. The
 * fields are a FrameLayout, a RecyclerViewAtViewPager2, two RyFontTextView fields, a TextView, and
 * the root again as itemHomeHour24Root. The inflate overloads inflate the layout and hand it to
 * bind, which looks up each child by id in a fixed order and builds the binding only when all five
 * are found. A missing child ends in a NullPointerException naming its resource.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.sun.moon.weather.R;
import com.calnenix.mach.widget.RyFontTextView;

/**
 * Home_24小时天气
 */
public final class RyItemHome24hourViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview;

  /**
   * Not a child: bind casts the root into this field, so it is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout itemHomeHour24Root;

  @NonNull
  public final RyFontTextView itemHomeHour24Sunrise;

  @NonNull
  public final RyFontTextView itemHomeHour24Sunset;

  @NonNull
  public final TextView itemHomeHour24Title;

  private RyItemHome24hourViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd, @NonNull RecyclerViewAtViewPager2 itemHomeHour24Recyclerview,
      @NonNull LinearLayout itemHomeHour24Root, @NonNull RyFontTextView itemHomeHour24Sunrise,
      @NonNull RyFontTextView itemHomeHour24Sunset, @NonNull TextView itemHomeHour24Title) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.itemHomeHour24Recyclerview = itemHomeHour24Recyclerview;
    this.itemHomeHour24Root = itemHomeHour24Root;
    this.itemHomeHour24Sunrise = itemHomeHour24Sunrise;
    this.itemHomeHour24Sunset = itemHomeHour24Sunset;
    this.itemHomeHour24Title = itemHomeHour24Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated layout's own root.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ry_item_home_24hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome24hourViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase, so fl_textline_ad is read into
      // flTextlineAd.
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_recyclerview;
      RecyclerViewAtViewPager2 itemHomeHour24Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Recyclerview == null) {
        break missingId;
      }

      // The cast happens after the FrameLayout and RecyclerViewAtViewPager2 lookups succeed, so
      // their absence is reported ahead of a wrong root type.
      LinearLayout itemHomeHour24Root = (LinearLayout) rootView;

      id = R.id.item_home_hour24_sunrise;
      RyFontTextView itemHomeHour24Sunrise = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunrise == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_sunset;
      RyFontTextView itemHomeHour24Sunset = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunset == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_title;
      TextView itemHomeHour24Title = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Title == null) {
        break missingId;
      }

      return new RyItemHome24hourViewBinding((LinearLayout) rootView, flTextlineAd,
          itemHomeHour24Recyclerview, itemHomeHour24Root, itemHomeHour24Sunrise, itemHomeHour24Sunset,
          itemHomeHour24Title);
    }
    // For example, with the sunrise view found but item_home_hour24_sunset absent, id is that
    // sunset id. getResourceName then yields its full resource name for the message, and the title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
