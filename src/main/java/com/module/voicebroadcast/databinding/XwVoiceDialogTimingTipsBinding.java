/*
 * Provides typed references to the views of the xw_voice_dialog_timing_tips layout: an image, a
 * nested RelativeLayout, a confirm RadiusTextView and title and content texts. inflate parses the
 * layout and hands the tree to bind, which resolves the five children by id. bind stops at the
 * first absent one and throws with its name; otherwise it returns a binding whose fields are all
 * set. The outer RelativeLayout is kept as rootView and returned by getRoot.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.radius.RadiusTextView;
import com.sun.moon.weather.R;

public final class XwVoiceDialogTimingTipsBinding implements ViewBinding {
  /**
   * Kept apart from rootViewLayout, the view found by R.id.root_view; if the outer view itself
   * carries that id, findViewById returns it and both fields hold the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView lottieViewLocation;

  @NonNull
  public final RelativeLayout rootViewLayout;

  /**
   * Typed as RadiusTextView, so the lookup cast throws ClassCastException if the layout puts a
   * plain TextView under that id.
   */
  @NonNull
  public final RadiusTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  public XwVoiceDialogTimingTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout rootViewLayout,
      @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
    this.rootViewLayout = rootViewLayout;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since the attach step calls
   * addView on it.
   */
  @NonNull
  public static XwVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_voice_dialog_timing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root because of the final cast; lookups follow field order.
   */
  @NonNull
  public static XwVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its name for the error message.
    String missingId;
    missingId: {
      ImageView lottieViewLocation = (ImageView) rootView.findViewById(R.id.lottie_view_location);
      if (lottieViewLocation == null) {
        missingId = "lottieViewLocation";
        break missingId;
      }

      // Looked up by R.id.root_view, and a miss is reported as rootView, the id's name, rather
      // than as rootViewLayout.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        missingId = "rootView";
        break missingId;
      }

      RadiusTextView textConfirm = (RadiusTextView) rootView.findViewById(R.id.textConfirm);
      if (textConfirm == null) {
        missingId = "textConfirm";
        break missingId;
      }

      TextView textContent = (TextView) rootView.findViewById(R.id.textContent);
      if (textContent == null) {
        missingId = "textContent";
        break missingId;
      }

      TextView textTitle = (TextView) rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        missingId = "textTitle";
        break missingId;
      }

      return new XwVoiceDialogTimingTipsBinding((RelativeLayout) rootView, lottieViewLocation,
          rootViewLayout, textConfirm, textContent, textTitle);
    }
    // Thrown only after a break, naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
