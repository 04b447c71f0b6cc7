/*
 * Wraps the ry_fragment_step_find layout, a RelativeLayout root holding a CommonFlowLayout and a
 * RecyclerView. inflate loads the tree and passes its root to bind. bind looks up both children by
 * id and returns a holder only when both exist. Otherwise it throws a NullPointerException that
 * names the absent view, so callers never receive a partly filled holder.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.flow.CommonFlowLayout;
import com.sun.moon.weather.R;

public final class RyFragmentStepFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonFlowLayout cityFlowLayout;

  @NonNull
  public final RecyclerView cityRecycleView;

  private RyFragmentStepFindBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.cityRecycleView = cityRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no container supplies layout params for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and does not attach; addView below
    // attaches when the flag is set and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_fragment_step_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentStepFindBinding bind(@NonNull View rootView) {
    int id;
    // city_flowLayout is checked first, then city_recycle_view. The first null lookup exits the
    // block with id naming that view, so only one missing view is ever reported per call.
    missingId: {
      id = R.id.city_flowLayout;
      CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires a RelativeLayout root and throws
      // ClassCastException for any other type.
      return new RyFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
          cityRecycleView);
    }
    // The numeric id is resolved to its resource name to build the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
