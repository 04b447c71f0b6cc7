/*
 * Holds typed references to the seven child views of the ry_view_video_today_realtime layout, one
 * of which is a TsFontTextView rather than a plain TextView. inflate inflates the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws with the name of the first absent id.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyViewVideoTodayRealtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivSkycon;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as TsFontTextView, so the tv_temp lookup in bind must find a view of that class. The
   * generic result of findChildViewById is cast to this type on assignment, and a view of another
   * type fails with a ClassCastException.
   */
  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TextView tvWind;

  private RyViewVideoTodayRealtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAir, @NonNull ImageView ivSkycon, @NonNull ImageView ivWind,
      @NonNull TextView tvAir, @NonNull TextView tvDesc, @NonNull TsFontTextView tvTemp,
      @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.ivAir = ivAir;
    this.ivSkycon = ivSkycon;
    this.ivWind = ivWind;
    this.tvAir = tvAir;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyViewVideoTodayRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyViewVideoTodayRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets this layout's own root. If attaching is
    // requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_view_video_today_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyViewVideoTodayRealtimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The ids mix spellings (iv_Air, ivWind, tv_air), so each must match the layout exactly.
      // Otherwise the lookup returns null and bind throws.
      id = R.id.iv_Air;
      ImageView ivAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.iv_skycon;
      ImageView ivSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkycon == null) {
        break missingId;
      }

      id = R.id.ivWind;
      ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, even when all seven lookups
      // succeeded.
      return new RyViewVideoTodayRealtimeBinding((ConstraintLayout) rootView, ivAir, ivSkycon,
          ivWind, tvAir, tvDesc, tvTemp, tvWind);
    }
    // Example: if only tv_wind is absent, the first six lookups succeed, the seventh breaks, and
    // the message ends with tv_wind's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
