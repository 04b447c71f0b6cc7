/*
 * View binding for xt_item_other, whose only bound view is its RelativeLayout root; inflate builds
 * the layout, and bind wraps a root that already exists.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XtItemOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public XtItemOtherBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XtItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the item root and not
    // the parent.
    View root = inflater.inflate(R.layout.xt_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtItemOtherBinding bind(@NonNull View rootView) {
    // The only check is on rootView itself, since there are no child lookups; a root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XtItemOtherBinding((RelativeLayout) rootView);
  }
}
