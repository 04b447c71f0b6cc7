/*
 * Inflates or wraps one dialog layout and keeps typed references to its views so callers can use
 * them without their own lookups. Both inflate overloads end in bind, which checks each required
 * child id in a fixed order. It then either builds the holder through the private constructor or
 * throws an error naming the first id it could not find. The root must be a RelativeLayout, and
 * that one root object is exposed twice: through getRoot() and as rlRootLayout.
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

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.sun.moon.weather.R;

public final class RyDialogHome2DayRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvNext3Day;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vClose;

  private RyDialogHome2DayRainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRootLayout,
      @NonNull RecyclerViewAtViewPager2 rvNext3Day, @NonNull TextView tvContent,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivTitle = ivTitle;
    this.rlContent = rlContent;
    this.rlRootLayout = rlRootLayout;
    this.rvNext3Day = rvNext3Day;
    this.tvContent = tvContent;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDialogHome2DayRainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so the caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogHome2DayRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // false here and done by hand below, so the inflater returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ry_dialog_home_2_day_rain, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogHome2DayRainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if adContainer and ivTitle are found but rlContent is not, id is R.id.rlContent
    // when the error below is built.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. A root that has those children but is not a
      // RelativeLayout therefore fails here with a ClassCastException, not with the missing-id
      // error.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rvNext3Day;
      RecyclerViewAtViewPager2 rvNext3Day = ViewBindings.findChildViewById(rootView, id);
      if (rvNext3Day == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new RyDialogHome2DayRainBinding((RelativeLayout) rootView, adContainer, ivTitle,
          rlContent, rlRootLayout, rvNext3Day, tvContent, vClose);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
