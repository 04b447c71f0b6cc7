/*
 * Binds the video_view_popupview layout, which holds a ConstraintLayout root and one RecyclerView,
 * so bind does a single lookup before it builds the binding.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewPopupviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public VideoViewPopupviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; addView attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_view_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewPopupviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The message label is written before the lookup, so a missing R.id.recyclerview view breaks
      // out with this exact string in missingId.
      missingId = "recyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new VideoViewPopupviewBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Thrown only when the RecyclerView was not found; the message then ends with "recyclerview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
