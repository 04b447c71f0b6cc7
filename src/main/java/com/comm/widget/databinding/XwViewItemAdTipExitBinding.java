/*
 * Gives typed access to the exit-confirmation variant of the ad tip layout: a LinearLayout root
 * with the tip text and two text views used as exit and keep-on buttons. inflate creates the
 * layout, optionally adds it to a parent, and hands the new root to bind, which resolves the three
 * ids in turn. A holder exists only when all three views are found; otherwise bind throws before
 * any object is made.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewItemAdTipExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnKeepOn;

  public XwViewItemAdTipExitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent,
      @NonNull TextView btnExit,
      @NonNull TextView btnKeepOn) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnExit = btnExit;
    this.btnKeepOn = btnKeepOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemAdTipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, while a non-null
    // parent still supplies its layout params; the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.xw_view_item_ad_tip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemAdTipExitBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order: tvContent, then btnExit, then btnKeepOn. For example, with
    // tv_content present and btn_exit absent, the message ends in "btnExit" and btnKeepOn is never
    // looked up.
    missingId: {
      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "btnExit";
      TextView btnExit = (TextView) rootView.findViewById(R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      missingId = "btnKeepOn";
      TextView btnKeepOn = (TextView) rootView.findViewById(R.id.btn_keep_on);
      if (btnKeepOn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new XwViewItemAdTipExitBinding((LinearLayout) rootView, tvContent, btnExit, btnKeepOn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
