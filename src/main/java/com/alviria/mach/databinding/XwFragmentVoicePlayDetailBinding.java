/*
 * Holds typed references to the views of R.layout.xw_fragment_voice_play_detail, so callers skip
 * repeated id lookups. The inflate overloads expand the layout without attaching it, add it to a
 * parent only on request, and pass the new root to bind. bind searches the tree for sixteen views
 * by id and stops at the first absent one with a NullPointerException that names it. When all
 * sixteen are found, it casts the root to ConstraintLayout and builds the binding. Every field is
 * final and set once in the constructor, so an instance keeps pointing at the same views.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.moon.weather.R;

public final class XwFragmentVoicePlayDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot; the other fields are
   * views found by id inside its tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomFeedback;

  @NonNull
  public final RelativeLayout bottomFlyt;

  @NonNull
  public final ImageView bottomVolumeDown;

  @NonNull
  public final ImageView bottomVolumeUp;

  @NonNull
  public final ImageView ivVoicePlaySetting;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView voiceEmpty;

  @NonNull
  public final ClassicsHeader voiceFrgtHeader;

  @NonNull
  public final ParentRecyclerView voiceFrgtRecyclerview;

  @NonNull
  public final SmartRefreshLayout voiceFrgtSmartRefreshLayout;

  @NonNull
  public final StatusView voiceFrgtViewStatus;

  @NonNull
  public final ConstraintLayout warningClyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Stores the views as given without checking them; only bind verifies that each one is non-null
   * and comes from the same root.
   */
  public XwFragmentVoicePlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFeedback, @NonNull RelativeLayout bottomFlyt,
      @NonNull ImageView bottomVolumeDown, @NonNull ImageView bottomVolumeUp,
      @NonNull ImageView ivVoicePlaySetting, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatSeekBar seekBar, @NonNull FrameLayout test, @NonNull TextView textTitle,
      @NonNull TextView voiceEmpty, @NonNull ClassicsHeader voiceFrgtHeader,
      @NonNull ParentRecyclerView voiceFrgtRecyclerview,
      @NonNull SmartRefreshLayout voiceFrgtSmartRefreshLayout,
      @NonNull StatusView voiceFrgtViewStatus, @NonNull ConstraintLayout warningClyt,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.bottomFlyt = bottomFlyt;
    this.bottomVolumeDown = bottomVolumeDown;
    this.bottomVolumeUp = bottomVolumeUp;
    this.ivVoicePlaySetting = ivVoicePlaySetting;
    this.layoutRoot = layoutRoot;
    this.seekBar = seekBar;
    this.test = test;
    this.textTitle = textTitle;
    this.voiceEmpty = voiceEmpty;
    this.voiceFrgtHeader = voiceFrgtHeader;
    this.voiceFrgtRecyclerview = voiceFrgtRecyclerview;
    this.voiceFrgtSmartRefreshLayout = voiceFrgtSmartRefreshLayout;
    this.voiceFrgtViewStatus = voiceFrgtViewStatus;
    this.warningClyt = warningClyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static XwFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own top view; with true it would
    // return the parent, and bind would search and cast the wrong view. The parent is still passed
    // so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.xw_fragment_voice_play_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and every id
   * below is present in it.
   */
  @NonNull
  public static XwFragmentVoicePlayDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break out of this labeled block skips the constructor call and lands on the throw, giving
    // all sixteen checks one failure exit.
    missingId: {
      // missingId is set before each lookup, so after a break it still names the view just
      // searched for. Example: if voice_empty is absent, the first nine lookups succeed, missingId
      // ends as "voiceEmpty", and the message reads "Missing required view with ID: voiceEmpty".
      missingId = "bottomFeedback";
      LinearLayout bottomFeedback = rootView.findViewById(R.id.bottom_feedback);
      if (bottomFeedback == null) {
        break missingId;
      }

      missingId = "bottomFlyt";
      RelativeLayout bottomFlyt = rootView.findViewById(R.id.bottom_flyt);
      if (bottomFlyt == null) {
        break missingId;
      }

      missingId = "bottomVolumeDown";
      ImageView bottomVolumeDown = rootView.findViewById(R.id.bottom_volume_down);
      if (bottomVolumeDown == null) {
        break missingId;
      }

      missingId = "bottomVolumeUp";
      ImageView bottomVolumeUp = rootView.findViewById(R.id.bottom_volume_up);
      if (bottomVolumeUp == null) {
        break missingId;
      }

      missingId = "ivVoicePlaySetting";
      ImageView ivVoicePlaySetting = rootView.findViewById(R.id.iv_voice_play_setting);
      if (ivVoicePlaySetting == null) {
        break missingId;
      }

      missingId = "layoutRoot";
      // findViewById also checks the view it is called on, so layoutRoot is the root itself if the
      // root carries this id; either way it is kept in a field separate from rootView.
      ConstraintLayout layoutRoot = rootView.findViewById(R.id.layoutRoot);
      if (layoutRoot == null) {
        break missingId;
      }

      missingId = "seekBar";
      AppCompatSeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "test";
      FrameLayout test = rootView.findViewById(R.id.test);
      if (test == null) {
        break missingId;
      }

      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      missingId = "voiceEmpty";
      TextView voiceEmpty = rootView.findViewById(R.id.voice_empty);
      if (voiceEmpty == null) {
        break missingId;
      }

      missingId = "voiceFrgtHeader";
      ClassicsHeader voiceFrgtHeader = rootView.findViewById(R.id.voice_frgt_header);
      if (voiceFrgtHeader == null) {
        break missingId;
      }

      missingId = "voiceFrgtRecyclerview";
      ParentRecyclerView voiceFrgtRecyclerview = rootView.findViewById(R.id.voice_frgt_recyclerview);
      if (voiceFrgtRecyclerview == null) {
        break missingId;
      }

      missingId = "voiceFrgtSmartRefreshLayout";
      SmartRefreshLayout voiceFrgtSmartRefreshLayout = rootView.findViewById(R.id.voice_frgt_smart_refresh_layout);
      if (voiceFrgtSmartRefreshLayout == null) {
        break missingId;
      }

      missingId = "voiceFrgtViewStatus";
      StatusView voiceFrgtViewStatus = rootView.findViewById(R.id.voice_frgt_view_status);
      if (voiceFrgtViewStatus == null) {
        break missingId;
      }

      missingId = "warningClyt";
      ConstraintLayout warningClyt = rootView.findViewById(R.id.warning_clyt);
      if (warningClyt == null) {
        break missingId;
      }

      missingId = "weatherPlaceholderLeft";
      LinearLayout weatherPlaceholderLeft = rootView.findViewById(R.id.weather_placeholder_left);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new XwFragmentVoicePlayDetailBinding((ConstraintLayout) rootView, bottomFeedback,
          bottomFlyt, bottomVolumeDown, bottomVolumeUp, ivVoicePlaySetting, layoutRoot, seekBar,
          test, textTitle, voiceEmpty, voiceFrgtHeader, voiceFrgtRecyclerview,
          voiceFrgtSmartRefreshLayout, voiceFrgtViewStatus, warningClyt, weatherPlaceholderLeft);
    }
    // Reachable only through a break, so missingId always holds the name of a view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
