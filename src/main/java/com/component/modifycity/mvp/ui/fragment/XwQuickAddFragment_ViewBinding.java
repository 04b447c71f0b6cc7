/*
 * Binds the quick-add fragment's views and routes clicks on the location control to its
 * onViewClicked. unbind nulls the bound fields and detaches that listener, and it is valid once
 * per binding.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.empty.StatusView;
import com.sun.moon.weather.R;

public final class XwQuickAddFragment_ViewBinding implements Unbinder {
 public XwQuickAddFragment target;

 /**
  * Holds the location view itself, so unbind can clear its listener after the fragment's field has
  * been nulled.
  */
 public View tvClickLocationView;

 @UiThread
 public XwQuickAddFragment_ViewBinding(XwQuickAddFragment target, View source) {
  this.target = target;

  View view;
  // These optional lookups leave the field null when the id is absent.
  target.cityRecycleView = Utils.findOptionalViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
  target.tvLocationCityHint = Utils.findOptionalViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
  // Required: a missing location view makes construction throw.
  view = Utils.findRequiredView(source, R.id.tv_click_location, "method 'onViewClicked'");
  target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
  tvClickLocationView = view;
  // Debounced so a rapid double tap is suppressed before it reaches the fragment's handler.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clickedView) {
    target.onViewClicked(clickedView);
   }
  });
  target.mStatusView = Utils.findOptionalViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
 }

 @Override
 public void unbind() {
  XwQuickAddFragment target = this.target;
  // A second unbind throws here.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.cityRecycleView = null;
  target.tvLocationCityHint = null;
  target.tvClickLocation = null;
  target.mStatusView = null;

  // Removing the listener releases the listener's reference to the fragment.
  tvClickLocationView.setOnClickListener(null);
  tvClickLocationView = null;
 }
}
