/*
 * Binds the views of the ry_layout_item_home_2_day_detail layout, whose root is a LinearLayout, to
 * typed fields. Inflate builds the tree from that layout, optionally adds it to a parent, and
 * passes the root to bind. Bind looks up eleven required children by id in order and builds the
 * instance, or throws a NullPointerException naming the first id that is absent. The root appears
 * twice in the result, as the private rootView_ returned by getRoot and as the public rootView
 * field.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyLayoutItemHome2DayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View contrastDivide;

  /**
   * This holds the same object as rootView_, since bind passes rootLayout for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView todayAirQuality;

  @NonNull
  public final ConstraintLayout todayClyt;

  @NonNull
  public final TextView todayDay;

  @NonNull
  public final TextView todayDaySkyDesc;

  @NonNull
  public final ImageView todayDaySkyIcon;

  @NonNull
  public final TextView todayNight;

  @NonNull
  public final TextView todayNightSkyDesc;

  @NonNull
  public final ImageView todayNightSkyIcon;

  @NonNull
  public final TsFontTextView todayTemp;

  @NonNull
  public final TextView todayTitle;

  private RyLayoutItemHome2DayDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull View contrastDivide, @NonNull LinearLayout rootView,
      @NonNull TextView todayAirQuality, @NonNull ConstraintLayout todayClyt,
      @NonNull TextView todayDay, @NonNull TextView todayDaySkyDesc,
      @NonNull ImageView todayDaySkyIcon, @NonNull TextView todayNight,
      @NonNull TextView todayNightSkyDesc, @NonNull ImageView todayNightSkyIcon,
      @NonNull TsFontTextView todayTemp, @NonNull TextView todayTitle) {
    this.rootView_ = rootView_;
    this.contrastDivide = contrastDivide;
    this.rootView = rootView;
    this.todayAirQuality = todayAirQuality;
    this.todayClyt = todayClyt;
    this.todayDay = todayDay;
    this.todayDaySkyDesc = todayDaySkyDesc;
    this.todayDaySkyIcon = todayDaySkyIcon;
    this.todayNight = todayNight;
    this.todayNightSkyDesc = todayNightSkyDesc;
    this.todayNightSkyIcon = todayNightSkyIcon;
    this.todayTemp = todayTemp;
    this.todayTitle = todayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyLayoutItemHome2DayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyLayoutItemHome2DayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params until
    // the explicit addView below. Passing attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.ry_layout_item_home_2_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyLayoutItemHome2DayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Control never falls
    // off the block's end, because its last statement returns.
    missingId: {
      // contrast_divide is bound as a plain View, so a view of any type with that id satisfies the
      // lookup.
      id = R.id.contrast_divide;
      View contrastDivide = ViewBindings.findChildViewById(rootView, id);
      if (contrastDivide == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs after only contrast_divide has been found,
      // so another root type fails here before the remaining ten lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.todayAirQuality;
      TextView todayAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (todayAirQuality == null) {
        break missingId;
      }

      id = R.id.todayClyt;
      // A lookup returns null only when no child has the id. A child that has the id but is not a
      // ConstraintLayout fails the generic assignment with ClassCastException instead of reaching
      // the null check.
      ConstraintLayout todayClyt = ViewBindings.findChildViewById(rootView, id);
      if (todayClyt == null) {
        break missingId;
      }

      id = R.id.todayDay;
      TextView todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.todayDaySkyDesc;
      TextView todayDaySkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkyDesc == null) {
        break missingId;
      }

      id = R.id.todayDaySkyIcon;
      ImageView todayDaySkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkyIcon == null) {
        break missingId;
      }

      id = R.id.todayNight;
      TextView todayNight = ViewBindings.findChildViewById(rootView, id);
      if (todayNight == null) {
        break missingId;
      }

      id = R.id.todayNightSkyDesc;
      TextView todayNightSkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkyDesc == null) {
        break missingId;
      }

      id = R.id.todayNightSkyIcon;
      ImageView todayNightSkyIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkyIcon == null) {
        break missingId;
      }

      id = R.id.todayTemp;
      // todayTemp is typed as TsFontTextView, so the view with this id must be that class or a
      // subclass of it.
      TsFontTextView todayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayTemp == null) {
        break missingId;
      }

      id = R.id.todayTitle;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      // rootLayout fills both the rootView_ and rootView parameters, which is why getRoot() and
      // the public field return the same LinearLayout.
      return new RyLayoutItemHome2DayDetailBinding(rootLayout, contrastDivide, rootLayout,
          todayAirQuality, todayClyt, todayDay, todayDaySkyDesc, todayDaySkyIcon, todayNight,
          todayNightSkyDesc, todayNightSkyIcon, todayTemp, todayTitle);
    }
    // id still holds the failed lookup. If todayNight is absent, the message ends in
    // <package>:id/todayNight, and todayNightSkyDesc through todayTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
