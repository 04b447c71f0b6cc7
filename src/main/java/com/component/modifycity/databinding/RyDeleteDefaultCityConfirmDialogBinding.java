/*
 * Holds typed references to the four child views of the ry_delete_default_city_confirm_dialog
 * layout under its RelativeLayout root. inflate creates the tree and defers to bind, so both entry
 * points share the same checks. bind looks up no, text_tips, title and yes in that order and stops
 * at the first one that is absent. A holder is therefore only returned with every field set.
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

public final class RyDeleteDefaultCityConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TsFontTextView title;

  @NonNull
  public final Button yes;

  private RyDeleteDefaultCityConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView no, @NonNull TextView textTips, @NonNull TsFontTextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's own layout params are dropped;
    // callers usually hand the root to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. This keeps the parent-derived layout
    // params while the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_delete_default_city_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDeleteDefaultCityConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id holds exactly the view that
    // could not be found. For example, if text_tips is absent, id equals R.id.text_tips and the
    // exception names it.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title;
      TsFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new RyDeleteDefaultCityConfirmDialogBinding((RelativeLayout) rootView, no, textTips,
          title, yes);
    }
    // The exception text joins the fixed prefix with the resolved resource name; an id unknown to
    // these resources would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
