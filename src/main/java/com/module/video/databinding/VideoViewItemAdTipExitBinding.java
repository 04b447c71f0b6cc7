/*
 * Binds the video_view_item_ad_tip_exit layout: inflate creates the view tree, and bind resolves
 * four text views, exit, keepOn, text_first and text_second, into final fields beside the
 * ConstraintLayout root. A binding is only built when all four are present; if any is absent, bind
 * throws an exception that names it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView keepOn;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public VideoViewItemAdTipExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
      @NonNull TextView keepOn, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.exit = exit;
    this.keepOn = keepOn;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only; addView attaches it separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewItemAdTipExitBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order exit, keepOn, textFirst, textSecond, and each first writes its own
    // name to missingId. If keepOn is absent, the break leaves "keepOn" and the two later views
    // are not searched.
    missingId: {
      missingId = "exit";
      TextView exit = rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      missingId = "keepOn";
      TextView keepOn = rootView.findViewById(R.id.keepOn);
      if (keepOn == null) {
        break missingId;
      }

      missingId = "textFirst";
      TextView textFirst = rootView.findViewById(R.id.text_first);
      if (textFirst == null) {
        break missingId;
      }

      missingId = "textSecond";
      TextView textSecond = rootView.findViewById(R.id.text_second);
      if (textSecond == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new VideoViewItemAdTipExitBinding((ConstraintLayout) rootView, exit, keepOn,
          textFirst, textSecond);
    }
    // Reached only through a break, with missingId holding the name of the first view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
