/*
 * Binds the xw_fragment_angling_site layout, whose constraint-layout root holds one
 * XwAnglingSiteDataItem, and exposes the root and that item as fields. inflate creates the tree
 * and bind resolves the single child. A binding therefore exists only when that child was found
 * under the root.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.fishing.mvp.ui.item.XwAnglingSiteDataItem;
import com.sun.moon.weather.R;

public final class XwFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child resolved. bind fails with "anglingSite" in the message when R.id.anglingSite is
   * absent under the root.
   */
  @NonNull
  public final XwAnglingSiteDataItem anglingSite;

  public XwFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull XwAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by the next step, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "anglingSite";
      XwAnglingSiteDataItem anglingSite = rootView.findViewById(R.id.anglingSite);
      if (anglingSite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new XwFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
