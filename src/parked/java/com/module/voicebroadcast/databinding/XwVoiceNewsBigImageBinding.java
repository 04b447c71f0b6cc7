/*
 * Declares the data-binding contract for the xw_voice_news_big_image layout: an ImageView and a
 * TextView plus two bindable variables, an XwInfoItemBean and an OnItemClickListener. Subclasses
 * supply the setters; the getters here return the stored fields unchanged. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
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

import com.module.voicebroadcast.bean.XwInfoItemBean;
import com.module.voicebroadcast.mvp.ui.adapter.OnItemClickListener;
import com.sun.moon.weather.R;

public abstract class XwVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Set only through setItemClickListener in a subclass; null is allowed.
   */
  @Bindable
  public OnItemClickListener mItemClickListener;

  /**
   * The XwInfoItemBean bound to this item, set through setInfo; null is allowed.
   */
  @Bindable
  public XwInfoItemBean mInfo;

  /**
   * image and text arrive already resolved from the inflated tree; this class only stores them.
   */
  public XwVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

  @Nullable
  public OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setInfo(@Nullable XwInfoItemBean info);

  @Nullable
  public XwInfoItemBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static XwVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XwVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.xw_voice_news_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<XwVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.xw_voice_news_big_image, null, false, component);
  }

  public static XwVoiceNewsBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwVoiceNewsBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from xw_voice_news_big_image; that layout id is passed so
    // the matching binding is built.
    return (XwVoiceNewsBigImageBinding)bind(component, view, R.layout.xw_voice_news_big_image);
  }
}
