/*
 * ButterKnife binding for XwNativeItemView. The constructor looks up each of the five annotated
 * fields by id and type in the source view, and unbind sets them to null so the views can be
 * released.
 */
package com.alviria.mach.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwNativeItemView_ViewBinding implements Unbinder {
  public XwNativeItemView target;

  @UiThread
  public XwNativeItemView_ViewBinding(XwNativeItemView target) {
    // Uses the target itself as the view searched for its children.
    this(target, target);
  }

  @UiThread
  public XwNativeItemView_ViewBinding(XwNativeItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five views.
    target.ivHomeMidDeploy = Utils.findRequiredViewAsType(source, R.id.iv_home_mid_deploy, "field 'ivHomeMidDeploy'", ImageView.class);
    target.tvHomeMidDeployTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_title, "field 'tvHomeMidDeployTitle'", TextView.class);
    target.tvHomeMidDeployHint = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_hint, "field 'tvHomeMidDeployHint'", TextView.class);
    target.rlHomeMidDeployHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_mid_deploy_hint_layout, "field 'rlHomeMidDeployHintLayout'", RelativeLayout.class);
    target.clHomeMidDeployRoot = Utils.findRequiredViewAsType(source, R.id.cl_home_mid_deploy_root, "field 'clHomeMidDeployRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwNativeItemView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
