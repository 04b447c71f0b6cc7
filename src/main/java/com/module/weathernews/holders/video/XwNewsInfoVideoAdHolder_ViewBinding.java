/*
 * Binds the ad holder's frame container, divider and cover to views found by id in the row layout.
 * Binding throws if an id is missing or the container has the wrong type. unbind sets the three
 * fields back to null, and a second call throws.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  public XwNewsInfoVideoAdHolder target;

  @UiThread
  public XwNewsInfoVideoAdHolder_ViewBinding(XwNewsInfoVideoAdHolder target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    // The divider and cover are read as plain View, so only their presence is checked, not their
    // type.
    target.dividerLine = Utils.findRequiredView(source, R.id.line, "field 'dividerLine'");
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XwNewsInfoVideoAdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
