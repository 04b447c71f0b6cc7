/*
 * Binds R.layout.xw_home_mid_deploy_layout to a ConstraintLayout root plus five views:
 * clHomeMidDeployRoot, an ImageView, a RelativeLayout hint container and two TextViews for hint
 * and title. The inflate overloads expand the layout without attaching it, optionally add it to a
 * parent, and pass it to bind. bind resolves the five ids in order and breaks to a single throw
 * that names the first absent view. Every field is final and assigned once in the constructor.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwHomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id like the others, so if the root itself carries cl_home_mid_deploy_root,
   * findViewById returns the root and this field equals rootView.
   */
  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  /**
   * Takes the views as given; only bind checks that each one exists.
   */
  public XwHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's top view; the parent, if any, only shapes its
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.xw_home_mid_deploy_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Each step names its view before searching. Example: if rl_home_mid_deploy_hint_layout is
    // absent, the first two lookups succeed, the message ends in "rlHomeMidDeployHintLayout", and
    // both TextViews are never searched.
    missingId: {
      missingId = "clHomeMidDeployRoot";
      ConstraintLayout clHomeMidDeployRoot = rootView.findViewById(R.id.cl_home_mid_deploy_root);
      if (clHomeMidDeployRoot == null) {
        break missingId;
      }

      missingId = "ivHomeMidDeploy";
      ImageView ivHomeMidDeploy = rootView.findViewById(R.id.iv_home_mid_deploy);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      missingId = "rlHomeMidDeployHintLayout";
      RelativeLayout rlHomeMidDeployHintLayout = rootView.findViewById(R.id.rl_home_mid_deploy_hint_layout);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      missingId = "tvHomeMidDeployHint";
      TextView tvHomeMidDeployHint = rootView.findViewById(R.id.tv_home_mid_deploy_hint);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      missingId = "tvHomeMidDeployTitle";
      TextView tvHomeMidDeployTitle = rootView.findViewById(R.id.tv_home_mid_deploy_title);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new XwHomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // The only failure exit, reachable only through a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
