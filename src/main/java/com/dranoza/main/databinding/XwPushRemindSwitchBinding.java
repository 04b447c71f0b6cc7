package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds one push remind switch of the settings page: a layout whose only view is its SwitchButton root.
 */
public final class XwPushRemindSwitchBinding implements ViewBinding {
  @NonNull
  public final SwitchButton rootView;

  public XwPushRemindSwitchBinding(@NonNull SwitchButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchButton getRoot() {
    return rootView;
  }

  @NonNull
  public static XwPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwPushRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_push_remind_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwPushRemindSwitchBinding bind(@NonNull View rootView) {
    // A null root fails here with "rootView" as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchButton makes this cast throw.
    return new XwPushRemindSwitchBinding((SwitchButton) rootView);
  }
}
