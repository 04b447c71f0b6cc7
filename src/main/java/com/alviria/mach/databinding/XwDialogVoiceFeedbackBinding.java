/*
 * Binds the voice feedback dialog layout: a RelativeLayout root holding cancel and commit text
 * views, two check boxes and an editable text field. Both inflate overloads end in bind, which
 * finds the five children by ID in order. If one is absent, bind fails fast with a
 * NullPointerException naming the first missing child, so a returned holder has every field set.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwDialogVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkContentError;

  @NonNull
  public final CheckBox checkNoVoice;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentText;

  /**
   * Assigns the arguments as given; the null checks happen only in bind.
   */
  public XwDialogVoiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkContentError,
      @NonNull CheckBox checkNoVoice, @NonNull TextView commitButton,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkContentError = checkContentError;
    this.checkNoVoice = checkNoVoice;
    this.commitButton = commitButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root to parent when asked; attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.xw_dialog_voice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogVoiceFeedbackBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    // Each step sets id and name before it searches, so a break leaves them describing the missing
    // view. For example, with no check_no_voice child the message ends in "checkNoVoice" and the
    // last two lookups are skipped.
    missingId: {
      id = R.id.cancel_button;
      name = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_content_error;
      name = "checkContentError";
      CheckBox checkContentError = rootView.findViewById(id);
      if (checkContentError == null) {
        break missingId;
      }

      id = R.id.check_no_voice;
      name = "checkNoVoice";
      CheckBox checkNoVoice = rootView.findViewById(id);
      if (checkNoVoice == null) {
        break missingId;
      }

      id = R.id.commit_button;
      name = "commitButton";
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      name = "contentText";
      EditText contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new XwDialogVoiceFeedbackBinding((RelativeLayout) rootView, cancelButton,
          checkContentError, checkNoVoice, commitButton, contentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
