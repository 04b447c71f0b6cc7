/*
 * Gives typed access to the ry_adapter_recommend_scenic_layout views: a FrameLayout, an ImageView,
 * a TextView and a FontSizeTextView under a ConstraintLayout root. inflate builds the tree and
 * always ends in bind, which is also the entry point for a tree inflated elsewhere. bind resolves
 * the four children in a fixed order and either returns a binding holding all of them or throws.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.sun.moon.weather.R;

public final class RyAdapterRecommendScenicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerview;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final TextView tvMoreScenic;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  /**
   * The constructor is private, so every instance comes out of bind, where each argument has
   * already been checked for null.
   */
  private RyAdapterRecommendScenicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerview, @NonNull ImageView ivRecommendCityIcon,
      @NonNull TextView tvMoreScenic, @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.flRecyclerview = flRecyclerview;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvMoreScenic = tvMoreScenic;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the parent's layout params for the root.
    // Attaching, when requested, happens in the next step, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.ry_adapter_recommend_scenic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyAdapterRecommendScenicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order fl_recyclerview, iv_recommend_city_icon, tv_more_scenic,
      // tv_recommend_city_title. If the first two exist but tv_more_scenic does not, id is left at
      // R.id.tv_more_scenic and that name appears in the exception.
      id = R.id.fl_recyclerview;
      FrameLayout flRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_scenic;
      TextView tvMoreScenic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScenic == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or a ClassCastException is thrown
      // instead of the missing-view error.
      return new RyAdapterRecommendScenicLayoutBinding((ConstraintLayout) rootView, flRecyclerview,
          ivRecommendCityIcon, tvMoreScenic, tvRecommendCityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
