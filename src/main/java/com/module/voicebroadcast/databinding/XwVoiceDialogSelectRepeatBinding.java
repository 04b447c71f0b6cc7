/*
 * Gives typed access to the views of the xw_voice_dialog_select_repeat layout: a RecyclerView and
 * title, cancel and confirm texts under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which resolves the four children by id in order and throws on the first one
 * missing, so every returned instance has all fields set.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwVoiceDialogSelectRepeatBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list, so callers must.
   */
  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  public XwVoiceDialogSelectRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRecyclerview, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw; otherwise parent only supplies
   * layout params during inflation.
   */
  @NonNull
  public static XwVoiceDialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_voice_dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the final cast. findViewById searches the whole
   * subtree, so a matching id on a nested child also satisfies a lookup.
   */
  @NonNull
  public static XwVoiceDialogSelectRepeatBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    String missingId;
    missingId: {
      RecyclerView layoutRecyclerview = (RecyclerView) rootView.findViewById(R.id.layoutRecyclerview);
      if (layoutRecyclerview == null) {
        missingId = "layoutRecyclerview";
        break missingId;
      }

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

      return new XwVoiceDialogSelectRepeatBinding((ConstraintLayout) rootView, layoutRecyclerview,
          textCancel, textConfirm, textTitle);
    }
    // Only a break reaches this line; the message is the fixed prefix plus the field name, ending
    // in textConfirm when R.id.textConfirm is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
