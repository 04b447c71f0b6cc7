/*
 * Inflates the ry_fragment_in_fos_video layout, or wraps a given view, and exposes only its
 * LinearLayout root, because no child views are looked up. Both inflate overloads finish in bind.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class RyFragmentInFosVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RyFragmentInFosVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_fragment_in_fos_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentInFosVideoBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this explicit check is the only thing that rejects a null root,
    // with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new RyFragmentInFosVideoBinding((LinearLayout) rootView);
  }
}
