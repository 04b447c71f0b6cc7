/*
 * Gives typed access to the ry_ts_activity_aqi_map layout, a LinearLayout root holding two
 * FrameLayouts, a SmartRefreshLayout, an ImageView, a RyDarkClassicsHeader and a TextView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves six children by id and
 * constructs the binding. The root is exposed twice, as rootView and as aqiMapRootview, which hold
 * the same view.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.RyDarkClassicsHeader;
import com.sun.moon.weather.R;

public final class RyTsActivityAqiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView: bind takes it from the root by cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout aqiMapRootview;

  @NonNull
  public final FrameLayout flAqiMapContainer;

  @NonNull
  public final FrameLayout flAqiMapHeadLayout;

  /**
   * Typed as the SmartRefresh library's layout class; a different view class under
   * fragment_refreshlayout makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final SmartRefreshLayout fragmentRefreshlayout;

  @NonNull
  public final ImageView ivAqiMapBack;

  /**
   * Typed as RyDarkClassicsHeader. bind finds it by its own id, refresh_header, and does not reach
   * it through fragmentRefreshlayout.
   */
  @NonNull
  public final RyDarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView tvAqiMapCityName;

  private RyTsActivityAqiMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aqiMapRootview, @NonNull FrameLayout flAqiMapContainer,
      @NonNull FrameLayout flAqiMapHeadLayout, @NonNull SmartRefreshLayout fragmentRefreshlayout,
      @NonNull ImageView ivAqiMapBack, @NonNull RyDarkClassicsHeader refreshHeader,
      @NonNull TextView tvAqiMapCityName) {
    this.rootView = rootView;
    this.aqiMapRootview = aqiMapRootview;
    this.flAqiMapContainer = flAqiMapContainer;
    this.flAqiMapHeadLayout = flAqiMapHeadLayout;
    this.fragmentRefreshlayout = fragmentRefreshlayout;
    this.ivAqiMapBack = ivAqiMapBack;
    this.refreshHeader = refreshHeader;
    this.tvAqiMapCityName = tvAqiMapCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyTsActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyTsActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce layout params for it; the attach happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_ts_activity_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyTsActivityAqiMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order. Each one stores its id first, so a break leaves the first
    // missing id in id.
    missingId: {
      // The cast comes before every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout aqiMapRootview = (LinearLayout) rootView;

      id = R.id.fl_aqi_map_container;
      FrameLayout flAqiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapContainer == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout flAqiMapHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout fragmentRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView ivAqiMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapBack == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // Looked up from the root like the other children, so the header is found wherever it sits
      // in the tree below the root.
      RyDarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView tvAqiMapCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMapCityName == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, so rootView and aqiMapRootview get the same view.
      return new RyTsActivityAqiMapBinding((LinearLayout) rootView, aqiMapRootview, flAqiMapContainer,
          flAqiMapHeadLayout, fragmentRefreshlayout, ivAqiMapBack, refreshHeader, tvAqiMapCityName);
    }
    // getResourceName converts the stored int id, for example refresh_header after a failed header
    // lookup, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
