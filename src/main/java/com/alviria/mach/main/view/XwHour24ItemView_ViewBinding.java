/*
 * ButterKnife binding that fills the five annotated view fields of XwHour24ItemView from a source
 * view and sets them back to null on unbind.
 */
package com.alviria.mach.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.alviria.mach.widget.XwFontTextView;
import com.sun.moon.weather.R;

public class XwHour24ItemView_ViewBinding implements Unbinder {
  public XwHour24ItemView target;

  @UiThread
  public XwHour24ItemView_ViewBinding(XwHour24ItemView target) {
    // The one-argument form searches the target view itself for its children.
    this(target, target);
  }

  @UiThread
  public XwHour24ItemView_ViewBinding(XwHour24ItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, so the
    // layout must contain all five views.
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_recyclerview, "field 'mItemRecyclerView'", RecyclerViewAtViewPager2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_root, "field 'rootView'", LinearLayout.class);
    target.sunriseTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunrise, "field 'sunriseTv'", XwFontTextView.class);
    target.sunsetTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunset, "field 'sunsetTv'", XwFontTextView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwHour24ItemView target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.flTextlineAd = null;
  }
}
