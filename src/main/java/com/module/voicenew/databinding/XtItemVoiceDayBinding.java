/*
 * Turns the xt_item_voice_day layout into one object holding typed references to its views. Either
 * inflate overload builds the view tree from R.layout.xt_item_voice_day and passes it to bind, and
 * bind can also be called on a tree built elsewhere. bind looks up each view by id in a fixed
 * order and casts it to the class its field declares. Only when every lookup succeeds does it pass
 * them all to the constructor, whose final fields never change afterwards. A lookup that returns
 * null ends the sequence with a NullPointerException naming that view, so a partly filled binding
 * is never returned.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

/**
 * Every public field is final and set once by the constructor, so the references stay fixed for
 * the life of the object.
 */
public final class XtItemVoiceDayBinding implements ViewBinding {
  /**
   * Top-level view passed to bind, which casts it to RelativeLayout; getRoot returns this field,
   * not rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout contrastAd;

  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final FrameLayout lottieAnim;

  @NonNull
  public final FrameLayout realtimeAd;

  @NonNull
  public final RelativeLayout realtimeClyt;

  /**
   * Descendant found under R.id.root_view and filled from the constructor's rootView_ parameter,
   * not from its rootView parameter. findViewById also checks the view it is called on, so if the
   * top-level view carries that id, this field and root are the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView todayDayDesc;

  @NonNull
  public final ImageView todayDaySkycon;

  /**
   * The temperature fields are typed as TsFontTextView, so bind casts to that class and throws
   * ClassCastException if the layout puts a different class under the id.
   */
  @NonNull
  public final TsFontTextView todayDayTemp;

  @NonNull
  public final TextView todayNightDesc;

  @NonNull
  public final ImageView todayNightSkycon;

  @NonNull
  public final TsFontTextView todayNightTemp;

  @NonNull
  public final TextView tomorrowDayDesc;

  @NonNull
  public final ImageView tomorrowDaySkycon;

  @NonNull
  public final TsFontTextView tomorrowDayTemp;

  @NonNull
  public final TextView tomorrowNightDesc;

  @NonNull
  public final ImageView tomorrowNightSkycon;

  @NonNull
  public final TsFontTextView tomorrowNightTemp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final RelativeLayout viewContrast;

  @NonNull
  public final RelativeLayout viewRealtime;

  /**
   * Arguments must come in exactly this order: the first RelativeLayout becomes field root, while
   * the tenth, rootView_, becomes field rootView. Swapping two parameters of the same type would
   * still compile but would bind the wrong view.
   */
  public XtItemVoiceDayBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull FrameLayout contrastAd, @NonNull RelativeLayout contrastClyt,
      @NonNull TextView left1Right, @NonNull TextView lineRight, @NonNull FrameLayout lottieAnim,
      @NonNull FrameLayout realtimeAd, @NonNull RelativeLayout realtimeClyt,
      @NonNull RelativeLayout rootView_, @NonNull TextView todayDayDesc,
      @NonNull ImageView todayDaySkycon, @NonNull TsFontTextView todayDayTemp,
      @NonNull TextView todayNightDesc, @NonNull ImageView todayNightSkycon,
      @NonNull TsFontTextView todayNightTemp, @NonNull TextView tomorrowDayDesc,
      @NonNull ImageView tomorrowDaySkycon, @NonNull TsFontTextView tomorrowDayTemp,
      @NonNull TextView tomorrowNightDesc, @NonNull ImageView tomorrowNightSkycon,
      @NonNull TsFontTextView tomorrowNightTemp, @NonNull TextView tvAddress, @NonNull TextView tvAir,
      @NonNull TextView tvDesc, @NonNull TextView tvLevel, @NonNull TextView tvRise,
      @NonNull TextView tvTemp, @NonNull TextView tvWind, @NonNull TextView tvWindLevel,
      @NonNull RelativeLayout viewContrast, @NonNull RelativeLayout viewRealtime) {
    this.root = rootView;
    this.center = center;
    this.contrastAd = contrastAd;
    this.contrastClyt = contrastClyt;
    this.left1Right = left1Right;
    this.lineRight = lineRight;
    this.lottieAnim = lottieAnim;
    this.realtimeAd = realtimeAd;
    this.realtimeClyt = realtimeClyt;
    this.rootView = rootView_;
    this.todayDayDesc = todayDayDesc;
    this.todayDaySkycon = todayDaySkycon;
    this.todayDayTemp = todayDayTemp;
    this.todayNightDesc = todayNightDesc;
    this.todayNightSkycon = todayNightSkycon;
    this.todayNightTemp = todayNightTemp;
    this.tomorrowDayDesc = tomorrowDayDesc;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowDayTemp = tomorrowDayTemp;
    this.tomorrowNightDesc = tomorrowNightDesc;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowNightTemp = tomorrowNightTemp;
    this.tvAddress = tvAddress;
    this.tvAir = tvAir;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvRise = tvRise;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.viewContrast = viewContrast;
    this.viewRealtime = viewRealtime;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * LayoutParams from, so the returned root carries none until it is added to one.
   */
  @NonNull
  public static XtItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the new view is added to it directly.
   */
  @NonNull
  public static XtItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent only lets the inflater create LayoutParams
    // of the parent's type for the root, and the addView below does the attaching. This keeps the
    // returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.xt_item_voice_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup on the fresh tree and builds the binding.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the last step casts it to fill root; any other
   * class ends in ClassCastException after all lookups pass.
   */
  @NonNull
  public static XtItemVoiceDayBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Labeled block: each failed lookup breaks out of it, skips the return at its end, and lands
    // on the throw below, with missingId holding the name set just before that lookup.
    missingId: {
      // The order only decides which name is reported, since the first null wins. For example, if
      // center is found but R.id.contrast_ad is absent, missingId has just been set to contrastAd,
      // the block is left, and the message reads Missing required view with ID: contrastAd.
      missingId = "center";
      View center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      missingId = "contrastAd";
      // The cast runs before the null check. Casting null is allowed in Java, so an absent view
      // reaches the check, while a present view of another class throws ClassCastException instead
      // of the missing-view error.
      FrameLayout contrastAd = (FrameLayout) rootView.findViewById(R.id.contrast_ad);
      if (contrastAd == null) {
        break missingId;
      }

      missingId = "contrastClyt";
      RelativeLayout contrastClyt = (RelativeLayout) rootView.findViewById(R.id.contrast_clyt);
      if (contrastClyt == null) {
        break missingId;
      }

      missingId = "left1Right";
      TextView left1Right = (TextView) rootView.findViewById(R.id.left1_right);
      if (left1Right == null) {
        break missingId;
      }

      missingId = "lineRight";
      TextView lineRight = (TextView) rootView.findViewById(R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      missingId = "lottieAnim";
      FrameLayout lottieAnim = (FrameLayout) rootView.findViewById(R.id.lottieAnim);
      if (lottieAnim == null) {
        break missingId;
      }

      missingId = "realtimeAd";
      FrameLayout realtimeAd = (FrameLayout) rootView.findViewById(R.id.realtime_ad);
      if (realtimeAd == null) {
        break missingId;
      }

      missingId = "realtimeClyt";
      RelativeLayout realtimeClyt = (RelativeLayout) rootView.findViewById(R.id.realtime_clyt);
      if (realtimeClyt == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView_ because the parameter already uses rootView; it is a lookup
      // inside the tree, not the tree's top.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "todayDayDesc";
      TextView todayDayDesc = (TextView) rootView.findViewById(R.id.today_day_desc);
      if (todayDayDesc == null) {
        break missingId;
      }

      missingId = "todayDaySkycon";
      ImageView todayDaySkycon = (ImageView) rootView.findViewById(R.id.today_day_skycon);
      if (todayDaySkycon == null) {
        break missingId;
      }

      missingId = "todayDayTemp";
      TsFontTextView todayDayTemp = (TsFontTextView) rootView.findViewById(R.id.today_day_temp);
      if (todayDayTemp == null) {
        break missingId;
      }

      missingId = "todayNightDesc";
      TextView todayNightDesc = (TextView) rootView.findViewById(R.id.today_night_desc);
      if (todayNightDesc == null) {
        break missingId;
      }

      missingId = "todayNightSkycon";
      ImageView todayNightSkycon = (ImageView) rootView.findViewById(R.id.today_night_skycon);
      if (todayNightSkycon == null) {
        break missingId;
      }

      missingId = "todayNightTemp";
      TsFontTextView todayNightTemp = (TsFontTextView) rootView.findViewById(R.id.today_night_temp);
      if (todayNightTemp == null) {
        break missingId;
      }

      missingId = "tomorrowDayDesc";
      TextView tomorrowDayDesc = (TextView) rootView.findViewById(R.id.tomorrow_day_desc);
      if (tomorrowDayDesc == null) {
        break missingId;
      }

      missingId = "tomorrowDaySkycon";
      ImageView tomorrowDaySkycon = (ImageView) rootView.findViewById(R.id.tomorrow_day_skycon);
      if (tomorrowDaySkycon == null) {
        break missingId;
      }

      missingId = "tomorrowDayTemp";
      TsFontTextView tomorrowDayTemp = (TsFontTextView) rootView.findViewById(R.id.tomorrow_day_temp);
      if (tomorrowDayTemp == null) {
        break missingId;
      }

      missingId = "tomorrowNightDesc";
      TextView tomorrowNightDesc = (TextView) rootView.findViewById(R.id.tomorrow_night_desc);
      if (tomorrowNightDesc == null) {
        break missingId;
      }

      missingId = "tomorrowNightSkycon";
      ImageView tomorrowNightSkycon = (ImageView) rootView.findViewById(R.id.tomorrow_night_skycon);
      if (tomorrowNightSkycon == null) {
        break missingId;
      }

      missingId = "tomorrowNightTemp";
      TsFontTextView tomorrowNightTemp = (TsFontTextView) rootView.findViewById(R.id.tomorrow_night_temp);
      if (tomorrowNightTemp == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAir";
      TextView tvAir = (TextView) rootView.findViewById(R.id.tv_air);
      if (tvAir == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvRise";
      TextView tvRise = (TextView) rootView.findViewById(R.id.tv_rise);
      if (tvRise == null) {
        break missingId;
      }

      missingId = "tvTemp";
      TextView tvTemp = (TextView) rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      missingId = "tvWind";
      TextView tvWind = (TextView) rootView.findViewById(R.id.tv_wind);
      if (tvWind == null) {
        break missingId;
      }

      missingId = "tvWindLevel";
      TextView tvWindLevel = (TextView) rootView.findViewById(R.id.tv_wind_level);
      if (tvWindLevel == null) {
        break missingId;
      }

      missingId = "viewContrast";
      RelativeLayout viewContrast = (RelativeLayout) rootView.findViewById(R.id.view_contrast);
      if (viewContrast == null) {
        break missingId;
      }

      missingId = "viewRealtime";
      RelativeLayout viewRealtime = (RelativeLayout) rootView.findViewById(R.id.view_realtime);
      if (viewRealtime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the parameter rootView is cast here to
      // become field root.
      return new XtItemVoiceDayBinding((RelativeLayout) rootView, center, contrastAd,
          contrastClyt, left1Right, lineRight, lottieAnim, realtimeAd, realtimeClyt, rootView_,
          todayDayDesc, todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon,
          todayNightTemp, tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc,
          tomorrowNightSkycon, tomorrowNightTemp, tvAddress, tvAir, tvDesc, tvLevel, tvRise,
          tvTemp, tvWind, tvWindLevel, viewContrast, viewRealtime);
    }
    // The message uses the field-style name stored in missingId, such as contrastAd, not the
    // resource name contrast_ad.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
