/*
 * Gives typed access to the views in the xw_activity_main layout. Both inflate overloads create
 * the view tree and then hand its root to bind. bind can also take a tree inflated elsewhere. It
 * looks up seven children by resource ID in a fixed order and builds the binding only when all of
 * them are found. The fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.fortyfivedays.widget.XwIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.XwSingleLineChartView;
import com.sun.moon.weather.R;

public final class XwActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree that getRoot returns. bind casts the given view to LinearLayout, so a layout
   * with a different root type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XwSingleLineChartView chartview;

  @NonNull
  public final FrameLayout layoutTopItem;

  @NonNull
  public final XwIndexHorizontalScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public XwActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull XwSingleLineChartView chartview, @NonNull FrameLayout layoutTopItem,
      @NonNull XwIndexHorizontalScrollView scrollView, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.chartview = chartview;
    this.layoutTopItem = layoutTopItem;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but attaching is done separately
    // below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.xw_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name is stored just before its lookup, so a break leaves missingId naming the
    // first view not found. For example, a tree without text_second passes five lookups and then
    // reports textSecond.
    missingId: {
      missingId = "chartview";
      XwSingleLineChartView chartview = rootView.findViewById(R.id.chartview);
      if (chartview == null) {
        break missingId;
      }

      missingId = "layoutTopItem";
      FrameLayout layoutTopItem = rootView.findViewById(R.id.layout_top_item);
      if (layoutTopItem == null) {
        break missingId;
      }

      missingId = "scrollView";
      XwIndexHorizontalScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "textFirst";
      TextView textFirst = rootView.findViewById(R.id.text_first);
      if (textFirst == null) {
        break missingId;
      }

      missingId = "textFourth";
      TextView textFourth = rootView.findViewById(R.id.text_fourth);
      if (textFourth == null) {
        break missingId;
      }

      missingId = "textSecond";
      TextView textSecond = rootView.findViewById(R.id.text_second);
      if (textSecond == null) {
        break missingId;
      }

      missingId = "textThird";
      TextView textThird = rootView.findViewById(R.id.text_third);
      if (textThird == null) {
        break missingId;
      }

      return new XwActivityMainBinding((LinearLayout) rootView, chartview, layoutTopItem,
          scrollView, textFirst, textFourth, textSecond, textThird);
    }
    // This line is reached only through a break. The message uses the field name, not the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
