/*
 * Gives typed access to the ry_dialog_exit layout: a FrameLayout root with two FrameLayout
 * containers, a RelativeLayout and three TextViews for title, cancel and ok. Callers obtain an
 * instance from inflate, which inflates the resource and defers to bind, or from bind directly on
 * an existing root. bind resolves the six ids one after another and throws at the first one not
 * found. The constructor therefore only ever receives non-null views.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyDialogExitBinding implements ViewBinding {
  /**
   * This is the FrameLayout that bind received; getRoot returns it and it is never reassigned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exitActivityAdcontainer;

  @NonNull
  public final TextView exitActivityCancel;

  @NonNull
  public final TextView exitActivityOk;

  @NonNull
  public final TextView exitActivityTitle;

  @NonNull
  public final RelativeLayout exitContentRlyt;

  @NonNull
  public final FrameLayout flMidasContainer;

  private RyDialogExitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exitActivityAdcontainer, @NonNull TextView exitActivityCancel,
      @NonNull TextView exitActivityOk, @NonNull TextView exitActivityTitle,
      @NonNull RelativeLayout exitContentRlyt, @NonNull FrameLayout flMidasContainer) {
    this.rootView = rootView;
    this.exitActivityAdcontainer = exitActivityAdcontainer;
    this.exitActivityCancel = exitActivityCancel;
    this.exitActivityOk = exitActivityOk;
    this.exitActivityTitle = exitActivityTitle;
    this.exitContentRlyt = exitContentRlyt;
    this.flMidasContainer = flMidasContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches nor supplies a parent, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value equal to the layout's own root. When attachment is
    // requested, it happens just below through addView.
    View root = inflater.inflate(R.layout.ry_dialog_exit, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogExitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The result is cast to FrameLayout on assignment. A view with this id of another class
      // therefore throws ClassCastException rather than reaching the null check.
      FrameLayout exitActivityAdcontainer = ViewBindings.findChildViewById(rootView, R.id.exit_activity_adcontainer);
      if (exitActivityAdcontainer == null) {
        id = R.id.exit_activity_adcontainer;
        break missingId;
      }

      TextView exitActivityCancel = ViewBindings.findChildViewById(rootView, R.id.exit_activity_cancel);
      if (exitActivityCancel == null) {
        id = R.id.exit_activity_cancel;
        break missingId;
      }

      TextView exitActivityOk = ViewBindings.findChildViewById(rootView, R.id.exit_activity_ok);
      if (exitActivityOk == null) {
        id = R.id.exit_activity_ok;
        break missingId;
      }

      TextView exitActivityTitle = ViewBindings.findChildViewById(rootView, R.id.exit_activity_title);
      if (exitActivityTitle == null) {
        id = R.id.exit_activity_title;
        break missingId;
      }

      RelativeLayout exitContentRlyt = ViewBindings.findChildViewById(rootView, R.id.exit_content_rlyt);
      if (exitContentRlyt == null) {
        id = R.id.exit_content_rlyt;
        break missingId;
      }

      FrameLayout flMidasContainer = ViewBindings.findChildViewById(rootView, R.id.fl_midas_container);
      if (flMidasContainer == null) {
        id = R.id.fl_midas_container;
        break missingId;
      }

      return new RyDialogExitBinding((FrameLayout) rootView, exitActivityAdcontainer,
          exitActivityCancel, exitActivityOk, exitActivityTitle, exitContentRlyt, flMidasContainer);
    }
    // The numeric id is turned into its full resource name for the message. This line is reached
    // only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
