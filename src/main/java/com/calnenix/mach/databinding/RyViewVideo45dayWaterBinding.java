/*
 * Holds typed references to the views of the ry_view_video_45day_water layout, so callers can fill
 * them without repeating lookups. An instance comes either from inflate, which inflates the layout
 * and then delegates to bind, or from bind called on a view that is already inflated. bind looks
 * up all nineteen child views by id in a fixed order and builds the object only once every one of
 * them is found. Otherwise it throws, naming the first id that is absent. Every reference is final
 * and is set once in the private constructor.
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

import com.sun.moon.weather.R;

public final class RyViewVideo45dayWaterBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException, even after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires both LinearLayout containers, just as it requires every other field here, so
   * none of these references is ever null once the object exists.
   */
  @NonNull
  public final LinearLayout clytWater1;

  @NonNull
  public final LinearLayout clytWater2;

  @NonNull
  public final ImageView iconDayOne;

  @NonNull
  public final ImageView iconDayTwo;

  @NonNull
  public final ImageView iconNightOne;

  @NonNull
  public final ImageView iconNightTwo;

  @NonNull
  public final ImageView ivSkycon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayOneDesc;

  @NonNull
  public final TextView tvDayTwoDesc;

  @NonNull
  public final TextView tvDayTwoLeft;

  @NonNull
  public final TextView tvNightLeft;

  @NonNull
  public final TextView tvNightOneDesc;

  @NonNull
  public final TextView tvNightTwoDesc;

  @NonNull
  public final TextView tvNightTwoLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from inflate and bind, and those build one only after every
   * argument was found in rootView's hierarchy.
   */
  private RyViewVideo45dayWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clytWater1, @NonNull LinearLayout clytWater2,
      @NonNull ImageView iconDayOne, @NonNull ImageView iconDayTwo, @NonNull ImageView iconNightOne,
      @NonNull ImageView iconNightTwo, @NonNull ImageView ivSkycon, @NonNull TextView tvCount,
      @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull TextView tvDayLeft,
      @NonNull TextView tvDayOneDesc, @NonNull TextView tvDayTwoDesc,
      @NonNull TextView tvDayTwoLeft, @NonNull TextView tvNightLeft,
      @NonNull TextView tvNightOneDesc, @NonNull TextView tvNightTwoDesc,
      @NonNull TextView tvNightTwoLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clytWater1 = clytWater1;
    this.clytWater2 = clytWater2;
    this.iconDayOne = iconDayOne;
    this.iconDayTwo = iconDayTwo;
    this.iconNightOne = iconNightOne;
    this.iconNightTwo = iconNightTwo;
    this.ivSkycon = ivSkycon;
    this.tvCount = tvCount;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDayLeft = tvDayLeft;
    this.tvDayOneDesc = tvDayOneDesc;
    this.tvDayTwoDesc = tvDayTwoDesc;
    this.tvDayTwoLeft = tvDayTwoLeft;
    this.tvNightLeft = tvNightLeft;
    this.tvNightOneDesc = tvNightOneDesc;
    this.tvNightTwoDesc = tvNightTwoDesc;
    this.tvNightTwoLeft = tvNightTwoLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so adding it to a parent shows the views
    // these fields point to.
    return rootView;
  }

  @NonNull
  public static RyViewVideo45dayWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. The root's own layout attributes get no
    // LayoutParams, so a caller that adds the view somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyViewVideo45dayWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. When asked, attaching is done by the explicit addView below. Because the
    // inflater would return parent if it attached, this ensures bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.ry_view_video_45day_water, parent, false);
    // attachToParent being true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyViewVideo45dayWaterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when a lookup breaks out of the block it still holds the
    // id that was not found.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw below. Returning from inside the block is the only success path.
    missingId: {
      id = R.id.clyt_water1;
      // findChildViewById returns null when no view under rootView has this id. The checks run in
      // declaration order, so the first absent id wins. For example, if clyt_water1 exists but
      // clyt_water2 does not, the second check breaks with id set to clyt_water2, and the error
      // names that view even if later ones are missing too.
      LinearLayout clytWater1 = ViewBindings.findChildViewById(rootView, id);
      if (clytWater1 == null) {
        break missingId;
      }

      id = R.id.clyt_water2;
      LinearLayout clytWater2 = ViewBindings.findChildViewById(rootView, id);
      if (clytWater2 == null) {
        break missingId;
      }

      id = R.id.icon_day_one;
      ImageView iconDayOne = ViewBindings.findChildViewById(rootView, id);
      if (iconDayOne == null) {
        break missingId;
      }

      id = R.id.icon_day_two;
      ImageView iconDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconDayTwo == null) {
        break missingId;
      }

      id = R.id.icon_night_one;
      ImageView iconNightOne = ViewBindings.findChildViewById(rootView, id);
      if (iconNightOne == null) {
        break missingId;
      }

      id = R.id.icon_night_two;
      ImageView iconNightTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconNightTwo == null) {
        break missingId;
      }

      id = R.id.iv_skycon;
      ImageView ivSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkycon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_day_left;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_day_one_desc;
      TextView tvDayOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOneDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_two_desc;
      TextView tvDayTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwoDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_two_left;
      TextView tvDayTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTwoLeft == null) {
        break missingId;
      }

      id = R.id.tv_night_left;
      TextView tvNightLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNightLeft == null) {
        break missingId;
      }

      id = R.id.tv_night_one_desc;
      TextView tvNightOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightOneDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_two_desc;
      TextView tvNightTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTwoDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_two_left;
      TextView tvNightTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTwoLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null views.
      return new RyViewVideo45dayWaterBinding((ConstraintLayout) rootView, clytWater1, clytWater2,
          iconDayOne, iconDayTwo, iconNightOne, iconNightTwo, ivSkycon, tvCount, tvDate1, tvDate2,
          tvDayLeft, tvDayOneDesc, tvDayTwoDesc, tvDayTwoLeft, tvNightLeft, tvNightOneDesc,
          tvNightTwoDesc, tvNightTwoLeft, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    // This local String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
