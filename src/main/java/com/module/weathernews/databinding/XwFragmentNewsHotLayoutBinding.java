/*
 * Binds the hot-news fragment layout: a FrameLayout root holding a loading StatusView, a
 * SmartRefreshLayout, a SmartTabLayout2 tab strip with its containers, a CustomerViewPager2, and
 * several plain View fields. inflate produces the tree, and bind resolves all thirteen child ids
 * in a fixed order. It returns the binding only when every view is present, and otherwise throws
 * NullPointerException with the first missing field name.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.alviria.mach.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;

/**
 * Instances normally come from inflate or bind. The public constructor takes views that were
 * already found and performs no checks of its own.
 */
public final class XwFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  @NonNull
  public final FrameLayout relRootNews;

  /**
   * This field and topBgView, viewShadow and weatherNewsEmpty are typed as plain View, so only the
   * View API is available through them, whatever element the layout uses.
   */
  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final RelativeLayout weatherNewsTabRlyt;

  /**
   * Library widget types. The layout element for each id must be this class or a subclass, or the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  public XwFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview,
      @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout relRootNews, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View weatherNewsEmpty,
      @NonNull RelativeLayout weatherNewsTabRlyt, @NonNull SmartTabLayout2 weatherNewsTablayout,
      @NonNull CustomerViewPager2 weatherNewsViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.relRootNews = relRootNews;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.weatherNewsTabRlyt = weatherNewsTabRlyt;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone form: with no parent, the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static XwFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes the layout params. A true attachToParent then
    // adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_fragment_news_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Ids are checked in declaration order. id and name are updated before each lookup, so the
    // first null lookup breaks out with name pointing at that field and skips the remaining
    // checks.
    missingId: {
      id = R.id.comm_loading_statusview;
      name = "commLoadingStatusview";
      StatusView commLoadingStatusview = rootView.findViewById(id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      name = "fragmentHotnewsSmartlayout";
      SmartRefreshLayout fragmentHotnewsSmartlayout = rootView.findViewById(id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      name = "lineContainar";
      RelativeLayout lineContainar = rootView.findViewById(id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      name = "moreTbIv";
      ImageView moreTbIv = rootView.findViewById(id);
      if (moreTbIv == null) {
        break missingId;
      }

      id = R.id.rel_root_news;
      name = "relRootNews";
      FrameLayout relRootNews = rootView.findViewById(id);
      if (relRootNews == null) {
        break missingId;
      }

      id = R.id.shape_view;
      name = "shapeView";
      View shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      name = "tabMoreRl";
      LinearLayout tabMoreRl = rootView.findViewById(id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      name = "topBgView";
      View topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      name = "viewShadow";
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      name = "weatherNewsEmpty";
      View weatherNewsEmpty = rootView.findViewById(id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      name = "weatherNewsTabRlyt";
      RelativeLayout weatherNewsTabRlyt = rootView.findViewById(id);
      if (weatherNewsTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      name = "weatherNewsTablayout";
      SmartTabLayout2 weatherNewsTablayout = rootView.findViewById(id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      name = "weatherNewsViewpager";
      CustomerViewPager2 weatherNewsViewpager = rootView.findViewById(id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a FrameLayout.
      return new XwFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, relRootNews, shapeView, tabMoreRl,
          topBgView, viewShadow, weatherNewsEmpty, weatherNewsTabRlyt, weatherNewsTablayout,
          weatherNewsViewpager);
    }
    // Reached only through a break, with name still holding the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
