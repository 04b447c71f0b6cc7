/*
 * Abstract data-binding holder for the xw_voice_news_text layout. It exposes the arrow, icon and
 * title views plus two bindable variables: a click listener and an XwInfoItemBean item. Callers
 * obtain an instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and return the concrete subclass. The subclass implements the abstract setters,
 * so setting a variable through them drives later view updates. The getters only return the last
 * value stored.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.weathernews.bean.XwInfoItemBean;
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener;
import com.sun.moon.weather.R;

public abstract class XwVoiceNewsTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass setter. It stays null until set, and the getter returns it unchanged.
   */
  @Bindable
  public OnItemClickListener mItemClickListener;

  @Bindable
  public XwInfoItemBean mItem;

  public XwVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconArrow, ImageView imageIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItem(@Nullable XwInfoItemBean item);

  @Nullable
  public XwInfoItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static XwVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, so the layout
    // must map to this binding.
    return ViewDataBinding.<XwVoiceNewsTextBinding>inflateInternal(inflater, R.layout.xw_voice_news_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<XwVoiceNewsTextBinding>inflateInternal(inflater, R.layout.xw_voice_news_text, null, false, component);
  }

  public static XwVoiceNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwVoiceNewsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast presumes the view came from
    // xw_voice_news_text.
    return (XwVoiceNewsTextBinding)bind(component, view, R.layout.xw_voice_news_text);
  }
}
