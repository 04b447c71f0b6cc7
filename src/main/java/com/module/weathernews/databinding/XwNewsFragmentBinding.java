/*
 * Wraps the views of the xw_news_fragment layout in one object with typed, non-null fields, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each child by ID in a fixed order. It either returns a complete
 * binding or throws, naming the first view it could not find. Fields are assigned once in the
 * constructor and never change, so a binding stays tied to the tree it was built from.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;

public final class XwNewsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts whatever view it is given
   * to this type.
   */
  @NonNull
  public final AdFrameLayoutContainer rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  /**
   * Looked up by ID beneath rootView. It shares rootView's type but is held as its own reference.
   */
  @NonNull
  public final AdFrameLayoutContainer layoutContainer;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final ChildRecyclerView newsRecyclerview;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  /**
   * Only stores the views it is given. bind performs every lookup and null check before it calls
   * this.
   */
  public XwNewsFragmentBinding(@NonNull AdFrameLayoutContainer rootView,
      @NonNull StatusView commLoadingStatusview, @NonNull AdFrameLayoutContainer layoutContainer,
      @NonNull RelativeLayout newsRecommendsRefresh, @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull ChildRecyclerView newsRecyclerview,
      @NonNull RelativeLayout rlInfoStreamLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter,
      @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.layoutContainer = layoutContainer;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.newsRecyclerview = newsRecyclerview;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public AdFrameLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XwNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's LayoutParams.
    // Attaching is then done by hand, so bind always receives the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.xw_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwNewsFragmentBinding bind(@NonNull View rootView) {
    // missingId is overwritten with each view's name just before its lookup, so a break leaves it
    // holding exactly the name that failed. For example, if only news_recyclerview is absent, the
    // first six lookups pass and the message ends in newsRecyclerview.
    String missingId;
    missingId: {
      missingId = "commLoadingStatusview";
      StatusView commLoadingStatusview = rootView.findViewById(R.id.comm_loading_statusview);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      missingId = "layoutContainer";
      AdFrameLayoutContainer layoutContainer = rootView.findViewById(R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      missingId = "newsRecommendsRefresh";
      RelativeLayout newsRecommendsRefresh = rootView.findViewById(R.id.news_recommends_refresh);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      missingId = "newsRecommendsRefreshImage";
      ImageView newsRecommendsRefreshImage = rootView.findViewById(R.id.news_recommends_refresh_image);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      missingId = "newsRecommendsRefreshTips";
      TextView newsRecommendsRefreshTips = rootView.findViewById(R.id.news_recommends_refresh_tips);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      missingId = "newsRecommendsRefreshTipsLlyt";
      RelativeLayout newsRecommendsRefreshTipsLlyt = rootView.findViewById(R.id.news_recommends_refresh_tips_llyt);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      missingId = "newsRecyclerview";
      ChildRecyclerView newsRecyclerview = rootView.findViewById(R.id.news_recyclerview);
      if (newsRecyclerview == null) {
        break missingId;
      }

      missingId = "rlInfoStreamLayout";
      RelativeLayout rlInfoStreamLayout = rootView.findViewById(R.id.rl_info_stream_layout);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "srlClassicsCenter";
      RelativeLayout srlClassicsCenter = rootView.findViewById(R.id.srl_classics_center);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      missingId = "srlClassicsIcon";
      ImageView srlClassicsIcon = rootView.findViewById(R.id.srl_classics_icon);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      missingId = "srlClassicsTitle";
      TextView srlClassicsTitle = rootView.findViewById(R.id.srl_classics_title);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not an
      // AdFrameLayoutContainer, even when every child was found.
      return new XwNewsFragmentBinding((AdFrameLayoutContainer) rootView, commLoadingStatusview,
          layoutContainer, newsRecommendsRefresh, newsRecommendsRefreshImage,
          newsRecommendsRefreshTips, newsRecommendsRefreshTipsLlyt, newsRecyclerview,
          rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter, srlClassicsIcon,
          srlClassicsTitle);
    }
    // Reached only through a break, that is, at the first failed lookup. IDs after it are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
