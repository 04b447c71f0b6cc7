/*
 * Binds the xw_activity_feedback_image_large layout, whose RelativeLayout root must contain one
 * ImageView. inflate builds the tree, and bind looks that view up and throws with its field name
 * when it is absent.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_activity_feedback_image_large.xml file.
 */
public final class XwActivityFeedbackImageLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLargeIcon;

  public XwActivityFeedbackImageLargeBinding(@NonNull RelativeLayout root,
      @NonNull ImageView iconImage) {
    this.rootView = root;
    this.imageLargeIcon = iconImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.xw_activity_feedback_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
    // Names the view being looked up so the throw below can report it; with a single lookup, it is
    // imageLargeIcon whenever the throw is reached.
    String missingId;
    missingId: {
      missingId = "imageLargeIcon";
      ImageView iconImage = rootView.findViewById(R.id.image_large_icon);
      if (iconImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new XwActivityFeedbackImageLargeBinding((RelativeLayout) rootView, iconImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
