/*
 * Exposes five views of the launcher layout as final fields and offers static entry points that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands the layout id to ViewDataBinding. The concrete instance, and
 * the filling of the fields, come from the subclass that the library picks for this layout.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class XwActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView defaultSplash;

  @NonNull
  public final FrameLayout sloganLayout;

  @NonNull
  public final View splashBg;

  /**
   * Stores the views a subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  public XwActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsLayout, ConstraintLayout rootLayout, ImageView defaultSplash,
      FrameLayout sloganLayout, View splashBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsLayout = adsLayout;
    this.rootLayout = rootLayout;
    this.defaultSplash = defaultSplash;
    this.sloganLayout = sloganLayout;
    this.splashBg = splashBg;
  }

  @NonNull
  public static XwActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // lends layout params, and the result is the binding the library creates for this layout id.
    return ViewDataBinding.<XwActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.xw_activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static XwActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<XwActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.xw_activity_launcher_layout, null, false, component);
  }

  public static XwActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (XwActivityLauncherLayoutBinding)bind(component, view, R.layout.xw_activity_launcher_layout);
  }
}
