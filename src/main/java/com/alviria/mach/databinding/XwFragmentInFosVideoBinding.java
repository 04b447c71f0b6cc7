/*
 * Wraps the xw_fragment_in_fos_video layout and keeps only its LinearLayout root, with no children
 * looked up. inflate produces the root and passes it to bind, which null-checks and casts it.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwFragmentInFosVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public XwFragmentInFosVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_fragment_in_fos_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentInFosVideoBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException("rootView"), and a root that is not a LinearLayout
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XwFragmentInFosVideoBinding((LinearLayout) rootView);
  }
}
