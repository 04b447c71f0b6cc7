/*
 * Binds the views of the ry_layout_item_home_2_day layout to typed fields. Either inflate method
 * builds the tree from that layout, adds it to the parent only on request, and hands the root to
 * bind. Bind looks up each required child by id in a fixed order and returns an instance holding
 * them, or throws a NullPointerException naming the first id it cannot find. The constructor is
 * private, so instances come only from these static methods.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.sun.moon.weather.R;
import com.youth.banner.Banner;

public final class RyLayoutItemHome2DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView ivFooter;

  /**
   * This is the same RelativeLayout object as rootView_, because bind passes the cast root for
   * both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rv2Day;

  @NonNull
  public final RelativeLayout vDay2;

  private RyLayoutItemHome2DayBinding(@NonNull RelativeLayout rootView_, @NonNull Banner banner,
      @NonNull RelativeLayout footer, @NonNull ImageView ivFooter, @NonNull RelativeLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rv2Day, @NonNull RelativeLayout vDay2) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.footer = footer;
    this.ivFooter = ivFooter;
    this.rootView = rootView;
    this.rv2Day = rv2Day;
    this.vDay2 = vDay2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyLayoutItemHome2DayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyLayoutItemHome2DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while attaching stays under
    // this method's control. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ry_layout_item_home_2_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyLayoutItemHome2DayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivFooter;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // banner, footer and ivFooter were already found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv2Day;
      RecyclerViewAtViewPager2 rv2Day = ViewBindings.findChildViewById(rootView, id);
      if (rv2Day == null) {
        break missingId;
      }

      id = R.id.vDay2;
      RelativeLayout vDay2 = ViewBindings.findChildViewById(rootView, id);
      if (vDay2 == null) {
        break missingId;
      }

      return new RyLayoutItemHome2DayBinding(rootLayout, banner, footer, ivFooter,
          rootLayout, rv2Day, vDay2);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. A missing footer
    // gives "Missing required view with ID: <package>:id/footer", and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
