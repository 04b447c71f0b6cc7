/*
 * Gives typed access to the ry_typhoon_item_dialog layout, a ConstraintLayout root holding an
 * ImageView, a nested ConstraintLayout, two TextViews and a LinearLayout. Each inflate overload
 * builds the tree and passes the root to bind. bind resolves the five children by id and
 * constructs the binding. A missing id ends in a NullPointerException naming that id.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyTyphoonItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * A ConstraintLayout distinct from rootView: bind finds it with a child lookup, not by casting
   * the root.
   */
  @NonNull
  public final ConstraintLayout dialogClyt;

  @NonNull
  public final TextView dialogJl;

  @NonNull
  public final TextView dialogName;

  /**
   * Held as a LinearLayout rather than a button type, so the layout's view under dialog_ok must be
   * a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogOk;

  private RyTyphoonItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout dialogClyt,
      @NonNull TextView dialogJl, @NonNull TextView dialogName, @NonNull LinearLayout dialogOk) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogClyt = dialogClyt;
    this.dialogJl = dialogJl;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyTyphoonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // The addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_typhoon_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyTyphoonItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order dialog_close, dialog_clyt, dialog_jl, dialog_name, dialog_ok decides which id is
    // reported. If dialog_jl and dialog_ok are both missing, the break at dialog_jl leaves id set
    // to it.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_clyt;
      ConstraintLayout dialogClyt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClyt == null) {
        break missingId;
      }

      id = R.id.dialog_jl;
      TextView dialogJl = ViewBindings.findChildViewById(rootView, id);
      if (dialogJl == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      LinearLayout dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children are found.
      return new RyTyphoonItemDialogBinding((ConstraintLayout) rootView, dialogClose, dialogClyt,
          dialogJl, dialogName, dialogOk);
    }
    // Only reached by a break, with id holding the missing view's id. getResourceName expands it
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
