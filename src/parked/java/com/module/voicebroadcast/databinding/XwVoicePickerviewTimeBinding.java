/*
 * View binding for xw_voice_pickerview_time. It holds a LinearLayout root, a timepicker
 * LinearLayout, six WheelViews for year, month, day, hour, minute and second, and an ImageView.
 * bind looks up the eight child views by id in a fixed order inside a labelled block and throws at
 * the first one missing, so a built binding has all nine references set. inflate never lets the
 * inflater attach the view and adds it to the parent itself when asked.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.sun.moon.weather.R;

public final class XwVoicePickerviewTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Does no null checks itself; bind is the path that guarantees non-null views.
   */
  public XwVoicePickerviewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull ImageView imageView,
      @NonNull WheelView minWheel, @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.imageView = imageView;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwVoicePickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwVoicePickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.xw_voice_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwVoicePickerviewTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name first, so the first missing view is the one reported.
    String missingId;
    // A break skips the return and falls through to the throw. For example, if min and year were
    // both absent, lookups stop at min, the fourth, and the message ends with min.
    missingView: {
      missingId = "day";
      WheelView dayWheel = rootView.findViewById(R.id.day);
      if (dayWheel == null) {
        break missingView;
      }

      missingId = "hour";
      WheelView hourWheel = rootView.findViewById(R.id.hour);
      if (hourWheel == null) {
        break missingView;
      }

      missingId = "image";
      // The id is image although the field is imageView.
      ImageView imageView = rootView.findViewById(R.id.image);
      if (imageView == null) {
        break missingView;
      }

      missingId = "min";
      WheelView minWheel = rootView.findViewById(R.id.min);
      if (minWheel == null) {
        break missingView;
      }

      missingId = "month";
      WheelView monthWheel = rootView.findViewById(R.id.month);
      if (monthWheel == null) {
        break missingView;
      }

      missingId = "second";
      WheelView secondWheel = rootView.findViewById(R.id.second);
      if (secondWheel == null) {
        break missingView;
      }

      missingId = "timepicker";
      // The id is timepicker in lower case, while the field is timePicker.
      LinearLayout timePicker = rootView.findViewById(R.id.timepicker);
      if (timePicker == null) {
        break missingView;
      }

      missingId = "year";
      WheelView yearWheel = rootView.findViewById(R.id.year);
      if (yearWheel == null) {
        break missingView;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new XwVoicePickerviewTimeBinding((LinearLayout) rootView, dayWheel, hourWheel,
          imageView, minWheel, monthWheel, secondWheel, timePicker, yearWheel);
    }
    // Reached only through a break, since the block's only normal exit is the return. missingId is
    // then always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
