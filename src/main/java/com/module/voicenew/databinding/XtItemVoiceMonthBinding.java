/*
 * Turns the xt_item_voice_month layout into one object holding typed references to its text, image
 * and container views. inflate builds the tree from R.layout.xt_item_voice_month and hands it to
 * bind, which can also be used alone on an existing tree. bind finds each view by id in a fixed
 * order, casts it to its field's class, and only builds the binding once all of them are found.
 * The first id that resolves to null ends bind with a NullPointerException naming that view, so
 * every field of a returned object is non-null and fixed.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * All fields are final and assigned once in the constructor, so the references cannot be swapped
 * after bind returns.
 */
public final class XtItemVoiceMonthBinding implements ViewBinding {
  /**
   * Top-level view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView diffTempDate;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final TextView fallTempMin;

  /**
   * The ids left1_right and line_right are also looked up by the day-item binding. R.id values are
   * shared across the app, but each bind searches only the tree it is given, so the two never mix.
   */
  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView line1Ci;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView lineCi;

  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final TextView lineRight;

  /**
   * Container fields are cast to RelativeLayout in bind, so changing the container class in the
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout monthTemp;

  @NonNull
  public final RelativeLayout monthWater;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseTempMax;

  /**
   * Child found under R.id.root_view, fed by the constructor's rootView_ parameter. It matches
   * root only if the top-level view itself carries that id, because findViewById checks the view
   * it is called on first.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tempAd;

  @NonNull
  public final RelativeLayout tempClyt;

  @NonNull
  public final TextView tempDiff;

  @NonNull
  public final ImageView tempDiffImg;

  @NonNull
  public final ImageView tempRiseImg;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final FrameLayout waterAd;

  @NonNull
  public final RelativeLayout waterClyt;

  @NonNull
  public final TextView waterCount;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterDay;

  @NonNull
  public final TextView waterDayDesc;

  @NonNull
  public final TextView waterNight;

  @NonNull
  public final TextView waterNightDesc;

  @NonNull
  public final TextView waterTitle;

  /**
   * The first parameter fills root and the sixteenth, rootView_, fills rootView. Many parameters
   * share the TextView type, so a misordered call would still compile but bind the wrong views.
   */
  public XtItemVoiceMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView diffTempDate,
      @NonNull TextView fallCount, @NonNull TextView fallTempMin, @NonNull TextView left1Right,
      @NonNull TextView line1Ci, @NonNull TextView line1Left, @NonNull TextView line2Right,
      @NonNull TextView lineCi, @NonNull TextView lineLeft, @NonNull TextView lineRight,
      @NonNull RelativeLayout monthTemp, @NonNull RelativeLayout monthWater,
      @NonNull TextView riseCount, @NonNull TextView riseTempMax, @NonNull RelativeLayout rootView_,
      @NonNull FrameLayout tempAd, @NonNull RelativeLayout tempClyt, @NonNull TextView tempDiff,
      @NonNull ImageView tempDiffImg, @NonNull ImageView tempRiseImg, @NonNull TextView tvDiff,
      @NonNull TextView tvFall, @NonNull TextView tvRise, @NonNull FrameLayout waterAd,
      @NonNull RelativeLayout waterClyt, @NonNull TextView waterCount, @NonNull TextView waterDate,
      @NonNull TextView waterDay, @NonNull TextView waterDayDesc, @NonNull TextView waterNight,
      @NonNull TextView waterNightDesc, @NonNull TextView waterTitle) {
    this.root = rootView;
    this.diffTempDate = diffTempDate;
    this.fallCount = fallCount;
    this.fallTempMin = fallTempMin;
    this.left1Right = left1Right;
    this.line1Ci = line1Ci;
    this.line1Left = line1Left;
    this.line2Right = line2Right;
    this.lineCi = lineCi;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.monthTemp = monthTemp;
    this.monthWater = monthWater;
    this.riseCount = riseCount;
    this.riseTempMax = riseTempMax;
    this.rootView = rootView_;
    this.tempAd = tempAd;
    this.tempClyt = tempClyt;
    this.tempDiff = tempDiff;
    this.tempDiffImg = tempDiffImg;
    this.tempRiseImg = tempRiseImg;
    this.tvDiff = tvDiff;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.waterAd = waterAd;
    this.waterClyt = waterClyt;
    this.waterCount = waterCount;
    this.waterDate = waterDate;
    this.waterDay = waterDay;
    this.waterDayDesc = waterDayDesc;
    this.waterNight = waterNight;
    this.waterNightDesc = waterNightDesc;
    this.waterTitle = waterTitle;
  }

  /**
   * Meets ViewBinding.getRoot with a RelativeLayout return, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false). No parent is involved, so the root gets no
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static XtItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static XtItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies the LayoutParams type, and the
    // explicit addView below attaches, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.xt_item_voice_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast for root throws ClassCastException even
   * after every lookup succeeds.
   */
  @NonNull
  public static XtItemVoiceMonthBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Labeled block: a null lookup breaks out to the throw after it, where missingId still holds
    // the name set just before that lookup.
    missingId: {
      // Looked up first, so if R.id.diff_temp_date is absent the message names diffTempDate and no
      // later lookup runs.
      missingId = "diffTempDate";
      TextView diffTempDate = (TextView) rootView.findViewById(R.id.diff_temp_date);
      if (diffTempDate == null) {
        break missingId;
      }

      missingId = "fallCount";
      TextView fallCount = (TextView) rootView.findViewById(R.id.fall_count);
      if (fallCount == null) {
        break missingId;
      }

      missingId = "fallTempMin";
      TextView fallTempMin = (TextView) rootView.findViewById(R.id.fall_temp_min);
      if (fallTempMin == null) {
        // Only the first missing view is reported. If fall_temp_min and water_title were both
        // absent, the message would name fallTempMin alone.
        break missingId;
      }

      missingId = "left1Right";
      TextView left1Right = (TextView) rootView.findViewById(R.id.left1_right);
      if (left1Right == null) {
        break missingId;
      }

      missingId = "line1Ci";
      TextView line1Ci = (TextView) rootView.findViewById(R.id.line1_ci);
      if (line1Ci == null) {
        break missingId;
      }

      missingId = "line1Left";
      TextView line1Left = (TextView) rootView.findViewById(R.id.line1_left);
      if (line1Left == null) {
        break missingId;
      }

      missingId = "line2Right";
      TextView line2Right = (TextView) rootView.findViewById(R.id.line2_right);
      if (line2Right == null) {
        break missingId;
      }

      missingId = "lineCi";
      TextView lineCi = (TextView) rootView.findViewById(R.id.line_ci);
      if (lineCi == null) {
        break missingId;
      }

      missingId = "lineLeft";
      TextView lineLeft = (TextView) rootView.findViewById(R.id.line_left);
      if (lineLeft == null) {
        break missingId;
      }

      missingId = "lineRight";
      TextView lineRight = (TextView) rootView.findViewById(R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      missingId = "monthTemp";
      RelativeLayout monthTemp = (RelativeLayout) rootView.findViewById(R.id.month_temp);
      if (monthTemp == null) {
        break missingId;
      }

      missingId = "monthWater";
      RelativeLayout monthWater = (RelativeLayout) rootView.findViewById(R.id.month_water);
      if (monthWater == null) {
        break missingId;
      }

      missingId = "riseCount";
      TextView riseCount = (TextView) rootView.findViewById(R.id.rise_count);
      if (riseCount == null) {
        break missingId;
      }

      missingId = "riseTempMax";
      TextView riseTempMax = (TextView) rootView.findViewById(R.id.rise_temp_max);
      if (riseTempMax == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView_ to avoid clashing with the parameter; this is a lookup inside the tree,
      // not the tree's top.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tempAd";
      FrameLayout tempAd = (FrameLayout) rootView.findViewById(R.id.temp_ad);
      if (tempAd == null) {
        break missingId;
      }

      missingId = "tempClyt";
      RelativeLayout tempClyt = (RelativeLayout) rootView.findViewById(R.id.temp_clyt);
      if (tempClyt == null) {
        break missingId;
      }

      missingId = "tempDiff";
      TextView tempDiff = (TextView) rootView.findViewById(R.id.temp_diff);
      if (tempDiff == null) {
        break missingId;
      }

      missingId = "tempDiffImg";
      // A present view of the wrong class throws ClassCastException at the cast, before the null
      // check can run.
      ImageView tempDiffImg = (ImageView) rootView.findViewById(R.id.temp_diff_img);
      if (tempDiffImg == null) {
        break missingId;
      }

      missingId = "tempRiseImg";
      ImageView tempRiseImg = (ImageView) rootView.findViewById(R.id.temp_rise_img);
      if (tempRiseImg == null) {
        break missingId;
      }

      missingId = "tvDiff";
      TextView tvDiff = (TextView) rootView.findViewById(R.id.tv_diff);
      if (tvDiff == null) {
        break missingId;
      }

      missingId = "tvFall";
      TextView tvFall = (TextView) rootView.findViewById(R.id.tv_fall);
      if (tvFall == null) {
        break missingId;
      }

      missingId = "tvRise";
      TextView tvRise = (TextView) rootView.findViewById(R.id.tv_rise);
      if (tvRise == null) {
        break missingId;
      }

      missingId = "waterAd";
      FrameLayout waterAd = (FrameLayout) rootView.findViewById(R.id.water_ad);
      if (waterAd == null) {
        break missingId;
      }

      missingId = "waterClyt";
      RelativeLayout waterClyt = (RelativeLayout) rootView.findViewById(R.id.water_clyt);
      if (waterClyt == null) {
        break missingId;
      }

      missingId = "waterCount";
      TextView waterCount = (TextView) rootView.findViewById(R.id.water_count);
      if (waterCount == null) {
        break missingId;
      }

      missingId = "waterDate";
      TextView waterDate = (TextView) rootView.findViewById(R.id.water_date);
      if (waterDate == null) {
        break missingId;
      }

      missingId = "waterDay";
      TextView waterDay = (TextView) rootView.findViewById(R.id.water_day);
      if (waterDay == null) {
        break missingId;
      }

      missingId = "waterDayDesc";
      TextView waterDayDesc = (TextView) rootView.findViewById(R.id.water_day_desc);
      if (waterDayDesc == null) {
        break missingId;
      }

      missingId = "waterNight";
      TextView waterNight = (TextView) rootView.findViewById(R.id.water_night);
      if (waterNight == null) {
        break missingId;
      }

      missingId = "waterNightDesc";
      TextView waterNightDesc = (TextView) rootView.findViewById(R.id.water_night_desc);
      if (waterNightDesc == null) {
        break missingId;
      }

      missingId = "waterTitle";
      TextView waterTitle = (TextView) rootView.findViewById(R.id.water_title);
      if (waterTitle == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null; the parameter rootView is cast here to become
      // field root.
      return new XtItemVoiceMonthBinding((RelativeLayout) rootView, diffTempDate, fallCount,
          fallTempMin, left1Right, line1Ci, line1Left, line2Right, lineCi, lineLeft, lineRight,
          monthTemp, monthWater, riseCount, riseTempMax, rootView_, tempAd, tempClyt, tempDiff,
          tempDiffImg, tempRiseImg, tvDiff, tvFall, tvRise, waterAd, waterClyt, waterCount,
          waterDate, waterDay, waterDayDesc, waterNight, waterNightDesc, waterTitle);
    }
    // The message names the field, for example waterTitle, not the resource id water_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
