/*
 * Looks up the activity's seven ButterKnife-bound views by id and assigns them to its fields. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given source view. Each lookup uses findRequiredViewAsType, which fails with the quoted field
 * description if the view is missing or has the wrong type. unbind sets the same seven fields back
 * to null and can run only once.
 */
package com.alviria.mach.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.alviria.mach.main.view.XwMarqueeTextView;
import com.sun.moon.weather.R;

public class XwAlertWarnDetailActivity_ViewBinding implements Unbinder {
  public XwAlertWarnDetailActivity target;

  @UiThread
  public XwAlertWarnDetailActivity_ViewBinding(XwAlertWarnDetailActivity target) {
    // The decor view contains the activity's whole content layout, so every id from
    // R.layout.xw_activity_alert_warn_detail can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XwAlertWarnDetailActivity_ViewBinding(XwAlertWarnDetailActivity target, View source) {
    this.target = target;

    // Binding order does not matter, but any missing id stops binding at that line with the named
    // field in the error.
    target.ivAlertWarnDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    target.tvAlertWarnDetailCityName = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, "field 'tvAlertWarnDetailCityName'", XwMarqueeTextView.class);
    target.flAlertWarnDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, "field 'flAlertWarnDetailHeadLayout'", FrameLayout.class);
    target.alertWarnDetailPager = Utils.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, "field 'alertWarnDetailPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_alert, "field 'magicIndicator'", SmartTabLayout.class);
    target.tabMoreRl = Utils.findRequiredViewAsType(source, R.id.tab_more_rl, "field 'tabMoreRl'", LinearLayout.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAlertWarnDetailActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAlertWarnDetailBack = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.magicIndicator = null;
    target.tabMoreRl = null;
    target.mLayoutTab = null;
  }
}
