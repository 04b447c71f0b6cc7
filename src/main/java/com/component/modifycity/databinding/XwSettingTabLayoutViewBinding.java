/*
 * Looks up every required view of the settings-tab layout once and exposes each one as a final
 * field, so callers do not need findViewById. inflate builds the layout and passes its root to
 * bind. bind searches the root for each id in turn and, at the first one it cannot find, throws
 * with that id's resource name instead of returning a partly filled object. The root itself must
 * be a FrameLayout, because bind casts it.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.customer.SettingCommonItemViewTwo;
import com.component.modifycity.widget.XwMyScrollView;
import com.component.modifycity.widget.XwSlideRecyclerView;
import com.sun.moon.weather.R;

/**
 * Holds only view references and never changes them. The constructor is private, and bind is the
 * only caller shown.
 */
public final class XwSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * The view passed to bind, not a child found by id; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * Each field below is non-null once construction succeeds, because bind builds no object when
   * any lookup fails.
   */
  @NonNull
  public final XwSlideRecyclerView attentionRcl;
  @NonNull
  public final FontSizeTextView ecEditBtn;
  @NonNull
  public final FrameLayout flSmallIconAd;
  /**
   * Each field's type is the exact class the lookup is cast to in bind. If the layout puts another
   * view class at that id, bind fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final SettingCommonItemView fontSetting;
  @NonNull
  public final FrameLayout layoutAdContainer;
  @NonNull
  public final FontSizeTextView layoutAddCity;
  @NonNull
  public final SettingCommonItemView moreAboutUs;
  @NonNull
  public final SettingCommonItemView moreAppUpdate;
  @NonNull
  public final SettingCommonItemView moreDeskPlugin;
  @NonNull
  public final SettingCommonItemView moreFeedback;
  @NonNull
  public final SettingCommonItemView moreHelperAndFeedback;
  @NonNull
  public final SettingCommonItemView morePrivateSetting;
  @NonNull
  public final SettingCommonItemView moreUserAgree;
  @NonNull
  public final SettingCommonItemView moreWeatherNotify;
  @NonNull
  public final LinearLayout noPermissionLl;
  @NonNull
  public final FontSizeTextView noPushPermissionTv;
  @NonNull
  public final SettingCommonItemViewTwo pushItemAlert;
  @NonNull
  public final SettingCommonItemViewTwo pushItemQuality;
  @NonNull
  public final SettingCommonItemViewTwo pushItemWeather;
  @NonNull
  public final RelativeLayout rlTopLocationRoot;
  /**
   * Found under the camel-case id scrollView, unlike the snake_case ids used for the other views.
   */
  @NonNull
  public final XwMyScrollView scrollView;
  @NonNull
  public final FontSizeTextView tvLogout;
  @NonNull
  public final LinearLayout weatherPlaceholderLeft;
  /**
   * Takes the views in the same order bind finds them and checks nothing; bind calls it only after
   * every lookup has succeeded.
   */
  private XwSettingTabLayoutViewBinding(@NonNull FrameLayout rootView,
      @NonNull XwSlideRecyclerView attentionRcl,
      @NonNull FontSizeTextView ecEditBtn,
      @NonNull FrameLayout flSmallIconAd,
      @NonNull SettingCommonItemView fontSetting,
      @NonNull FrameLayout layoutAdContainer,
      @NonNull FontSizeTextView layoutAddCity,
      @NonNull SettingCommonItemView moreAboutUs,
      @NonNull SettingCommonItemView moreAppUpdate,
      @NonNull SettingCommonItemView moreDeskPlugin,
      @NonNull SettingCommonItemView moreFeedback,
      @NonNull SettingCommonItemView moreHelperAndFeedback,
      @NonNull SettingCommonItemView morePrivateSetting,
      @NonNull SettingCommonItemView moreUserAgree,
      @NonNull SettingCommonItemView moreWeatherNotify,
      @NonNull LinearLayout noPermissionLl,
      @NonNull FontSizeTextView noPushPermissionTv,
      @NonNull SettingCommonItemViewTwo pushItemAlert,
      @NonNull SettingCommonItemViewTwo pushItemQuality,
      @NonNull SettingCommonItemViewTwo pushItemWeather,
      @NonNull RelativeLayout rlTopLocationRoot,
      @NonNull XwMyScrollView scrollView,
      @NonNull FontSizeTextView tvLogout,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.flSmallIconAd = flSmallIconAd;
    this.fontSetting = fontSetting;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.moreAboutUs = moreAboutUs;
    this.moreAppUpdate = moreAppUpdate;
    this.moreDeskPlugin = moreDeskPlugin;
    this.moreFeedback = moreFeedback;
    this.moreHelperAndFeedback = moreHelperAndFeedback;
    this.morePrivateSetting = morePrivateSetting;
    this.moreUserAgree = moreUserAgree;
    this.moreWeatherNotify = moreWeatherNotify;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItemAlert = pushItemAlert;
    this.pushItemQuality = pushItemQuality;
    this.pushItemWeather = pushItemWeather;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.scrollView = scrollView;
    this.tvLogout = tvLogout;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Returns the FrameLayout given to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is attached somewhere.
   */
  @NonNull
  public static XwSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view itself afterwards. That way bind
   * receives the layout's own root, not the parent that inflate returns when it attaches. parent
   * must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static XwSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_setting_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.attention_rcl;
      // findChildViewById searches the root's descendants, so an id set on the root itself would
      // not match.
      XwSlideRecyclerView attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ec_edit_btn;
      FontSizeTextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.fl_small_icon_ad;
      FrameLayout flSmallIconAd = ViewBindings.findChildViewById(rootView, id);
      if (flSmallIconAd == null) {
        break missingId;
      }

      id = R.id.font_setting;
      SettingCommonItemView fontSetting = ViewBindings.findChildViewById(rootView, id);
      if (fontSetting == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      FontSizeTextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      // Lookups run in field order, and the first missing one decides the message. For example, if
      // more_aboutUs is absent, id stays at R.id.more_aboutUs and none of the later views are
      // searched.
      id = R.id.more_aboutUs;
      SettingCommonItemView moreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutUs == null) {
        break missingId;
      }

      id = R.id.more_app_update;
      SettingCommonItemView moreAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moreAppUpdate == null) {
        break missingId;
      }

      id = R.id.more_desk_plugin;
      SettingCommonItemView moreDeskPlugin = ViewBindings.findChildViewById(rootView, id);
      if (moreDeskPlugin == null) {
        break missingId;
      }

      id = R.id.more_feedback;
      SettingCommonItemView moreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedback == null) {
        break missingId;
      }

      id = R.id.more_helper_and_feedback;
      SettingCommonItemView moreHelperAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreHelperAndFeedback == null) {
        break missingId;
      }

      id = R.id.more_private_setting;
      SettingCommonItemView morePrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (morePrivateSetting == null) {
        break missingId;
      }

      id = R.id.more_user_agree;
      SettingCommonItemView moreUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgree == null) {
        break missingId;
      }

      id = R.id.more_weather_notify;
      SettingCommonItemView moreWeatherNotify = ViewBindings.findChildViewById(rootView, id);
      if (moreWeatherNotify == null) {
        break missingId;
      }

      // The lookups from here on have the same shape: assign id, search, break on null. A new
      // required view needs all three steps plus a constructor argument.
      id = R.id.no_permission_ll;
      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLl == null) {
        break missingId;
      }

      id = R.id.no_push_permission_tv;
      FontSizeTextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      id = R.id.push_item_alert;
      SettingCommonItemViewTwo pushItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (pushItemAlert == null) {
        break missingId;
      }

      id = R.id.push_item_quality;
      SettingCommonItemViewTwo pushItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (pushItemQuality == null) {
        break missingId;
      }

      id = R.id.push_item_weather;
      SettingCommonItemViewTwo pushItemWeather = ViewBindings.findChildViewById(rootView, id);
      if (pushItemWeather == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      // The type is checked only by the cast on assignment. A view of another class at this id
      // fails here with a ClassCastException, not with the missing-view message.
      id = R.id.scrollView;
      XwMyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      FontSizeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast needs the layout's top element to
      // be a FrameLayout.
      return new XwSettingTabLayoutViewBinding((FrameLayout) rootView, attentionRcl, ecEditBtn, flSmallIconAd, fontSetting, layoutAdContainer, layoutAddCity, moreAboutUs, moreAppUpdate, moreDeskPlugin, moreFeedback, moreHelperAndFeedback, morePrivateSetting, moreUserAgree, moreWeatherNotify, noPermissionLl, noPushPermissionTv, pushItemAlert, pushItemQuality, pushItemWeather, rlTopLocationRoot, scrollView, tvLogout, weatherPlaceholderLeft);
    }
    // getResourceName returns the id's full package, type and entry name, so the message
    // identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
