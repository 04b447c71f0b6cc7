/*
 * Binds the xw_item_angling_site layout: a constraint-layout root with an XwExternalView, an
 * image, a RelativeLayout and four text views. inflate builds the tree, and bind resolves the
 * seven children in a fixed order. bind throws on the first one missing, so every field of a
 * returned binding is non-null. The binding keeps only these references; all content changes go
 * through the views themselves.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.fishing.widget.XwExternalView;
import com.sun.moon.weather.R;

public final class XwItemAnglingSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XwExternalView externalView;

  @NonNull
  public final ImageView imglogo;

  /**
   * Held as its own field, so callers can reach this relative layout directly even though the
   * title text view is also exposed.
   */
  @NonNull
  public final RelativeLayout llyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtRight;

  public XwItemAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull XwExternalView externalView, @NonNull ImageView imglogo,
      @NonNull RelativeLayout llyTitle, @NonNull TextView title, @NonNull TextView tvMore,
      @NonNull TextView txtContext, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.externalView = externalView;
    this.imglogo = imglogo;
    this.llyTitle = llyTitle;
    this.title = title;
    this.tvMore = tvMore;
    this.txtContext = txtContext;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. The following step adds it only when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.xw_item_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemAnglingSiteBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // Seven lookups share one exit. The value of missingId at the break tells which one failed,
    // and any later lookups are skipped.
    missingId: {
      missingId = "externalView";
      XwExternalView externalView = rootView.findViewById(R.id.externalView);
      if (externalView == null) {
        break missingId;
      }

      missingId = "imglogo";
      ImageView imglogo = rootView.findViewById(R.id.imglogo);
      if (imglogo == null) {
        break missingId;
      }

      missingId = "llyTitle";
      RelativeLayout llyTitle = rootView.findViewById(R.id.llyTitle);
      if (llyTitle == null) {
        break missingId;
      }

      missingId = "title";
      // R.id.title is looked up under rootView like every other id. findViewById also checks
      // rootView itself, so the root would match if it carried this id.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "txtContext";
      TextView txtContext = rootView.findViewById(R.id.txtContext);
      if (txtContext == null) {
        break missingId;
      }

      missingId = "txtRight";
      TextView txtRight = rootView.findViewById(R.id.txtRight);
      if (txtRight == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new XwItemAnglingSiteBinding((ConstraintLayout) rootView, externalView, imglogo,
          llyTitle, title, tvMore, txtContext, txtRight);
    }
    // Example: with the first four children found but R.id.tvMore absent, the exception reads
    // "Missing required view with ID: tvMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
