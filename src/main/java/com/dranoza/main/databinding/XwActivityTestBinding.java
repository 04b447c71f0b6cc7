/*
 * Inflates or wraps R.layout.xw_activity_test and keeps an ad container, a nested ConstraintLayout
 * and five text views in final fields. inflate delegates to bind, which checks each ID in field
 * order and throws NullPointerException naming the first missing field. Only a root that is itself
 * a ConstraintLayout yields an instance.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwActivityTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Looked up by ID under rootView. Because findViewById also matches rootView itself, this is the
   * same object as rootView if the root carries the layout_root ID.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAd;

  @NonNull
  public final TextView testAdConfig;

  @NonNull
  public final TextView testConfig;

  @NonNull
  public final TextView testLocalConfig;

  @NonNull
  public final TextView testYywConfig;

  public XwActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAd, @NonNull TextView testAdConfig, @NonNull TextView testConfig,
      @NonNull TextView testLocalConfig, @NonNull TextView testYywConfig) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAd = testAd;
    this.testAdConfig = testAdConfig;
    this.testConfig = testConfig;
    this.testLocalConfig = testLocalConfig;
    this.testYywConfig = testYywConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. When attachToParent
    // is true, the root is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.xw_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityTestBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up next; reported if it is missing.
    String missingName;
    // Any missing view breaks out of this block to the throw below, and missingName names the
    // failed lookup, for example "testYywConfig" if only that ID is absent.
    missingId: {
      missingName = "adContainer";
      FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingName = "layoutRoot";
      ConstraintLayout layoutRoot = rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      missingName = "testAd";
      TextView testAd = rootView.findViewById(R.id.test_ad);
      if (testAd == null) {
        break missingId;
      }

      missingName = "testAdConfig";
      TextView testAdConfig = rootView.findViewById(R.id.test_ad_config);
      if (testAdConfig == null) {
        break missingId;
      }

      missingName = "testConfig";
      TextView testConfig = rootView.findViewById(R.id.test_config);
      if (testConfig == null) {
        break missingId;
      }

      missingName = "testLocalConfig";
      TextView testLocalConfig = rootView.findViewById(R.id.test_local_config);
      if (testLocalConfig == null) {
        break missingId;
      }

      missingName = "testYywConfig";
      TextView testYywConfig = rootView.findViewById(R.id.test_yyw_config);
      if (testYywConfig == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a root of
      // another class fails here with ClassCastException.
      return new XwActivityTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot, testAd,
          testAdConfig, testConfig, testLocalConfig, testYywConfig);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
