/*
 * Binds one ranking-row layout to typed view references. inflate builds the row and attaches it to
 * a parent only on request, then passes it to bind. bind looks up each required child by id and
 * either builds the binding or throws for the first view it cannot find. The result exposes the
 * root plus seven child views, including the area name, the high and low temperature texts, the
 * icon and the rank number, as final fields.
 */
package com.module.weatherlist.databinding;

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

import com.dranoza.main.main.view.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyListItemTempBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TsFontTextView rankFuhao;

  @NonNull
  public final TsFontTextView rankHighTemp;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TsFontTextView rankLowTemp;

  @NonNull
  public final TextView rankNumber;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RyListItemTempBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TsFontTextView rankFuhao, @NonNull TsFontTextView rankHighTemp,
      @NonNull ImageView rankIcon, @NonNull TsFontTextView rankLowTemp,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankFuhao = rankFuhao;
    this.rankHighTemp = rankHighTemp;
    this.rankIcon = rankIcon;
    this.rankLowTemp = rankLowTemp;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static RyListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ry_list_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyListItemTempBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception; because the lookups run in a fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.rank_area_name;
      MarqueeTextView rankAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rankAreaName == null) {
        break missingId;
      }

      id = R.id.rank_current;
      RelativeLayout rankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrent == null) {
        break missingId;
      }

      id = R.id.rank_fuhao;
      TsFontTextView rankFuhao = ViewBindings.findChildViewById(rootView, id);
      if (rankFuhao == null) {
        break missingId;
      }

      id = R.id.rank_high_temp;
      TsFontTextView rankHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankHighTemp == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_low_temp;
      TsFontTextView rankLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankLowTemp == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      return new RyListItemTempBinding((RelativeLayout) rootView, rankAreaName, rankCurrent,
          rankFuhao, rankHighTemp, rankIcon, rankLowTemp, rankNumber);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
