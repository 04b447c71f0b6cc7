/*
 * Binds the angling-site activity layout. `inflate` loads the layout resource and passes its root
 * to `bind`, which finds the recycler view, the title bar and the status view by ID and stores
 * them in final fields. If any of the three is absent, `bind` throws a NullPointerException that
 * names the missing ID, so a binding returned by `bind` holds three non-null views.
 */
package com.module.fishing.databinding;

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

public final class XwActivityAnglingSiteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final CommonTitleLayout titleLayout;

  @NonNull
  public final StatusView statusView;

  public XwActivityAnglingSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull CommonTitleLayout titleLayout,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and attached by hand afterwards. A non-null
    // parent still gives the root that parent's layout params. If attachToParent is true, parent
    // must not be null, because `addView` is called on it.
    View root = inflater.inflate(R.layout.xw_activity_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityAnglingSiteBinding bind(@NonNull View rootView) {
    String missingId;
    // This is a labeled block. Before each lookup, `missingId` is set to the name of the ID about
    // to be checked, so breaking out leaves it naming the first view that was not found. For
    // example, a layout without `commonTitleLayout` fails with "Missing required view with ID:
    // commonTitleLayout".
    missingId: {
      missingId = "agricultureRecyclerview";
      ParentRecyclerView recyclerView = rootView.findViewById(R.id.agriculture_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "commonTitleLayout";
      CommonTitleLayout titleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "jkStatusView";
      StatusView statusView = rootView.findViewById(R.id.jkStatusView);
      if (statusView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new XwActivityAnglingSiteBinding((RelativeLayout) rootView, recyclerView, titleLayout,
          statusView);
    }
    // This line is reached only through a `break`, that is, only when some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
