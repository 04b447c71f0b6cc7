/*
 * Holds the views of the ranking share layout: a LinearLayout root, a RatioImageView and four
 * image views. inflate builds the tree and passes its root to bind, which finds each child by id,
 * throws a NullPointerException naming the first absent one, and otherwise returns a holder with
 * all five child references set.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_sdk.widget.RatioImageView;
import com.sun.moon.weather.R;

public final class XwActivityRankingShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView pyyButton;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final RatioImageView sharePic;

  @NonNull
  public final ImageView weiXinButton;

  public XwActivityRankingShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView pyyButton, @NonNull ImageView qqButton,
      @NonNull RatioImageView sharePic, @NonNull ImageView weiXinButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pyyButton = pyyButton;
    this.qqButton = qqButton;
    this.sharePic = sharePic;
    this.weiXinButton = weiXinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same view inflate attaches to a parent when
    // asked.
    return rootView;
  }

  @NonNull
  public static XwActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, while
    // the parent still lends its layout params.
    View root = inflater.inflate(R.layout.xw_activity_ranking_share, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityRankingShareBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup; for example, if iv_qq is absent, the first two
    // lookups succeed, missingId is "ivQq" at the break and the last two lookups never run.
    missing: {
      missingId = "ivClose";
      ImageView closeButton = rootView.findViewById(R.id.iv_close);
      if (closeButton == null) {
        break missing;
      }

      missingId = "ivPyy";
      ImageView pyyButton = rootView.findViewById(R.id.iv_pyy);
      if (pyyButton == null) {
        break missing;
      }

      missingId = "ivQq";
      ImageView qqButton = rootView.findViewById(R.id.iv_qq);
      if (qqButton == null) {
        break missing;
      }

      missingId = "ivSharePic";
      RatioImageView sharePic = rootView.findViewById(R.id.iv_share_pic);
      if (sharePic == null) {
        break missing;
      }

      missingId = "ivWeiXin";
      ImageView weiXinButton = rootView.findViewById(R.id.iv_wei_xin);
      if (weiXinButton == null) {
        break missing;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new XwActivityRankingShareBinding((LinearLayout) rootView, closeButton, pyyButton,
          qqButton, sharePic, weiXinButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
