/*
 * Connects the 45-day list item layout to code. inflate creates the view tree and passes its root
 * to bind. bind finds the eleven child views by id and stores them, with getRoot returning the
 * LinearLayout root. Every lookup happens once in bind, and a binding is returned only when all
 * views are present, so callers use the fields directly.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Holds the views of layout xw_item_fortyfive_days.
 */
public final class XwItemFortyfiveDaysBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so this layout's root must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topCard;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView rainText;

  @NonNull
  public final TextView tempText;

  /**
   * Declared as plain View, so divider_view can be any view type in the layout.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout voiceLayout;

  /**
   * Private, so objects are made only by bind once every view is known to be non-null.
   */
  private XwItemFortyfiveDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topCard,
      @NonNull LinearLayout bottomCard,
      @NonNull TextView dateText,
      @NonNull TextView weekText,
      @NonNull TextView rainText,
      @NonNull TextView tempText,
      @NonNull View dividerView,
      @NonNull LinearLayout videoLayout,
      @NonNull ImageView moreIcon,
      @NonNull TextView moreText,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.dateText = dateText;
    this.weekText = weekText;
    this.rainText = rainText;
    this.tempText = tempText;
    this.dividerView = dividerView;
    this.videoLayout = videoLayout;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent. The
    // parent, if any, only resolves the root's layout params.
    View root = inflater.inflate(R.layout.xw_item_fortyfive_days, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent: attachToParent true with parent null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. missingId is set before
    // each lookup, so it names the first view found absent, in field order.
    missingId: {
      missingId = "topCard";
      LinearLayout topCard = rootView.findViewById(R.id.top_card);
      if (topCard == null) {
        break missingId;
      }

      missingId = "bottomCard";
      LinearLayout bottomCard = rootView.findViewById(R.id.bottom_card);
      if (bottomCard == null) {
        break missingId;
      }

      missingId = "dateText";
      TextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      missingId = "weekText";
      TextView weekText = rootView.findViewById(R.id.week_text);
      if (weekText == null) {
        break missingId;
      }

      missingId = "rainText";
      TextView rainText = rootView.findViewById(R.id.rain_text);
      if (rainText == null) {
        break missingId;
      }

      missingId = "tempText";
      TextView tempText = rootView.findViewById(R.id.temp_text);
      if (tempText == null) {
        break missingId;
      }

      missingId = "dividerView";
      View dividerView = rootView.findViewById(R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      missingId = "videoLayout";
      LinearLayout videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "moreIcon";
      ImageView moreIcon = rootView.findViewById(R.id.more_icon);
      if (moreIcon == null) {
        break missingId;
      }

      missingId = "moreText";
      TextView moreText = rootView.findViewById(R.id.more_text);
      if (moreText == null) {
        break missingId;
      }

      missingId = "voiceLayout";
      LinearLayout voiceLayout = rootView.findViewById(R.id.voice_layout);
      if (voiceLayout == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned a view.
      return new XwItemFortyfiveDaysBinding((LinearLayout) rootView, topCard, bottomCard, dateText, weekText, rainText, tempText, dividerView, videoLayout, moreIcon, moreText, voiceLayout);
    }

    // For example, a layout lacking R.id.more_icon stops at that lookup and throws "Missing
    // required view with ID: moreIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
