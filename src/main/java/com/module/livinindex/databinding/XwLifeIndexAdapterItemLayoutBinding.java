/*
 * Holds typed references to the seven child views of one life-index adapter item, plus its
 * LinearLayout root: a top ConstraintLayout, two images, an inner LinearLayout and three text
 * views. Callers either inflate the item layout through an inflate overload, typically with a
 * parent and attachToParent false, or pass an existing root to bind. bind resolves the children
 * one at a time in a fixed order. If any child is absent it throws a NullPointerException that
 * names it, so a constructed binding has every field set.
 */
package com.module.livinindex.databinding;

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

import com.sun.moon.weather.R;

public final class XwLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The item's top view, cast by bind; getRoot returns exactly this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout liCslTop;

  @NonNull
  public final ImageView liIvTop;

  @NonNull
  public final ImageView liIvVideoBtn;

  @NonNull
  public final LinearLayout liRootLl;

  @NonNull
  public final TextView liTvSource;

  @NonNull
  public final TextView litvName;

  @NonNull
  public final TextView litvTitle;

  public XwLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout liCslTop, @NonNull ImageView liIvTop,
      @NonNull ImageView liIvVideoBtn, @NonNull LinearLayout liRootLl,
      @NonNull TextView liTvSource, @NonNull TextView litvName, @NonNull TextView litvTitle) {
    this.rootView = rootView;
    this.liCslTop = liCslTop;
    this.liIvTop = liIvTop;
    this.liIvVideoBtn = liIvVideoBtn;
    this.liRootLl = liRootLl;
    this.liTvSource = liTvSource;
    this.litvName = litvName;
    this.litvTitle = litvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; passing the parent here still lets the inflater
    // derive the root's layout params from it.
    View root = inflater.inflate(R.layout.xw_life_index_adapter_item_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // A break from this block skips the return and reaches the throw with the name of the failed
    // lookup.
    missingId: {
      missingId = "liCslTop";
      // The reported name is the field name: a missing li_csl_top view produces a message ending
      // in liCslTop.
      ConstraintLayout liCslTop = rootView.findViewById(R.id.li_csl_top);
      if (liCslTop == null) {
        break missingId;
      }

      missingId = "liIvTop";
      ImageView liIvTop = rootView.findViewById(R.id.li_iv_top);
      if (liIvTop == null) {
        break missingId;
      }

      missingId = "liIvVideoBtn";
      ImageView liIvVideoBtn = rootView.findViewById(R.id.li_iv_video_btn);
      if (liIvVideoBtn == null) {
        break missingId;
      }

      missingId = "liRootLl";
      LinearLayout liRootLl = rootView.findViewById(R.id.li_root_ll);
      if (liRootLl == null) {
        break missingId;
      }

      missingId = "liTvSource";
      TextView liTvSource = rootView.findViewById(R.id.li_tv_source);
      if (liTvSource == null) {
        break missingId;
      }

      missingId = "litvName";
      TextView litvName = rootView.findViewById(R.id.litv_name);
      if (litvName == null) {
        break missingId;
      }

      missingId = "litvTitle";
      TextView litvTitle = rootView.findViewById(R.id.litv_title);
      if (litvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new XwLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, liCslTop, liIvTop,
          liIvVideoBtn, liRootLl, liTvSource, litvName, litvTitle);
    }
    // Example: if only litv_title is absent, the first six checks pass, missingId is litvTitle,
    // and the message reads "Missing required view with ID: litvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
