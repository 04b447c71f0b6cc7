/*
 * Holds the views of xw_activity_helper_center: a LinearLayout root with a RecyclerView and a
 * CommonTitleLayout found by id. inflate builds the view tree and passes it to bind. bind looks up
 * each child and either returns the binding or throws, naming the first id it could not find.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * View binding for xw_activity_helper_center.
 */
public final class XwActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleLayout titleLayout;

  public XwActivityHelperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the view is never attached here, so
    // attachToParent alone decides the addView below.
    View root = inflater.inflate(R.layout.xw_activity_helper_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityHelperCenterBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its id before it searches, so a break leaves missingId naming the view
    // that was absent.
    missing: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "titleLayout";
      CommonTitleLayout titleLayout = rootView.findViewById(R.id.titleLayout);
      if (titleLayout == null) {
        break missing;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new XwActivityHelperCenterBinding((LinearLayout) rootView, recyclerView, titleLayout);
    }
    // Reached only through a break. For example, with no R.id.titleLayout the message is "Missing
    // required view with ID: titleLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
