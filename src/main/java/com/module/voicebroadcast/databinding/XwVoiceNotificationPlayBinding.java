/*
 * View binding for xw_voice_notification_play, whose root is a LinearLayout holding one required
 * ImageView. inflate never lets the inflater attach the view; it adds the view to the parent
 * itself when asked. bind finds the icon by id and throws if it is absent.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwVoiceNotificationPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView msgNotifyIcon;

  public XwVoiceNotificationPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgNotifyIcon) {
    this.rootView = rootView;
    this.msgNotifyIcon = msgNotifyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwVoiceNotificationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params can be resolved, while attachment is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.xw_voice_notification_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwVoiceNotificationPlayBinding bind(@NonNull View rootView) {
    ImageView msgNotifyIcon = rootView.findViewById(R.id.msg_notify_icon);
    if (msgNotifyIcon == null) {
      // Throws instead of building a binding with a null field, so every instance holds a non-null
      // icon.
      throw new NullPointerException("Missing required view with ID: ".concat("msgNotifyIcon"));
    }
    // The cast requires the layout root to be a LinearLayout. Any other root type throws
    // ClassCastException.
    return new XwVoiceNotificationPlayBinding((LinearLayout) rootView, msgNotifyIcon);
  }
}
