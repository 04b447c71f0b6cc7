/*
 * Holds typed references to the nine views that xw_item_home_24hour_new must contain beneath a
 * LinearLayout root. inflate builds the layout unattached, optionally adds it to the parent, and
 * calls bind. bind looks each view up by ID in the order the fields are declared, stops at the
 * first absent one, and names it in a NullPointerException.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_home_24hour_new; every view below is required.
 */
public final class XwItemHome24hourNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final ImageView moreForecastIcon;

  @NonNull
  public final LinearLayout moreForecastLayout;

  @NonNull
  public final TextView moreForecastText;

  /**
   * Found by its own lookup, unlike getRoot(). If root_24hour is the ID of the root view,
   * findViewById returns the root itself, and both refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root24hour;

  @NonNull
  public final LinearLayout voiceLayout;

  private XwItemHome24hourNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView focusIcon,
      @NonNull LinearLayout focusLayout,
      @NonNull TextView focusText,
      @NonNull RecyclerView hourRecyclerView,
      @NonNull ImageView moreForecastIcon,
      @NonNull LinearLayout moreForecastLayout,
      @NonNull TextView moreForecastText,
      @NonNull LinearLayout root24hour,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.focusIcon = focusIcon;
    this.focusLayout = focusLayout;
    this.focusText = focusText;
    this.hourRecyclerView = hourRecyclerView;
    this.moreForecastIcon = moreForecastIcon;
    this.moreForecastLayout = moreForecastLayout;
    this.moreForecastText = moreForecastText;
    this.root24hour = root24hour;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned rather than the parent; when
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.xw_item_home_24hour_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemHome24hourNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking, so leaving the block keeps the missing one.
    // For example, if focus_text is absent, id still equals R.id.focus_text, and the six later
    // lookups are skipped.
    missingId: {
      id = R.id.focus_icon;
      // findViewById searches the root and all its descendants, so a view nested at any depth
      // satisfies the lookup.
      ImageView focusIcon = rootView.findViewById(id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.focus_text;
      TextView focusText = rootView.findViewById(id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.hour_recycler_view;
      RecyclerView hourRecyclerView = rootView.findViewById(id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_forecast_icon;
      ImageView moreForecastIcon = rootView.findViewById(id);
      if (moreForecastIcon == null) {
        break missingId;
      }

      id = R.id.more_forecast_layout;
      LinearLayout moreForecastLayout = rootView.findViewById(id);
      if (moreForecastLayout == null) {
        break missingId;
      }

      id = R.id.more_forecast_text;
      TextView moreForecastText = rootView.findViewById(id);
      if (moreForecastText == null) {
        break missingId;
      }

      id = R.id.root_24hour;
      LinearLayout root24hour = rootView.findViewById(id);
      if (root24hour == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all nine views were found.
      return new XwItemHome24hourNewBinding((LinearLayout) rootView, focusIcon, focusLayout, focusText, hourRecyclerView, moreForecastIcon, moreForecastLayout, moreForecastText, root24hour, voiceLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
