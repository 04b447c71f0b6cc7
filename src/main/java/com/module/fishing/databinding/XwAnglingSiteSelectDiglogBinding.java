/*
 * Binds the site-selection dialog layout: a LinearLayout root with a cancel text view, an item
 * container and a title text view. `inflate` loads the layout resource, and `bind` finds the three
 * children in order and builds the binding. The first one missing causes a NullPointerException
 * naming its ID.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwAnglingSiteSelectDiglogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout dialogItemLayout;

  @NonNull
  public final TextView titleText;

  public XwAnglingSiteSelectDiglogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull LinearLayout dialogItemLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dialogItemLayout = dialogItemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingSiteSelectDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, taking layout params from a non-null parent, and is added
    // to that parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_angling_site_select_diglog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingSiteSelectDiglogBinding bind(@NonNull View rootView) {
    String missingId;
    // `missingId` always holds the name of the lookup in progress, so a `break` reports exactly
    // the first view that is absent, and no later lookup runs.
    missingId: {
      // The string is the resource ID name `canle` as it stands, not the field name `cancelText`.
      missingId = "canle";
      TextView cancelText = rootView.findViewById(R.id.canle);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "dialogItem";
      LinearLayout dialogItemLayout = rootView.findViewById(R.id.dialog_item);
      if (dialogItemLayout == null) {
        break missingId;
      }

      // `findViewById` searches only under this root, so another layout's view with the same ID
      // name has no effect on this lookup.
      missingId = "txtTitle";
      TextView titleText = rootView.findViewById(R.id.txtTitle);
      if (titleText == null) {
        break missingId;
      }

      // The three views are passed in lookup order. The cast requires a LinearLayout root.
      return new XwAnglingSiteSelectDiglogBinding((LinearLayout) rootView, cancelText,
          dialogItemLayout, titleText);
    }
    // This throw runs only after a `break`, that is, when one of the three lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
