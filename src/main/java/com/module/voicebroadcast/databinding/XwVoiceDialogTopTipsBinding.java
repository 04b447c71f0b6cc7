/*
 * Holds typed references to the xw_voice_dialog_top_tips layout: an icon and an inner
 * ConstraintLayout under a ConstraintLayout root. inflate delegates to bind, which looks up both
 * children by id and throws with the name of the first absent one, so any returned binding has
 * both fields set.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwVoiceDialogTopTipsBinding implements ViewBinding {
  /**
   * The outer view given to bind and returned by getRoot; layoutContainer is a separate lookup by
   * R.id.layoutContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ConstraintLayout layoutContainer;

  public XwVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static XwVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_voice_dialog_top_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root for the cast; with neither child present, the message names
   * iconLogo because it is checked first.
   */
  @NonNull
  public static XwVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    String missingId;
    missingId: {
      ImageView iconLogo = (ImageView) rootView.findViewById(R.id.iconLogo);
      if (iconLogo == null) {
        missingId = "iconLogo";
        break missingId;
      }

      ConstraintLayout layoutContainer = (ConstraintLayout) rootView.findViewById(R.id.layoutContainer);
      if (layoutContainer == null) {
        missingId = "layoutContainer";
        break missingId;
      }

      return new XwVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo,
          layoutContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
