/*
 * Binds the xw_activity_feedback_helper_center layout, a RelativeLayout root holding a
 * RecyclerView and a CommonTitleLayout. inflate builds the tree and calls bind, which looks up
 * both children by ID. bind checks the RecyclerView first and throws naming the first child that
 * is absent.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_activity_feedback_helper_center.xml file.
 */
public final class XwActivityFeedbackHelperCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helperCenterRecyclerview;

  @NonNull
  public final CommonTitleLayout helperCenterTitle;

  public XwActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleLayout titleLayout) {
    this.rootView = root;
    this.helperCenterRecyclerview = recyclerView;
    this.helperCenterTitle = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but keeps attachToRoot false, so the returned
    // view is the layout root that bind expects; attaching is done in the branch below.
    View root = inflater.inflate(R.layout.xw_activity_feedback_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "helperCenterRecyclerview";
      // When both views are absent the error names helperCenterRecyclerview, since it is looked up
      // first.
      RecyclerView recyclerView = rootView.findViewById(R.id.helper_center_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "helperCenterTitle";
      CommonTitleLayout titleLayout = rootView.findViewById(R.id.helper_center_title);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new XwActivityFeedbackHelperCenterBinding((RelativeLayout) rootView, recyclerView,
          titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
