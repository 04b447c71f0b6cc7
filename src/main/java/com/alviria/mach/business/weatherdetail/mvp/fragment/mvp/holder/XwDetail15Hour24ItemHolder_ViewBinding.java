/*
 * Wires the five view fields of XwDetail15Hour24ItemHolder to their views, and clears them again.
 * The constructor resolves each id in source: four fields use typed lookups, and adMask, a plain
 * View, uses an untyped one. Any missing id throws. unbind drops the holder reference, then nulls
 * all five fields.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.alviria.mach.main.view.XwHour24ItemView;
import com.sun.moon.weather.R;

public class XwDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only sign that the bindings were
   * cleared.
   */
  public XwDetail15Hour24ItemHolder holder;

  @UiThread
  public XwDetail15Hour24ItemHolder_ViewBinding(XwDetail15Hour24ItemHolder holder, View source) {
    this.holder = holder;

    holder.voiceView = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_voice, "field 'voiceView'", TextView.class);
    holder.detailItemView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24view, "field 'detailItemView'", XwHour24ItemView.class);
    holder.rootView = Utils.findRequiredViewAsType(source, R.id.days_15_detail_hour24_root, "field 'rootView'", LinearLayout.class);
    holder.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", AdRelativeLayoutContainer.class);
    holder.adMask = Utils.findRequiredView(source, R.id.days_15_detail_hour24_ad_mask, "field 'adMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XwDetail15Hour24ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind throws IllegalStateException instead of
    // clearing the fields twice.
    this.holder = null;

    holder.voiceView = null;
    holder.detailItemView = null;
    holder.rootView = null;
    holder.mAdContainer = null;
    holder.adMask = null;
  }
}
