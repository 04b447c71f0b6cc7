/*
 * Declares the binding type for the ry_activity_appraise_center layout, which holds that layout's
 * one id-bearing LinearLayout, together with static entry points that create or attach a binding.
 * The overloads without a component fill in DataBindingUtil's default component and fall through
 * to a deprecated overload. Those deprecated overloads call ViewDataBinding's inflateInternal or
 * bind with this layout's resource id. The constructor only passes its arguments to
 * ViewDataBinding and keeps the LinearLayout, so the subclass must supply that view already found.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;
public abstract class RyActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appraiseWebviewLlyt;

  public RyActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static RyActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RyActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.ry_activity_appraise_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RyActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.ry_activity_appraise_center, null, false, component);
  }

  public static RyActivityAppraiseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityAppraiseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ry_activity_appraise_center inflation; the layout id
    // chooses which binding is built.
    return (RyActivityAppraiseCenterBinding)bind(component, view, R.layout.ry_activity_appraise_center);
  }
}
