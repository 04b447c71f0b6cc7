/*
 * Holds typed references to the views of the xw_voice_dialog_home_show_voice layout so callers
 * skip repeated id lookups. Callers either inflate the layout, which then goes through bind, or
 * pass an already inflated view straight to bind. bind looks up five child views by id and throws
 * on the first one absent, so any returned binding has every field set. getRoot returns the outer
 * RelativeLayout the lookups were made from.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwVoiceDialogHomeShowVoiceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands it out so callers can attach or
   * show it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  @NonNull
  public final RelativeLayout llytRegularRootview;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  public XwVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.llytRegularRootview = llytRegularRootview;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static XwVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; the root is
   * then added by hand. attachToParent true therefore needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static XwVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_voice_dialog_home_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because of the cast at construction. Lookups run in field
   * order, so with several views absent the message names the first: a layout lacking both
   * iv_regular_image and tv_regular_title reports ivRegularImage.
   */
  @NonNull
  public static XwVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    String missingId;
    missingId: {
      ImageView ivRegularImage = (ImageView) rootView.findViewById(R.id.iv_regular_image);
      if (ivRegularImage == null) {
        missingId = "ivRegularImage";
        break missingId;
      }

      LinearLayout llytRegularContainer = (LinearLayout) rootView.findViewById(R.id.llyt_regular_container);
      if (llytRegularContainer == null) {
        missingId = "llytRegularContainer";
        break missingId;
      }

      RelativeLayout llytRegularRootview = (RelativeLayout) rootView.findViewById(R.id.llyt_regular_rootview);
      if (llytRegularRootview == null) {
        missingId = "llytRegularRootview";
        break missingId;
      }

      TextView tvRegularDescribe = (TextView) rootView.findViewById(R.id.tv_regular_describe);
      if (tvRegularDescribe == null) {
        missingId = "tvRegularDescribe";
        break missingId;
      }

      TextView tvRegularTitle = (TextView) rootView.findViewById(R.id.tv_regular_title);
      if (tvRegularTitle == null) {
        missingId = "tvRegularTitle";
        break missingId;
      }

      return new XwVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
    }
    // Reached only through a break, so missingId is always assigned here; a view found with the
    // wrong class fails earlier with ClassCastException at its cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
