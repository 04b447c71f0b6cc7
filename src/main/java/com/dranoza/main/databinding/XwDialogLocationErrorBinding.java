/*
 * Keeps typed references to the views of the location-error dialog layout: its root
 * RelativeLayout, three text views and a button. Both inflate overloads build the tree from
 * R.layout.xw_dialog_location_error and pass its root to bind, which finds each child by ID and
 * either returns a filled instance or throws naming the first absent view.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwDialogLocationErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  public XwDialogLocationErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView textTips, @NonNull TextView title, @NonNull Button yes) {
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
  public static XwDialogLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_dialog_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogLocationErrorBinding bind(@NonNull View rootView) {
    // Each lookup first records its view name so that a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this block to the throw and skips construction; lookups run
    // no, textTips, title, yes, so with both title and yes absent the message names "title".
    missingId: {
      missingId = "no";
      TextView no = rootView.findViewById(R.id.no);
      if (no == null) {
        break missingId;
      }

      missingId = "textTips";
      TextView textTips = rootView.findViewById(R.id.text_tips);
      if (textTips == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "yes";
      Button yes = rootView.findViewById(R.id.yes);
      if (yes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new XwDialogLocationErrorBinding((RelativeLayout) rootView, no, textTips, title, yes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
