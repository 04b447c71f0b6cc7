/*
 * Declares the typed view fields of the city-difference tip dialog on top of the data binding
 * runtime and leaves the view lookup and binding work to a concrete subclass. The static factories
 * resolve the layout through ViewDataBinding, which maps the layout id to a concrete binding. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one explicitly, so every path ends in inflateInternal or the
 * inherited bind.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class RyLayoutDialogDiffCityTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityChange;

  @NonNull
  public final TextView tvDiffTemp;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLblDistance;

  @NonNull
  public final TextView tvLblTemp;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the nine
   * views arrive already found, in this parameter order, which a subclass must match.
   */
  public RyLayoutDialogDiffCityTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, ImageView ivClose, TextView tvCity,
      TextView tvCityChange, TextView tvDiffTemp, TextView tvDistance, TextView tvLblDistance,
      TextView tvLblTemp, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.tvCity = tvCity;
    this.tvCityChange = tvCityChange;
    this.tvDiffTemp = tvDiffTemp;
    this.tvDistance = tvDistance;
    this.tvLblDistance = tvLblDistance;
    this.tvLblTemp = tvLblTemp;
    this.tvTips = tvTips;
  }

  @NonNull
  public static RyLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RyLayoutDialogDiffCityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for the
    // resulting root; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<RyLayoutDialogDiffCityTipBinding>inflateInternal(inflater, R.layout.ry_layout_dialog_diff_city_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RyLayoutDialogDiffCityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RyLayoutDialogDiffCityTipBinding>inflateInternal(inflater, R.layout.ry_layout_dialog_diff_city_tip, null, false, component);
  }

  @Deprecated
  public static RyLayoutDialogDiffCityTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast assumes view was inflated from
    // this layout.
    return (RyLayoutDialogDiffCityTipBinding)bind(component, view, R.layout.ry_layout_dialog_diff_city_tip);
  }
}
