/*
 * Binds the step-find fragment's views and routes clicks on two controls, location and back, to
 * one handler, onViewClicked. The constructor requires both controls and looks up the rest
 * optionally. unbind nulls every bound field and then detaches both listeners, and it is valid
 * once per binding.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.flow.CommonFlowLayout;
import com.sun.moon.weather.R;

public final class XwStepFindFragment_ViewBinding implements Unbinder {
 public XwStepFindFragment target;

 /**
  * Location view, kept so its listener can be cleared in unbind.
  */
 public View tvClickLocationView;

 /**
  * Back view, kept for the same reason.
  */
 public View stepFindBackView;

 @UiThread
 public XwStepFindFragment_ViewBinding(XwStepFindFragment target, View source) {
  this.target = target;

  View view;
  // The optional fields stay null when their ids are missing, so code in the fragment must allow
  // for null.
  target.cityRecycleView = Utils.findOptionalViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
  target.tvLocationCityHint = Utils.findOptionalViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
  // Required: construction throws if the layout has no location view.
  view = Utils.findRequiredView(source, R.id.tv_click_location, "method 'onViewClicked'");
  target.tvClickLocation = Utils.castView(view, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
  tvClickLocationView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clickedView) {
    target.onViewClicked(clickedView);
   }
  });
  target.tvStepFindTitle = Utils.findOptionalViewAsType(source, R.id.tv_step_find_title, "field 'tvStepFindTitle'", TextView.class);
  // Both required views feed the same onViewClicked, so that method has to branch on the clicked
  // view's id.
  view = Utils.findRequiredView(source, R.id.iv_step_find_back, "method 'onViewClicked'");
  // Despite its id, this view must be a TextView, or the cast throws.
  target.stepFindBack = Utils.castView(view, R.id.iv_step_find_back, "field 'stepFindBack'", TextView.class);
  stepFindBackView = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clickedView) {
    target.onViewClicked(clickedView);
   }
  });
  target.stepFindTitleRoot = Utils.findOptionalViewAsType(source, R.id.fl_step_find_title_root, "field 'stepFindTitleRoot'", LinearLayout.class);
  target.cityFlowLayout = Utils.findOptionalViewAsType(source, R.id.city_flowLayout, "field 'cityFlowLayout'", CommonFlowLayout.class);
 }

 @Override
 public void unbind() {
  XwStepFindFragment target = this.target;
  // Unbinding twice throws instead of nulling the fields again.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.cityRecycleView = null;
  target.tvLocationCityHint = null;
  target.tvClickLocation = null;
  target.tvStepFindTitle = null;
  target.stepFindBack = null;
  target.stepFindTitleRoot = null;
  target.cityFlowLayout = null;

  // Both listeners are detached, so neither view keeps the fragment reachable.
  tvClickLocationView.setOnClickListener(null);
  tvClickLocationView = null;
  stepFindBackView.setOnClickListener(null);
  stepFindBackView = null;
 }
}
