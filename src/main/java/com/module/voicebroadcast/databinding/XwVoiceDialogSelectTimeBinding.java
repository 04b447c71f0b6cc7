/*
 * Binds the views of the xw_voice_dialog_select_time layout: cancel, confirm and title texts plus
 * a FrameLayout, all under a ConstraintLayout root. inflate parses the layout and delegates to
 * bind, which looks up the four children by id and either builds a fully populated binding or
 * throws naming the first absent one.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwVoiceDialogSelectTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  /**
   * This class adds nothing to the FrameLayout; any content inside it is placed by callers.
   */
  @NonNull
  public final FrameLayout wheelContainer;

  public XwVoiceDialogSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTitle,
      @NonNull FrameLayout wheelContainer) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static XwVoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so both paths reach
   * bind with the same root; a null parent with attachToParent true throws.
   */
  @NonNull
  public static XwVoiceDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_voice_dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids textCancel, textConfirm and textTitle also appear in other dialog bindings here, but
   * each lookup is scoped to rootView's subtree, so instances do not pick up each other's views.
   * The cast needs a ConstraintLayout root.
   */
  @NonNull
  public static XwVoiceDialogSelectTimeBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    String missingId;
    missingId: {
      TextView textCancel = (TextView) rootView.findViewById(R.id.textCancel);
      if (textCancel == null) {
        missingId = "textCancel";
        break missingId;
      }

      TextView textConfirm = (TextView) rootView.findViewById(R.id.textConfirm);
      if (textConfirm == null) {
        missingId = "textConfirm";
        break missingId;
      }

      TextView textTitle = (TextView) rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        missingId = "textTitle";
        break missingId;
      }

      FrameLayout wheelContainer = (FrameLayout) rootView.findViewById(R.id.wheelContainer);
      if (wheelContainer == null) {
        missingId = "wheelContainer";
        break missingId;
      }

      return new XwVoiceDialogSelectTimeBinding((ConstraintLayout) rootView, textCancel,
          textConfirm, textTitle, wheelContainer);
    }
    // missingId names whichever check broke out first, in the order textCancel, textConfirm,
    // textTitle, wheelContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
