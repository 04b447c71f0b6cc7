/*
 * Binds the four views of the add-city fragment's layout to its fields, and unbind nulls them
 * again. The fragment builds this binding in onCreateView and unbinds it in onDestroyView.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.sun.moon.weather.R;

public class XwAddCityFragment_ViewBinding implements Unbinder {
  public XwAddCityFragment target;

  @UiThread
  public XwAddCityFragment_ViewBinding(XwAddCityFragment target, View source) {
    this.target = target;

    // Each lookup here is required and throws if the id is missing or the view has the wrong type,
    // so the layout must contain all four views.
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.add_city_tablayout,
        "field 'smartTabLayout'", SmartTabLayout.class);
    target.addCityViewPager = Utils.findRequiredViewAsType(source, R.id.add_city_viewpager,
        "field 'addCityViewPager'", ViewPager.class);
    target.bottomAdFl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_fl,
        "field 'bottomAdFl'", FrameLayout.class);
    target.bottomAdSl = Utils.findRequiredViewAsType(source, R.id.bottom_ad_sl,
        "field 'bottomAdSl'", ShadowLayout.class);
  }

  /**
   * Subclasses that override this must call super; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    XwAddCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTabLayout = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
    target.bottomAdSl = null;
  }
}
