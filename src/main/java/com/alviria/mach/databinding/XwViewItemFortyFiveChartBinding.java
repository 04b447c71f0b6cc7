/*
 * Binds a LinearLayout root and eleven required descendants: an XwDoubleLineChartView, an
 * XwVp45AdView, a HorizontalScrollView, a FrameLayout, three LinearLayouts and four TextViews. The
 * layout is either inflated, optionally attached to a parent, and then bound, or an existing tree
 * is bound directly. bind finds each child by ID in field declaration order and throws at the
 * first missing one, so a returned binding has every field set.
 */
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
  public final XwDoubleLineChartView trendLines;

  @NonNull
  public final FrameLayout trendDaysFrame;

  @NonNull
  public final LinearLayout trendDaysLayout;

  @NonNull
  public final LinearLayout trendContent;

  @NonNull
  public final TextView trendScaleTop;

  @NonNull
  public final TextView trendScaleBottom;

  @NonNull
  public final TextView trendScaleUpper;

  @NonNull
  public final TextView trendScaleLower;

  @NonNull
  public final XwVp45AdView trendUnlock;

  @NonNull
  public final LinearLayout trendScale;

  @NonNull
  public final HorizontalScrollView trendScroll;

  /**
   * Arguments are positional in field order; four TextViews and three LinearLayout children share
   * types, so swapping two in the call at the end of bind still compiles but wires the wrong
   * views.
   */
  private XwViewItemFortyFiveChartBinding(@NonNull LinearLayout rootView,
      @NonNull XwDoubleLineChartView trendLines,
      @NonNull FrameLayout trendDaysFrame,
      @NonNull LinearLayout trendDaysLayout,
      @NonNull LinearLayout trendContent,
      @NonNull TextView trendScaleTop,
      @NonNull TextView trendScaleBottom,
      @NonNull TextView trendScaleUpper,
      @NonNull TextView trendScaleLower,
      @NonNull XwVp45AdView trendUnlock,
      @NonNull LinearLayout trendScale,
      @NonNull HorizontalScrollView trendScroll) {
    this.rootView = rootView;
    this.trendLines = trendLines;
    this.trendDaysFrame = trendDaysFrame;
    this.trendDaysLayout = trendDaysLayout;
    this.trendContent = trendContent;
    this.trendScaleTop = trendScaleTop;
    this.trendScaleBottom = trendScaleBottom;
    this.trendScaleUpper = trendScaleUpper;
    this.trendScaleLower = trendScaleLower;
    this.trendUnlock = trendUnlock;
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
    // Inflated with attachToRoot false so parent only yields layout params; attachToParent true
    // with a null parent fails at addView, and since bind runs after the attach, a missing child
    // throws with the root already added.
    View root = inflater.inflate(R.layout.xw_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; at a break it is the first ID in lookup order that
    // was not found.
    int id;
    missingId: {
      id = R.id.trend_lines;
      // The assignment casts the generic findViewById result, so a view with this ID of another
      // class throws ClassCastException instead of the missing-ID error.
      XwDoubleLineChartView trendLines = rootView.findViewById(id);
      if (trendLines == null) {
        break missingId;
      }

      id = R.id.trend_days_frame;
      FrameLayout trendDaysFrame = rootView.findViewById(id);
      if (trendDaysFrame == null) {
        break missingId;
      }

      id = R.id.trend_days_layout;
      LinearLayout trendDaysLayout = rootView.findViewById(id);
      if (trendDaysLayout == null) {
        break missingId;
      }

      id = R.id.trend_content;
      LinearLayout trendContent = rootView.findViewById(id);
      if (trendContent == null) {
        break missingId;
      }

      // The four scale TextViews are found one by one; if trend_scale_top and trend_scale_lower
      // were both absent, only trend_scale_top would be reported.
      id = R.id.trend_scale_top;
      TextView trendScaleTop = rootView.findViewById(id);
      if (trendScaleTop == null) {
        break missingId;
      }

      id = R.id.trend_scale_bottom;
      TextView trendScaleBottom = rootView.findViewById(id);
      if (trendScaleBottom == null) {
        break missingId;
      }

      id = R.id.trend_scale_upper;
      TextView trendScaleUpper = rootView.findViewById(id);
      if (trendScaleUpper == null) {
        break missingId;
      }

      id = R.id.trend_scale_lower;
      TextView trendScaleLower = rootView.findViewById(id);
      if (trendScaleLower == null) {
        break missingId;
      }

      id = R.id.trend_unlock;
      XwVp45AdView trendUnlock = rootView.findViewById(id);
      if (trendUnlock == null) {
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

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all eleven lookups succeed.
      return new XwViewItemFortyFiveChartBinding((LinearLayout) rootView, trendLines, trendDaysFrame, trendDaysLayout, trendContent, trendScaleTop, trendScaleBottom, trendScaleUpper, trendScaleLower, trendUnlock, trendScale, trendScroll);
    }
    // Example: with trend_lines through trend_scale found and trend_scroll absent, id is
    // R.id.trend_scroll and the message ends in its package:id/trend_scroll name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
