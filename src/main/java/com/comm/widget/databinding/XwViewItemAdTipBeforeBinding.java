/*
 * Binds the xw_view_item_ad_tip_before layout. inflate builds the view tree and hands it to bind,
 * which looks up the two TextViews by id and wraps them together with the LinearLayout root,
 * throwing if either view is absent.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewItemAdTipBeforeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  public XwViewItemAdTipBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirst,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the root is
    // added by hand when asked. Asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipBeforeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its own name before searching, so a break leaves missingId naming the
    // first absent view, e.g. "Missing required view with ID: tvSecond".
    missingId: {
      missingId = "tvFirst";
      TextView tvFirst = (TextView) rootView.findViewById(R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }

      missingId = "tvSecond";
      TextView tvSecond = (TextView) rootView.findViewById(R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      return new XwViewItemAdTipBeforeBinding((LinearLayout) rootView, tvFirst, tvSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
