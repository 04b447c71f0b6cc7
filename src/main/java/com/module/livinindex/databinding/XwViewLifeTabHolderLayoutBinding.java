/*
 * Wraps the life tab holder layout, a LinearLayout root with a RecyclerView and a title TextView,
 * in typed final fields. Callers inflate it through an inflate overload, which ends in bind, or
 * call bind on a root they already hold. bind resolves the list first and then the title, and
 * throws a NullPointerException naming the first absent view. As a result, no instance is returned
 * with a missing child.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewLifeTabHolderLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView tvMdlTitle;

  public XwViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.tvMdlTitle = tvMdlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach request: the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so attaching happens only through the flag check below; a given parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.xw_view_life_tab_holder_layout, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // A break from this label skips the constructor and reaches the throw with the name set just
    // before the failed lookup.
    missingId: {
      missingId = "itemRlv";
      // The message uses the field name, so a missing item_rlv view is reported as itemRlv.
      RecyclerView itemRlv = rootView.findViewById(R.id.item_rlv);
      if (itemRlv == null) {
        break missingId;
      }

      missingId = "tvMdlTitle";
      TextView tvMdlTitle = rootView.findViewById(R.id.tv_mdl_title);
      if (tvMdlTitle == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new XwViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv, tvMdlTitle);
    }
    // Example: if item_rlv is present but tv_mdl_title is absent, the message ends in tvMdlTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
