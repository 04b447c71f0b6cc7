/*
 * Maps the ry_dialog_font_change_confirm layout onto a holder with a content text, a
 * RadiusTextView for no and a Button for yes, all under a RelativeLayout root. inflate builds the
 * tree and calls bind. bind checks each required child in turn and either builds the holder or
 * throws naming the first missing id. Callers use the fields to set text and click handling on the
 * dialog views.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.sun.moon.weather.R;

public final class RyDialogFontChangeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RadiusTextView no;

  @NonNull
  public final Button yes;

  private RyDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout params declared on the root tag are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater call; the explicit addView below does the attaching
    // when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_dialog_font_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early with break as soon as a lookup returns null. Because id is
    // reassigned before every lookup, the code after the block knows which view failed without
    // extra flags.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.no;
      // The lookup returns whatever view carries R.id.no, typed as RadiusTextView; a view of
      // another class under that id fails with ClassCastException rather than null.
      RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field of the holder is non-null as its annotations
      // require.
      return new RyDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent, no, yes);
    }
    // getResourceName yields the package:type/entry name, which is appended to the fixed prefix
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
