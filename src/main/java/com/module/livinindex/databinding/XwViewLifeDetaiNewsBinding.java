/*
 * Gives typed access to the life detail news layout: a LinearLayout root holding a FrameLayout, an
 * inner LinearLayout and a title text view. Inflation through either overload ends in bind, and
 * bind alone serves a root inflated elsewhere. bind checks the three children in a fixed order and
 * throws at the first that is absent. Any instance it returns therefore holds all four views.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  /**
   * Filled from the lookup of R.id.rootLl, not from the root passed to bind, so it is a separate
   * field from rootView.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  public XwViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newsFl, @NonNull LinearLayout rootLl,
      @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach request, the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so attaching happens only through the flag check below; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.xw_view_life_detai_news, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // A break out of this label skips the constructor and reaches the throw with the last name
    // set.
    missingId: {
      missingId = "newsFl";
      // The reported name is the field name: a missing news_fl view yields newsFl in the message.
      FrameLayout newsFl = rootView.findViewById(R.id.news_fl);
      if (newsFl == null) {
        break missingId;
      }

      missingId = "rootLl";
      LinearLayout rootLl = rootView.findViewById(R.id.rootLl);
      if (rootLl == null) {
        break missingId;
      }

      missingId = "tvLifeNewsTitle";
      TextView tvLifeNewsTitle = rootView.findViewById(R.id.tv_life_news_title);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new XwViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // Example: if news_fl is absent, bind stops at the first check and reports newsFl, without
    // looking up rootLl or tv_life_news_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
