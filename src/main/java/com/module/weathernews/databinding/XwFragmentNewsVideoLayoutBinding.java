/*
 * Binds the news video fragment layout, whose root is an AdRelativeLayoutContainer holding a
 * second container of the same type, a SmartRefreshLayout, a ChildRecyclerView, a StatusView and a
 * refresh-tip and header group of image, text and relative-layout views. inflate builds the tree
 * and passes it to bind, which resolves thirteen child ids one after another. bind returns the
 * filled binding, or throws NullPointerException naming the first field whose view is absent. All
 * references are final and set once in the constructor.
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

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;

/**
 * Instances normally come from inflate or bind. The public constructor stores the views it is
 * given without checking them.
 */
public final class XwFragmentNewsVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final AdRelativeLayoutContainer rootView;

  /**
   * The refresh-tip group is four views: an outer RelativeLayout, its image and tip text, and a
   * RelativeLayout around the tip.
   */
  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final TextView newsRecommendsRefreshTips;

  @NonNull
  public final RelativeLayout newsRecommendsRefreshTipsLlyt;

  @NonNull
  public final RelativeLayout rlInfoStreamLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Three views of the refresh header group: a centre RelativeLayout with an icon and a title.
   */
  @NonNull
  public final RelativeLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsIcon;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final StatusView statusView;

  /**
   * Same class as the root, so this and rootView can be handled the same way while remaining
   * separate views.
   */
  @NonNull
  public final AdRelativeLayoutContainer videoContainer;

  /**
   * Must be a ChildRecyclerView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ChildRecyclerView videoRecyclerView;

  @NonNull
  public final View viewBottom;

  public XwFragmentNewsVideoLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull RelativeLayout newsRecommendsRefresh, @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull TextView newsRecommendsRefreshTips,
      @NonNull RelativeLayout newsRecommendsRefreshTipsLlyt,
      @NonNull RelativeLayout rlInfoStreamLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout srlClassicsCenter, @NonNull ImageView srlClassicsIcon,
      @NonNull TextView srlClassicsTitle, @NonNull StatusView statusView,
      @NonNull AdRelativeLayoutContainer videoContainer,
      @NonNull ChildRecyclerView videoRecyclerView, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.newsRecommendsRefreshTips = newsRecommendsRefreshTips;
    this.newsRecommendsRefreshTipsLlyt = newsRecommendsRefreshTipsLlyt;
    this.rlInfoStreamLayout = rlInfoStreamLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsIcon = srlClassicsIcon;
    this.srlClassicsTitle = srlClassicsTitle;
    this.statusView = statusView;
    this.videoContainer = videoContainer;
    this.videoRecyclerView = videoRecyclerView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  /**
   * Standalone form with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static XwFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentNewsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent is used only for layout params. A true
    // attachToParent adds the root explicitly afterwards and fails with a null parent.
    View root = inflater.inflate(R.layout.xw_fragment_news_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentNewsVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Before each lookup, id and name are set to the view about to be searched. A break from the
    // first null result leaves name naming that view, and later ids are not checked.
    missingId: {
      id = R.id.news_recommends_refresh;
      name = "newsRecommendsRefresh";
      RelativeLayout newsRecommendsRefresh = rootView.findViewById(id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_image;
      name = "newsRecommendsRefreshImage";
      ImageView newsRecommendsRefreshImage = rootView.findViewById(id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips;
      name = "newsRecommendsRefreshTips";
      TextView newsRecommendsRefreshTips = rootView.findViewById(id);
      if (newsRecommendsRefreshTips == null) {
        break missingId;
      }

      id = R.id.news_recommends_refresh_tips_llyt;
      name = "newsRecommendsRefreshTipsLlyt";
      RelativeLayout newsRecommendsRefreshTipsLlyt = rootView.findViewById(id);
      if (newsRecommendsRefreshTipsLlyt == null) {
        break missingId;
      }

      id = R.id.rl_info_stream_layout;
      name = "rlInfoStreamLayout";
      RelativeLayout rlInfoStreamLayout = rootView.findViewById(id);
      if (rlInfoStreamLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      name = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      name = "srlClassicsCenter";
      RelativeLayout srlClassicsCenter = rootView.findViewById(id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_icon;
      name = "srlClassicsIcon";
      ImageView srlClassicsIcon = rootView.findViewById(id);
      if (srlClassicsIcon == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      name = "srlClassicsTitle";
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // The view id here is camelCase (statusView) while every other id is snake_case; name still
      // matches the field.
      id = R.id.statusView;
      name = "statusView";
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.video_container;
      name = "videoContainer";
      AdRelativeLayoutContainer videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      name = "videoRecyclerView";
      ChildRecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      name = "viewBottom";
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view. The root element of the layout must be
      // an AdRelativeLayoutContainer for this cast to succeed.
      return new XwFragmentNewsVideoLayoutBinding((AdRelativeLayoutContainer) rootView,
          newsRecommendsRefresh, newsRecommendsRefreshImage, newsRecommendsRefreshTips,
          newsRecommendsRefreshTipsLlyt, rlInfoStreamLayout, smartRefreshLayout, srlClassicsCenter,
          srlClassicsIcon, srlClassicsTitle, statusView, videoContainer, videoRecyclerView,
          viewBottom);
    }
    // Reached only through a break out of the labelled block, so name identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
