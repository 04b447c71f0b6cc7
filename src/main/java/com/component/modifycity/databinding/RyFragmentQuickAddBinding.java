/*
 * Binds the ry_fragment_quick_add layout, whose root is a NestedScrollView wrapping a RecyclerView
 * and a StatusView. inflate creates the tree and passes it to bind. bind requires both children,
 * looked up by id, before it builds the holder. The root, list and status view are exposed
 * together so a caller can switch between content and status display on the same screen.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.sun.moon.weather.R;

public final class RyFragmentQuickAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final StatusView statusView;

  private RyFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.cityRecycleView = cityRecycleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the NestedScrollView root keeps no layout params from a container
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_fragment_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentQuickAddBinding bind(@NonNull View rootView) {
    int id;
    // city_recycle_view is checked before status_view, so if both are absent the exception names
    // city_recycle_view. The first null breaks out with id still set to that view.
    missingId: {
      id = R.id.city_recycle_view;
      RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycleView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; another root type throws
      // ClassCastException.
      return new RyFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView, statusView);
    }
    // The id is turned into its resource name so the thrown NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
