/*
 * Holds typed references to the ry_home_setting_feedback_appraise_item layout, a LinearLayout root
 * with an ImageView and three RelativeLayout rows. inflate creates the view tree and passes its
 * root to bind. bind resolves iv_red, rl_appraise, rl_feedback and setting_layout in that order.
 * The first one absent aborts with a NullPointerException carrying its resource name. Callers read
 * the public fields to wire up the rows and show or hide the image.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout rlAppraise;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout settingLayout;

  private RyHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.rlAppraise = rlAppraise;
    this.rlFeedback = rlFeedback;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout params on the root tag are ignored
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when
    // attachToParent is true, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.ry_home_setting_feedback_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id on the failing view. For example, if
    // rl_appraise is absent while iv_red exists, the message names rl_appraise, and rl_feedback
    // and setting_layout are never searched.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rl_appraise;
      RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
      if (rlAppraise == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      // A view found under setting_layout must be a RelativeLayout; a different view class under
      // that id throws ClassCastException instead of being treated as missing.
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // All four children were found; the cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new RyHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed, rlAppraise,
          rlFeedback, settingLayout);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
