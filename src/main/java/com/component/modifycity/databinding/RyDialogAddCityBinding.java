/*
 * Binds the ry_dialog_add_city layout, whose RelativeLayout root contains a content text, a title
 * in the font-aware TsFontTextView, and a single yes button. inflate produces the view tree and
 * routes it through bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first one absent. The returned holder is immutable, since every field is final and
 * set once in the private constructor.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyDialogAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TsFontTextView dialogTitle;

  @NonNull
  public final Button yes;

  private RyDialogAddCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull TsFontTextView dialogTitle, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach. The root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching follows
    // attachToParent. Passing true with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.ry_dialog_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogAddCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dialog_content, dialog_title, yes. A missing view breaks out of the
    // block with id set to its identifier, so the view reported is the earliest absent one in this
    // sequence.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TsFontTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the rootView field type; a root of another
      // type throws ClassCastException here.
      return new RyDialogAddCityBinding((RelativeLayout) rootView, dialogContent, dialogTitle, yes);
    }
    // The numeric id becomes a readable resource name so the failure message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
