/*
 * Inflates or wraps the video feedback dialog layout and exposes its views as final fields: cancel
 * and commit text views, five check boxes, a clear image and an editable text field under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up each child by resource ID
 * in a fixed order and builds the holder only when every lookup succeeds, so a returned holder
 * never has a null field. The first missing child stops the search and raises a
 * NullPointerException that names it.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwDialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView contentClear;

  @NonNull
  public final EditText contentText;

  /**
   * Stores the views exactly as passed, with no lookup or null check, so a caller who builds it
   * directly must supply the matching views.
   */
  public XwDialogVideoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull CheckBox check3, @NonNull CheckBox check4, @NonNull CheckBox check5,
      @NonNull TextView commitButton, @NonNull ImageView contentClear,
      @NonNull EditText contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.commitButton = commitButton;
    this.contentClear = contentClear;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the parent can still
    // supply layout params; the root is then added by hand. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.xw_dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogVideoFeedbackBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    // The labeled block lets a failed lookup jump straight to the throw while id and name still
    // hold that child's values. For example, if check3 is absent, the message ends in "check3" and
    // check4 onward are never searched.
    missingId: {
      id = R.id.cancel_button;
      name = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check1;
      name = "check1";
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      name = "check2";
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      name = "check3";
      CheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      name = "check4";
      CheckBox check4 = rootView.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      name = "check5";
      CheckBox check5 = rootView.findViewById(id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.commit_button;
      name = "commitButton";
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_clear;
      name = "contentClear";
      ImageView contentClear = rootView.findViewById(id);
      if (contentClear == null) {
        break missingId;
      }

      id = R.id.content_text;
      name = "contentText";
      EditText contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new XwDialogVideoFeedbackBinding((RelativeLayout) rootView, cancelButton, check1,
          check2, check3, check4, check5, commitButton, contentClear, contentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
