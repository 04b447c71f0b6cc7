/*
 * Turns the xt_item_voice_word layout into typed references: inflate builds the tree and hands it
 * to bind, which looks up three views by id and fails with a NullPointerException naming the first
 * one missing.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.voicenew.widget.StrokeTextView;
import com.sun.moon.weather.R;

public final class XtItemVoiceWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Child under R.id.root_view, set from the constructor's rootView_ parameter; root holds the
   * top-level view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout wordAd;

  @NonNull
  public final StrokeTextView wordTv;

  public XtItemVoiceWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootView_, @NonNull FrameLayout wordAd,
      @NonNull StrokeTextView wordTv) {
    this.root = rootView;
    this.rootView = rootView_;
    this.wordAd = wordAd;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static XtItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; the parent only supplies
    // LayoutParams, and addView attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xt_item_voice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtItemVoiceWordBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A null lookup breaks out to the throw with the name set just before it; for example, a
    // missing R.id.word_ad is reported as wordAd.
    missingId: {
      missingId = "rootView";
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "wordAd";
      FrameLayout wordAd = (FrameLayout) rootView.findViewById(R.id.word_ad);
      if (wordAd == null) {
        break missingId;
      }

      missingId = "wordTv";
      StrokeTextView wordTv = (StrokeTextView) rootView.findViewById(R.id.word_tv);
      if (wordTv == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout.
      return new XtItemVoiceWordBinding((RelativeLayout) rootView, rootView_, wordAd, wordTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
