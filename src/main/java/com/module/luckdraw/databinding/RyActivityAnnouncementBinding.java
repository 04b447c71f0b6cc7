/*
 * Binding for the ry_activity_announcement layout, exposing its one view, awardWebviewLlyt. The
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and call the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The class is abstract, so callers get its instance
 * from inflate or bind, never from the constructor.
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
public abstract class RyActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardWebviewLlyt;

  public RyActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction and never reassigned, since the field is final.
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static RyActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must not be null, as with LayoutInflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RyActivityAnnouncementBinding>inflateInternal(inflater, R.layout.ry_activity_announcement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created without a parent and left unattached.
    return ViewDataBinding.<RyActivityAnnouncementBinding>inflateInternal(inflater, R.layout.ry_activity_announcement, null, false, component);
  }

  public static RyActivityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ry_activity_announcement layout for this binding to
    // match it.
    return (RyActivityAnnouncementBinding)bind(component, view, R.layout.ry_activity_announcement);
  }
}
