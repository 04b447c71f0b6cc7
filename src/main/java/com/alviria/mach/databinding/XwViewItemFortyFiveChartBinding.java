package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alviria.mach.widget.XwDoubleLineChartView;
import com.alviria.mach.widget.XwVp45AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_view_item_forty_five_chart; every view below is required.
 */
public final class XwViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XwDoubleLineChartView b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final XwVp45AdView l;

  @NonNull
  public final LinearLayout trendScale;

  @NonNull
  public final HorizontalScrollView trendScroll;

  private XwViewItemFortyFiveChartBinding(@NonNull LinearLayout rootView,
      @NonNull XwDoubleLineChartView b,
      @NonNull FrameLayout c,
      @NonNull LinearLayout d,
      @NonNull LinearLayout g,
      @NonNull TextView h,
      @NonNull TextView i,
      @NonNull TextView j,
      @NonNull TextView k,
      @NonNull XwVp45AdView l,
      @NonNull LinearLayout trendScale,
      @NonNull HorizontalScrollView trendScroll) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.trendScale = trendScale;
    this.trendScroll = trendScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trend_lines;
      XwDoubleLineChartView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.trend_days_frame;
      FrameLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.trend_days_layout;
      LinearLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.trend_content;
      LinearLayout g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.trend_scale_top;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.trend_scale_bottom;
      TextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.trend_scale_upper;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.trend_scale_lower;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.trend_unlock;
      XwVp45AdView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.trend_scale;
      LinearLayout trendScale = rootView.findViewById(id);
      if (trendScale == null) {
        break missingId;
      }

      id = R.id.trend_scroll;
      HorizontalScrollView trendScroll = rootView.findViewById(id);
      if (trendScroll == null) {
        break missingId;
      }

      return new XwViewItemFortyFiveChartBinding((LinearLayout) rootView, b, c, d, g, h, i, j, k, l, trendScale, trendScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
