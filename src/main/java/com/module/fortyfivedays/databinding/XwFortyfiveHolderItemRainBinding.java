/*
 * Gives typed access to the rain holder layout xw_fortyfive_holder_item_rain: an image, a recycler
 * view, title and content text pairs for rain days and latest rain, and a divider. Inflation
 * always ends in bind. bind resolves the seven children in order and builds the binding with a
 * FrameLayout root only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first missing field.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageRain;

  /**
   * bind only stores this RecyclerView; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  @NonNull
  public final TextView textTitleRainDays;

  @NonNull
  public final TextView textTitleRainLatest;

  /**
   * Typed as plain View, so any widget with the view_divider ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  public XwFortyfiveHolderItemRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRain, @NonNull RecyclerView recyclerViewRain,
      @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest,
      @NonNull TextView textTitleRainDays, @NonNull TextView textTitleRainLatest,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageRain = imageRain;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
    this.textTitleRainDays = textTitleRainDays;
    this.textTitleRainLatest = textTitleRainLatest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xw_fortyfive_holder_item_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so the first absent view is reported. A tree lacking
    // text_title_rain_days passes four lookups and reports textTitleRainDays.
    missingId: {
      missingId = "imageRain";
      ImageView imageRain = rootView.findViewById(R.id.image_rain);
      if (imageRain == null) {
        break missingId;
      }

      missingId = "recyclerViewRain";
      RecyclerView recyclerViewRain = rootView.findViewById(R.id.recyclerViewRain);
      if (recyclerViewRain == null) {
        break missingId;
      }

      missingId = "textContentRainDays";
      TextView textContentRainDays = rootView.findViewById(R.id.text_content_rain_days);
      if (textContentRainDays == null) {
        break missingId;
      }

      missingId = "textContentRainLatest";
      TextView textContentRainLatest = rootView.findViewById(R.id.text_content_rain_latest);
      if (textContentRainLatest == null) {
        break missingId;
      }

      missingId = "textTitleRainDays";
      TextView textTitleRainDays = rootView.findViewById(R.id.text_title_rain_days);
      if (textTitleRainDays == null) {
        break missingId;
      }

      missingId = "textTitleRainLatest";
      TextView textTitleRainLatest = rootView.findViewById(R.id.text_title_rain_latest);
      if (textTitleRainLatest == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new XwFortyfiveHolderItemRainBinding((FrameLayout) rootView, imageRain,
          recyclerViewRain, textContentRainDays, textContentRainLatest, textTitleRainDays,
          textTitleRainLatest, viewDivider);
    }
    // Reached only through a break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
