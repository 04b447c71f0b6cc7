/*
 * Typed handle on the font-setting layout. It exposes the two radio buttons, the preview image and
 * the radio group, and keeps the bound view model and big-font flag. Its inflate and bind entry
 * points all resolve to R.layout.xw_activity_font_setting. Storing a new model or flag and marking
 * the views for rebinding is left to the subclass; the getters here only read the stored fields.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.mvp.viewmode.XwFontSettingViewModel;
import com.sun.moon.weather.R;

/**
 * The concrete subclass supplies the setters and the rebinding logic. The static factories below
 * go through ViewDataBinding, which picks that subclass for this layout.
 */
public abstract class XwActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  /**
   * The model last passed to setViewModel; it may be null, and then the click handlers do nothing.
   */
  @Bindable
  protected XwFontSettingViewModel mViewModel;

  /**
   * Boxed so it can be null. A null flag is bound as false, which checks the normal-size button.
   */
  @Bindable
  protected Boolean mCheckedBigFont;

  protected XwActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonSelectBig, RadioButton buttonSelectNormal, ImageView imageFontSize,
      RadioGroup layoutButtonSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectBig = buttonSelectBig;
    this.buttonSelectNormal = buttonSelectNormal;
    this.imageFontSize = imageFontSize;
    this.layoutButtonSelect = layoutButtonSelect;
  }

  public abstract void setViewModel(@Nullable XwFontSettingViewModel viewModel);

  @Nullable
  public XwFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  /**
   * Uses the default DataBindingComponent registered on DataBindingUtil, which is null unless one
   * has been set.
   */
  @NonNull
  public static XwActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so with true the view is added to root as part of inflation.
    return ViewDataBinding.<XwActivityFontSettingBinding>inflateInternal(inflater, R.layout.xw_activity_font_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until the caller
   * attaches it.
   */
  @NonNull
  public static XwActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XwActivityFontSettingBinding>inflateInternal(inflater, R.layout.xw_activity_font_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. The result is cast, so a view from
   * another layout cannot be used here.
   */
  public static XwActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (XwActivityFontSettingBinding)bind(component, view, R.layout.xw_activity_font_setting);
  }
}
