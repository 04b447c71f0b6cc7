/*
 * Gives typed access to the title bar, status view, container, title view and recycler view of the
 * xw_fortyfive_activity_main layout. Each inflate overload inflates the layout and delegates to
 * bind. bind checks the five children in order and fails on the first missing one. It casts the
 * root to RelativeLayout, so the layout must keep that root type.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

public final class XwFortyfiveActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final RelativeLayout layoutContainerRoot;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ParentRecyclerView weatherRecyclerview;

  public XwFortyfiveActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull RelativeLayout layoutContainerRoot, @NonNull RelativeLayout titleView,
      @NonNull ParentRecyclerView weatherRecyclerview) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainerRoot = layoutContainerRoot;
    this.titleView = titleView;
    this.weatherRecyclerview = weatherRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyfiveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. The explicit
    // addView then attaches only on request, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xw_fortyfive_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyfiveActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view currently being looked up. A missing
    // jkStatusView, for example, stops after one successful lookup and reports jkStatusView.
    missingId: {
      missingId = "commonTitleLayout";
      CommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (commonTitleLayout == null) {
        break missingId;
      }

      missingId = "jkStatusView";
      StatusView jkStatusView = rootView.findViewById(R.id.jkStatusView);
      if (jkStatusView == null) {
        break missingId;
      }

      missingId = "layoutContainerRoot";
      RelativeLayout layoutContainerRoot = rootView.findViewById(R.id.layout_container_root);
      if (layoutContainerRoot == null) {
        break missingId;
      }

      missingId = "titleView";
      RelativeLayout titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "weatherRecyclerview";
      ParentRecyclerView weatherRecyclerview = rootView.findViewById(R.id.weather_recyclerview);
      if (weatherRecyclerview == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null views. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new XwFortyfiveActivityMainBinding((RelativeLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainerRoot, titleView, weatherRecyclerview);
    }
    // The message names the field, such as weatherRecyclerview, rather than the resource ID
    // weather_recyclerview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
