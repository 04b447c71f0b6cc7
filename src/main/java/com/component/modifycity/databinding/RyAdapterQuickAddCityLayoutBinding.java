/*
 * Binds the quick-add-city item layout through view binding rather than data binding. inflate
 * creates the view tree, and bind finds a CommonFlowLayout, an ImageView and a FontSizeTextView
 * inside a ConstraintLayout root. The views are looked up once in bind and held in final fields. A
 * missing child stops bind with a NullPointerException that names the missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.flow.CommonFlowLayout;
import com.sun.moon.weather.R;

public final class RyAdapterQuickAddCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private RyAdapterQuickAddCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull ImageView ivRecommendCityIcon,
      @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyAdapterQuickAddCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout params apply to the root while attaching is
    // done by hand below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.ry_adapter_quick_add_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyAdapterQuickAddCityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RyAdapterQuickAddCityLayoutBinding((ConstraintLayout) rootView, cityFlowLayout,
          ivRecommendCityIcon, tvRecommendCityTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
