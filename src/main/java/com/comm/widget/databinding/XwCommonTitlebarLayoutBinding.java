/*
 * Binds xw_common_titlebar_layout. inflate produces the view tree, and bind resolves fifteen child
 * views by id, in a fixed order, into final fields next to the LinearLayout root. The labeled
 * block in bind records the expected name before each lookup. The first id that is not found ends
 * the search and is reported in a NullPointerException. Only when all fifteen are found is the
 * binding built, and callers then reach each child through these fields instead of calling
 * findViewById again.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.main.main.view.MarqueeTextView;
import com.sun.moon.weather.R;

public final class XwCommonTitlebarLayoutBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind and is what getRoot returns; it is separate from
   * rootLayout, which is looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final TextView homeWeatherNewBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRemindRed;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a plain View, so bind applies no cast when it finds this view; the same holds for
   * topMiddle.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Found through R.id.root_layout rather than being the binding root. findViewById also checks
   * the view it is called on, so this is the same object as rootView only if the root carries that
   * id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  /**
   * Typed as MarqueeTextView, so the layout must declare that class for tv_middle_title or the
   * cast in bind fails.
   */
  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public XwCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
      @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
      @NonNull View lineView, @NonNull RelativeLayout rightRl, @NonNull LinearLayout rootLayout,
      @NonNull View topMiddle, @NonNull MarqueeTextView tvMiddleTitle,
      @NonNull LinearLayout tvMiddleView, @NonNull MarqueeTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.homeWeatherNewBack = homeWeatherNewBack;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRemindRed = ivRemindRed;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.xw_common_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookup order affects the error message. For example, if imgBack and tvTitle are both absent,
    // the message names imgBack because it is checked first and the search stops there.
    missingId: {
      missingId = "contentRl";
      RelativeLayout contentRl = (RelativeLayout) rootView.findViewById(R.id.content_rl);
      if (contentRl == null) {
        break missingId;
      }

      missingId = "flAdsLayout";
      FrameLayout flAdsLayout = (FrameLayout) rootView.findViewById(R.id.fl_ads_layout);
      if (flAdsLayout == null) {
        break missingId;
      }

      missingId = "homeWeatherNewBack";
      TextView homeWeatherNewBack = (TextView) rootView.findViewById(R.id.home_weather_new_back);
      if (homeWeatherNewBack == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgTxtRight";
      ImageView imgTxtRight = (ImageView) rootView.findViewById(R.id.img_txt_right);
      if (imgTxtRight == null) {
        break missingId;
      }

      missingId = "ivRemindRed";
      ImageView ivRemindRed = (ImageView) rootView.findViewById(R.id.iv_remind_red);
      if (ivRemindRed == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "lineView";
      // No cast here because the field type is View, so any view class with this id is accepted.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "rightRl";
      RelativeLayout rightRl = (RelativeLayout) rootView.findViewById(R.id.right_rl);
      if (rightRl == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "topMiddle";
      View topMiddle = rootView.findViewById(R.id.top_middle);
      if (topMiddle == null) {
        break missingId;
      }

      missingId = "tvMiddleTitle";
      // If tv_middle_title exists but is not a MarqueeTextView, this cast throws
      // ClassCastException; that is a separate failure from the missing-view case caught by the
      // null check.
      MarqueeTextView tvMiddleTitle = (MarqueeTextView) rootView.findViewById(R.id.tv_middle_title);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      missingId = "tvMiddleView";
      LinearLayout tvMiddleView = (LinearLayout) rootView.findViewById(R.id.tv_middle_view);
      if (tvMiddleView == null) {
        break missingId;
      }

      missingId = "tvRight";
      MarqueeTextView tvRight = (MarqueeTextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // a type, so a swapped pair would still compile.
      return new XwCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          homeWeatherNewBack, imgBack, imgTxtRight, ivRemindRed, ivRight, lineView, rightRl,
          rootLayout, topMiddle, tvMiddleTitle, tvMiddleView, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
