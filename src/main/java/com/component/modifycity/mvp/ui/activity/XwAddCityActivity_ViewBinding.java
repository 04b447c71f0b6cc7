/*
 * Connects the views of the add-city activity's layout to the activity's fields and routes clicks
 * on the clear-search control to the activity's onViewClicked. The constructor does all the
 * lookups and the listener wiring. unbind later nulls every bound field and detaches that
 * listener, and it may run only once per binding.
 */
package com.component.modifycity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.empty.StatusView;
import com.sun.moon.weather.R;

public final class XwAddCityActivity_ViewBinding implements Unbinder {
 /**
  * Bound activity; unbind sets it to null, and that is how a second unbind is detected.
  */
 public XwAddCityActivity target;

 /**
  * Holds the clear-search view itself, so unbind can detach its listener after the activity field
  * has already been nulled.
  */
 public View searchCityClearView;

 @UiThread
 public XwAddCityActivity_ViewBinding(XwAddCityActivity target) {
  // Searches the window's decor view, so the activity's content view must already be set, or the
  // required clear-search lookup finds nothing and throws.
  this(target, target.getWindow().getDecorView());
 }

 @UiThread
 public XwAddCityActivity_ViewBinding(final XwAddCityActivity target, View source) {
  this.target = target;

  View view;
  // Optional lookups leave the field null when the layout lacks that id, so the activity has to
  // null-check these fields before using them.
  target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  target.backIv = Utils.findOptionalViewAsType(source, R.id.add_city_back, "field 'backIv'", TextView.class);
  target.placeholderLlyt = Utils.findOptionalViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
  // Required lookup: a missing id throws IllegalStateException, and the description string names
  // the click method in that error message.
  view = Utils.findRequiredView(source, R.id.rl_search_city_clear, "method 'onViewClicked'");
  // The cast throws if the view with this id is not a RelativeLayout.
  target.searchCityClear = Utils.castView(view, R.id.rl_search_city_clear, "field 'searchCityClear'", RelativeLayout.class);
  searchCityClearView = view;
  // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
  // onViewClicked can tell sources apart by id.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clickedView) {
    target.onViewClicked(clickedView);
   }
  });
  target.ivSearchCitySearchIcon = Utils.findOptionalViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
  target.etSearchCityContent = Utils.findOptionalViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
  target.searchResultRecycle = Utils.findOptionalViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
  target.searchCityResult = Utils.findOptionalViewAsType(source, R.id.rl_search_city_result, "field 'searchCityResult'", RelativeLayout.class);
  target.rlSearchCityResultLayout = Utils.findOptionalViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
  target.noSearchCityHint = Utils.findOptionalViewAsType(source, R.id.ll_no_search_city_hint, "field 'noSearchCityHint'", LinearLayout.class);
  target.mAdContainer = Utils.findOptionalViewAsType(source, R.id.frame_ad_container, "field 'mAdContainer'", FrameLayout.class);
  target.jkStatusView = Utils.findOptionalViewAsType(source, R.id.add_city_status, "field 'jkStatusView'", StatusView.class);
 }

 @Override
 public void unbind() {
  XwAddCityActivity target = this.target;
  // Calling unbind a second time fails here instead of silently doing nothing.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.fragmentContainer = null;
  target.backIv = null;
  target.placeholderLlyt = null;
  target.searchCityClear = null;
  target.ivSearchCitySearchIcon = null;
  target.etSearchCityContent = null;
  target.searchResultRecycle = null;
  target.searchCityResult = null;
  target.rlSearchCityResultLayout = null;
  target.noSearchCityHint = null;
  target.mAdContainer = null;
  target.jkStatusView = null;

  // Detaching the listener drops the anonymous class's reference to the activity, so the view no
  // longer keeps it alive.
  searchCityClearView.setOnClickListener(null);
  searchCityClearView = null;
 }
}
