/*
 * Binds the life-index detail tab layout, whose root is a ConstraintLayout holding a line view and
 * two text views, to typed final fields. The inflate overloads inflate the tab layout and forward
 * the root to bind; bind can also be used on its own with a root from elsewhere. bind looks up the
 * three children in order and throws on the first absent one. As a result, each instance it
 * returns has every field non-null.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.common_res.view.FontSizeTextView;
import com.sun.moon.weather.R;

public final class XwLifeIndexDetailTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View dlLine;

  @NonNull
  public final TextView textDateDesc;

  @NonNull
  public final FontSizeTextView tvDateTitle;

  public XwLifeIndexDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull View dlLine,
      @NonNull TextView textDateDesc, @NonNull FontSizeTextView tvDateTitle) {
    this.rootView = rootView;
    this.dlLine = dlLine;
    this.textDateDesc = textDateDesc;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLifeIndexDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the parent, if any, only provides layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.xw_life_index_detail_tab, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLifeIndexDetailTabBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // Breaking out of this label jumps to the throw, with missingId naming the lookup that
    // returned null.
    missingId: {
      missingId = "dlLine";
      // The message uses the field name, so a missing dl_line view is reported as dlLine.
      View dlLine = rootView.findViewById(R.id.dl_line);
      if (dlLine == null) {
        break missingId;
      }

      missingId = "textDateDesc";
      TextView textDateDesc = rootView.findViewById(R.id.textDateDesc);
      if (textDateDesc == null) {
        break missingId;
      }

      missingId = "tvDateTitle";
      FontSizeTextView tvDateTitle = rootView.findViewById(R.id.tvDateTitle);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new XwLifeIndexDetailTabBinding((ConstraintLayout) rootView, dlLine, textDateDesc,
          tvDateTitle);
    }
    // Example: with dl_line and textDateDesc found but tvDateTitle absent, the message ends in
    // tvDateTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
