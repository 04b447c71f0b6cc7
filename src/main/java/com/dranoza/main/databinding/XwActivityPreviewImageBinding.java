/*
 * Holds the views of the image preview layout, a RelativeLayout root with a bottom bar, a send
 * text view, a toolbar, two more text views and a ViewPager, without any binding expressions.
 * inflate builds the tree and passes its root to bind, which looks up each required child by id
 * and either builds the holder or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sun.moon.weather.R;

public final class XwActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public XwActivityPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView sendButton,
      @NonNull Toolbar toolBar, @NonNull TextView chooseText, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.sendButton = sendButton;
    this.toolBar = toolBar;
    this.chooseText = chooseText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so it can produce the root's layout params, but attachToRoot stays false
    // so inflate returns the inflated root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.xw_activity_preview_image, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityPreviewImageBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw; missingId is set before
    // each lookup, so if the toolbar is absent the message ends in "toolBar" and the three later
    // lookups never run.
    missing: {
      missingId = "bottom";
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom);
      if (bottomLayout == null) {
        break missing;
      }

      missingId = "btnSend";
      TextView sendButton = rootView.findViewById(R.id.btn_send);
      if (sendButton == null) {
        break missing;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missing;
      }

      missingId = "tvChoose";
      TextView chooseText = rootView.findViewById(R.id.tv_choose);
      if (chooseText == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missing;
      }

      missingId = "vp";
      ViewPager viewPager = rootView.findViewById(R.id.vp);
      if (viewPager == null) {
        break missing;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new XwActivityPreviewImageBinding((RelativeLayout) rootView, bottomLayout, sendButton,
          toolBar, chooseText, titleText, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
