/*
 * Wraps the video_view_home layout: inflate builds its view tree and passes it to bind, which
 * looks up eleven child views by ID and stores them with the ConstraintLayout root in final
 * fields. Callers then reach the views through those fields and getRoot instead of repeated
 * findViewById calls. A binding is only created when every child is found; otherwise bind throws
 * and names the first view that is missing.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topRlyt;

  @NonNull
  public final RelativeLayout videoContent;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final FrameLayout videoTimeChooseFlyt;

  @NonNull
  public final TextView videoTitle;

  /**
   * Stores the views exactly as given with no checks of its own; bind is the path that verifies
   * them, so a direct caller must supply non-null views.
   */
  public VideoViewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playCount,
      @NonNull TextView publishTime, @NonNull TextView title, @NonNull TextView topContent,
      @NonNull ImageView topImg, @NonNull RelativeLayout topRlyt,
      @NonNull RelativeLayout videoContent, @NonNull ImageView videoCover,
      @NonNull TextView videoMore, @NonNull FrameLayout videoTimeChooseFlyt,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.playCount = playCount;
    this.publishTime = publishTime;
    this.title = title;
    this.topContent = topContent;
    this.topImg = topImg;
    this.topRlyt = topRlyt;
    this.videoContent = videoContent;
    this.videoCover = videoCover;
    this.videoMore = videoMore;
    this.videoTimeChooseFlyt = videoTimeChooseFlyt;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent but
    // leaves the attaching to addView below; attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.video_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first writes its field name into missingId, so a break out of this labeled block
    // leaves the name of the view that was not found. Lookups run in field order; if publish_time
    // is absent, missingId is "publishTime" at the break, and the later views are never searched.
    missingId: {
      missingId = "playCount";
      TextView playCount = rootView.findViewById(R.id.play_count);
      if (playCount == null) {
        break missingId;
      }

      missingId = "publishTime";
      TextView publishTime = rootView.findViewById(R.id.publish_time);
      if (publishTime == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "topContent";
      TextView topContent = rootView.findViewById(R.id.top_content);
      if (topContent == null) {
        break missingId;
      }

      missingId = "topImg";
      ImageView topImg = rootView.findViewById(R.id.top_img);
      if (topImg == null) {
        break missingId;
      }

      missingId = "topRlyt";
      RelativeLayout topRlyt = rootView.findViewById(R.id.top_rlyt);
      if (topRlyt == null) {
        break missingId;
      }

      missingId = "videoContent";
      RelativeLayout videoContent = rootView.findViewById(R.id.video_content);
      if (videoContent == null) {
        break missingId;
      }

      missingId = "videoCover";
      ImageView videoCover = rootView.findViewById(R.id.video_cover);
      if (videoCover == null) {
        break missingId;
      }

      missingId = "videoMore";
      TextView videoMore = rootView.findViewById(R.id.video_more);
      if (videoMore == null) {
        break missingId;
      }

      missingId = "videoTimeChooseFlyt";
      FrameLayout videoTimeChooseFlyt = rootView.findViewById(R.id.video_time_choose_flyt);
      if (videoTimeChooseFlyt == null) {
        break missingId;
      }

      missingId = "videoTitle";
      TextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new VideoViewHomeBinding((ConstraintLayout) rootView, playCount, publishTime, title,
          topContent, topImg, topRlyt, videoContent, videoCover, videoMore, videoTimeChooseFlyt,
          videoTitle);
    }
    // Reached only through a break, giving for example "Missing required view with ID:
    // videoTitle", so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
