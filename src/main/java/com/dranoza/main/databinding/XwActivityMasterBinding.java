/*
 * Exposes fifteen views of the master screen layout as final fields, among them a TextClock, plain
 * and custom-font text views, image views and three ConstraintLayout groups. Static inflate and
 * bind overloads either inflate that layout or wrap a view already inflated from it; those without
 * a component argument pass DataBindingUtil's default component to their deprecated twins, which
 * give the layout id to ViewDataBinding. The concrete subclass the library creates is what
 * resolves the views and fills the fields.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public abstract class XwActivityMasterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final TextView nextDesc;

  @NonNull
  public final TextView nextLine;

  @NonNull
  public final TextView nextTimer;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TsFontTextView weatherAddress;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final ImageView weatherSkycon;

  @NonNull
  public final TsFontTextView weatherLocationTips;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TsFontTextView weatherTempUnit;

  /**
   * Parameter order, not the views' ids, decides which view lands in which field, so a subclass
   * must pass its cast views in exactly this order.
   */
  public XwActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsLayout, ConstraintLayout rootLayout, ImageView imageTips,
      ConstraintLayout nextLayout, TextView nextDesc, TextView nextLine, TextView nextTimer,
      TextClock textClock, TextView textDate, TsFontTextView weatherAddress,
      ConstraintLayout weatherLayout, ImageView weatherSkycon, TsFontTextView weatherLocationTips,
      TextView weatherTemp, TsFontTextView weatherTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsLayout = adsLayout;
    this.rootLayout = rootLayout;
    this.imageTips = imageTips;
    this.nextLayout = nextLayout;
    this.nextDesc = nextDesc;
    this.nextLine = nextLine;
    this.nextTimer = nextTimer;
    this.textClock = textClock;
    this.textDate = textDate;
    this.weatherAddress = weatherAddress;
    this.weatherLayout = weatherLayout;
    this.weatherSkycon = weatherSkycon;
    this.weatherLocationTips = weatherLocationTips;
    this.weatherTemp = weatherTemp;
    this.weatherTempUnit = weatherTempUnit;
  }

  @NonNull
  public static XwActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if not null, only
    // supplies layout params.
    return ViewDataBinding.<XwActivityMasterBinding>inflateInternal(inflater, R.layout.xw_activity_master, root, attachToRoot, component);
  }

  @NonNull
  public static XwActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no layout params taken from a parent.
    return ViewDataBinding.<XwActivityMasterBinding>inflateInternal(inflater, R.layout.xw_activity_master, null, false, component);
  }

  public static XwActivityMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (XwActivityMasterBinding)bind(component, view, R.layout.xw_activity_master);
  }
}
