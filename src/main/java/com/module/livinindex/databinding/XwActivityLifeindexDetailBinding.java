/*
 * Binds the life-index detail layout to typed final fields: a FrameLayout root holding a title
 * bar, a detail list, a status view and a refresh layout. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called alone on a root inflated
 * elsewhere. bind checks the four children in a fixed order and throws at the first absent one, so
 * it never returns a half-filled object.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;

public final class XwActivityLifeindexDetailBinding implements ViewBinding {
  /**
   * Kept as the concrete FrameLayout that bind casts, and returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView detailRecyclerView;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public XwActivityLifeindexDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull ParentRecyclerView detailRecyclerView, @NonNull StatusView jkStatusView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.jkStatusView = jkStatusView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching stays under the attachToParent flag; a given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.xw_activity_lifeindex_detail, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityLifeindexDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // missingId always holds the name of the lookup in progress, so the throw below names the view
    // that failed.
    missingId: {
      missingId = "commonTitleLayout";
      CommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (commonTitleLayout == null) {
        break missingId;
      }

      missingId = "detailRecyclerView";
      ParentRecyclerView detailRecyclerView = rootView.findViewById(R.id.detailRecyclerView);
      if (detailRecyclerView == null) {
        break missingId;
      }

      missingId = "jkStatusView";
      StatusView jkStatusView = rootView.findViewById(R.id.jkStatusView);
      if (jkStatusView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Field name and resource name differ here: the message says smartRefreshLayout, although
      // the id is smart_refresh_layout.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all four children were found; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new XwActivityLifeindexDetailBinding((FrameLayout) rootView, commonTitleLayout,
          detailRecyclerView, jkStatusView, smartRefreshLayout);
    }
    // Example: with the title layout present and detailRecyclerView absent, bind stops at the
    // second check and the message ends in detailRecyclerView; jkStatusView and smartRefreshLayout
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
