/*
 * Binds the dialog list item layout, a LinearLayout root holding one TextView with ID `tv_place`.
 * `inflate` loads the layout resource, and `bind` finds the text view and wraps it together with
 * the root. If the text view is absent, `bind` throws instead of returning a binding.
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

public final class XwAnglingDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView placeText;

  public XwAnglingDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeText) {
    this.rootView = rootView;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it gets the parent's layout params without being added.
    // It is then added by hand only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xw_angling_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingDialogItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The recorded name "tvPlace" is the field-style form of the ID, while the lookup uses
    // `R.id.tv_place`. The exception message therefore shows "tvPlace", not the resource name.
    missingId: {
      missingId = "tvPlace";
      TextView placeText = rootView.findViewById(R.id.tv_place);
      if (placeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new XwAnglingDialogItemLayoutBinding((LinearLayout) rootView, placeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
