/*
 * Binds the main activity layout, whose root must be a LinearLayout. Its only required child is
 * the FrameLayout with ID `layout_top_item`. `inflate` loads the layout and delegates to `bind`,
 * which throws if that child is absent.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout topItemLayout;

  public XwActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout topItemLayout) {
    this.rootView = rootView;
    this.topItemLayout = topItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added manually when asked, so a parent passed here
    // is used only for layout params. attachToParent set to true with a null parent fails at
    // `addView`.
    View root = inflater.inflate(R.layout.xw_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only possible `break` leaves `missingId` set to "layoutTopItem".
    missingId: {
      missingId = "layoutTopItem";
      FrameLayout topItemLayout = rootView.findViewById(R.id.layout_top_item);
      if (topItemLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated or supplied root is a LinearLayout.
      return new XwActivityMainBinding((LinearLayout) rootView, topItemLayout);
    }
    // This throw runs only when the `layout_top_item` lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
