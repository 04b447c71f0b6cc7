/*
 * Exposes typed references to the eight views of the ry_dialog_home_2_day_abnormal layout, whose
 * root is a RelativeLayout. inflate builds the hierarchy from the resource and passes the root to
 * bind. bind finds seven children by id and takes the root itself as the eighth. It throws a
 * NullPointerException naming the first id not found.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyDialogHome2DayAbnormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * This refers to the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vClose;

  private RyDialogHome2DayAbnormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRootLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvContent,
      @NonNull TextView vClose) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivTitle = ivTitle;
    this.rlContent = rlContent;
    this.rlRootLayout = rlRootLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.tvContent = tvContent;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDialogHome2DayAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflate with no parent; the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogHome2DayAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view, which bind expects to
    // be a RelativeLayout.
    View root = inflater.inflate(R.layout.ry_dialog_home_2_day_abnormal, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogHome2DayAbnormalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Ids are tried in the order of the fields. With both ivTitle and tvContent absent, the
      // message reports ivTitle.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        id = R.id.adContainer;
        break missingId;
      }

      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        id = R.id.ivTitle;
        break missingId;
      }

      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.id.rlContent);
      if (rlContent == null) {
        id = R.id.rlContent;
        break missingId;
      }

      // This cast sits after three lookups, so a missing adContainer, ivTitle or rlContent is
      // reported before a wrong root type can raise ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView vClose = ViewBindings.findChildViewById(rootView, R.id.vClose);
      if (vClose == null) {
        id = R.id.vClose;
        break missingId;
      }

      // rootView is cast again here and yields the same object as rlRootLayout.
      return new RyDialogHome2DayAbnormalBinding((RelativeLayout) rootView, adContainer, ivTitle,
          rlContent, rlRootLayout, text1, text2, tvContent, vClose);
    }
    // This line is reached only by a break. getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
