/*
 * Binds a settings-tab layout to typed fields. The static inflate methods build the view tree from
 * R.layout.ry_setting_tab_layout_view, attach it to a parent if asked, and pass the root to bind.
 * bind looks up each required child by its id, in a fixed order, and stops at the first one it
 * cannot find. If every lookup succeeds, bind hands all the views to the private constructor, so
 * each field of a returned instance holds a view. If one is missing, bind throws an exception that
 * names the missing id, and no binding object is created.
 */
package com.component.modifycity.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.customer.SettingCommonItemViewTwo;
import com.component.modifycity.widget.RyMyScrollView;
import com.component.modifycity.widget.RySlideRecyclerView;
import com.sun.moon.weather.R;

/**
 * Each instance belongs to exactly one inflated root. All fields are final and set once in the
 * constructor, so holding a binding keeps the whole view tree reachable.
 */
public final class RySettingTabLayoutViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the root
   * to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the attention_divide id satisfies the
   * lookup.
   */
  @NonNull
  public final View attentionDivide;

  @NonNull
  public final RySlideRecyclerView attentionRcl;

  @NonNull
  public final FontSizeTextView ecEditBtn;

  @NonNull
  public final FontSizeTextView ecTitle;

  @NonNull
  public final RelativeLayout editCityContainer;

  @NonNull
  public final SettingCommonItemView fontSetting;

  /**
   * The six guidelines gl1 to gl6 are required like every other view. A layout without any one of
   * them makes bind throw, even though code may never read the field.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivBgAd;

  @NonNull
  public final ImageView ivBgClyt;

  @NonNull
  public final FontSizeTextView layoutAddCity;

  /**
   * Bound from R.id.left. The fields left, middle and right share the ImageView type, so only
   * their ids tell them apart.
   */
  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView middle;

  @NonNull
  public final ImageView mineUserBindWechat;

  @NonNull
  public final ConstraintLayout mineUserClyt;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final ImageView mineUserViptips;

  @NonNull
  public final ConstraintLayout mineVipAd;

  @NonNull
  public final TextView mineVipAdOpen;

  @NonNull
  public final TextView mineVipAdOpenTips;

  @NonNull
  public final ImageView mineVipAdTips;

  @NonNull
  public final ConstraintLayout mineVipClyt;

  @NonNull
  public final TextView mineVipOpen;

  @NonNull
  public final TextView mineVipOpenTips;

  @NonNull
  public final ImageView mineVipTips;

  @NonNull
  public final SettingCommonItemView moreAboutUs;

  @NonNull
  public final SettingCommonItemView moreAppUpdate;

  @NonNull
  public final RelativeLayout moreCustomer;

  @NonNull
  public final SettingCommonItemView moreDeskPlugin;

  @NonNull
  public final SettingCommonItemView moreFeedback;

  @NonNull
  public final SettingCommonItemView moreHelperAndFeedback;

  @NonNull
  public final SettingCommonItemView morePrivateSetting;

  @NonNull
  public final SettingCommonItemView moreUserAccount;

  @NonNull
  public final SettingCommonItemView moreUserAgree;

  @NonNull
  public final SettingCommonItemView moreUserCoupon;

  @NonNull
  public final SettingCommonItemView moreUserOrder;

  @NonNull
  public final SettingCommonItemView moreWeatherNotify;

  /**
   * The no-permission group and its text view, noPushPermissionTv, are bound regardless of
   * visibility, so both must exist in the layout even when hidden.
   */
  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final FontSizeTextView noPushPermissionTv;

  /**
   * The three push items share the SettingCommonItemViewTwo type, unlike the other settings rows,
   * which use SettingCommonItemView.
   */
  @NonNull
  public final SettingCommonItemViewTwo pushItemAlert;

  @NonNull
  public final SettingCommonItemViewTwo pushItemQuality;

  @NonNull
  public final SettingCommonItemViewTwo pushItemWeather;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final RelativeLayout rlUnLogin;

  @NonNull
  public final RyMyScrollView scrollView;

  @NonNull
  public final FontSizeTextView tvLocation;

  @NonNull
  public final FontSizeTextView tvLogout;

  @NonNull
  public final LinearLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Private, so bind is the only way to build an instance. Every argument therefore comes from a
   * lookup that was checked for null.
   */
  private RySettingTabLayoutViewBinding(@NonNull FrameLayout rootView,
      @NonNull View attentionDivide, @NonNull RySlideRecyclerView attentionRcl,
      @NonNull FontSizeTextView ecEditBtn, @NonNull FontSizeTextView ecTitle,
      @NonNull RelativeLayout editCityContainer, @NonNull SettingCommonItemView fontSetting,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull Guideline gl4,
      @NonNull Guideline gl5, @NonNull Guideline gl6, @NonNull ImageView imgLocation,
      @NonNull ImageView ivBgAd, @NonNull ImageView ivBgClyt, @NonNull FontSizeTextView layoutAddCity,
      @NonNull ImageView left, @NonNull ImageView middle, @NonNull ImageView mineUserBindWechat,
      @NonNull ConstraintLayout mineUserClyt, @NonNull TextView mineUserName,
      @NonNull ImageView mineUserPicture, @NonNull ImageView mineUserViptips,
      @NonNull ConstraintLayout mineVipAd, @NonNull TextView mineVipAdOpen,
      @NonNull TextView mineVipAdOpenTips, @NonNull ImageView mineVipAdTips,
      @NonNull ConstraintLayout mineVipClyt, @NonNull TextView mineVipOpen,
      @NonNull TextView mineVipOpenTips, @NonNull ImageView mineVipTips,
      @NonNull SettingCommonItemView moreAboutUs, @NonNull SettingCommonItemView moreAppUpdate,
      @NonNull RelativeLayout moreCustomer, @NonNull SettingCommonItemView moreDeskPlugin,
      @NonNull SettingCommonItemView moreFeedback,
      @NonNull SettingCommonItemView moreHelperAndFeedback,
      @NonNull SettingCommonItemView morePrivateSetting,
      @NonNull SettingCommonItemView moreUserAccount, @NonNull SettingCommonItemView moreUserAgree,
      @NonNull SettingCommonItemView moreUserCoupon, @NonNull SettingCommonItemView moreUserOrder,
      @NonNull SettingCommonItemView moreWeatherNotify, @NonNull LinearLayout noPermissionLl,
      @NonNull FontSizeTextView noPushPermissionTv,
      @NonNull SettingCommonItemViewTwo pushItemAlert,
      @NonNull SettingCommonItemViewTwo pushItemQuality,
      @NonNull SettingCommonItemViewTwo pushItemWeather, @NonNull ImageView right,
      @NonNull RelativeLayout rlTopLocationRoot, @NonNull RelativeLayout rlUnLogin,
      @NonNull RyMyScrollView scrollView, @NonNull FontSizeTextView tvLocation,
      @NonNull FontSizeTextView tvLogout, @NonNull LinearLayout weatherLeftdrawer,
      @NonNull LinearLayout weatherPlaceholderLeft) {
    // The parameters are matched purely by position. Many share a type, for example gl1 to gl6 or
    // the SettingCommonItemView rows. Swapping two of them in bind's call would still compile and
    // would silently bind the wrong view to a field.
    this.rootView = rootView;
    this.attentionDivide = attentionDivide;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.ecTitle = ecTitle;
    this.editCityContainer = editCityContainer;
    this.fontSetting = fontSetting;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.imgLocation = imgLocation;
    this.ivBgAd = ivBgAd;
    this.ivBgClyt = ivBgClyt;
    this.layoutAddCity = layoutAddCity;
    this.left = left;
    this.middle = middle;
    this.mineUserBindWechat = mineUserBindWechat;
    this.mineUserClyt = mineUserClyt;
    this.mineUserName = mineUserName;
    this.mineUserPicture = mineUserPicture;
    this.mineUserViptips = mineUserViptips;
    this.mineVipAd = mineVipAd;
    this.mineVipAdOpen = mineVipAdOpen;
    this.mineVipAdOpenTips = mineVipAdOpenTips;
    this.mineVipAdTips = mineVipAdTips;
    this.mineVipClyt = mineVipClyt;
    this.mineVipOpen = mineVipOpen;
    this.mineVipOpenTips = mineVipOpenTips;
    this.mineVipTips = mineVipTips;
    this.moreAboutUs = moreAboutUs;
    this.moreAppUpdate = moreAppUpdate;
    this.moreCustomer = moreCustomer;
    this.moreDeskPlugin = moreDeskPlugin;
    this.moreFeedback = moreFeedback;
    this.moreHelperAndFeedback = moreHelperAndFeedback;
    this.morePrivateSetting = morePrivateSetting;
    this.moreUserAccount = moreUserAccount;
    this.moreUserAgree = moreUserAgree;
    this.moreUserCoupon = moreUserCoupon;
    this.moreUserOrder = moreUserOrder;
    this.moreWeatherNotify = moreWeatherNotify;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItemAlert = pushItemAlert;
    this.pushItemQuality = pushItemQuality;
    this.pushItemWeather = pushItemWeather;
    this.right = right;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.rlUnLogin = rlUnLogin;
    this.scrollView = scrollView;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. Without a parent, the inflater cannot build layout
   * params, so the root's layout_ attributes from XML are not applied until the caller adds the
   * root to a container.
   */
  @NonNull
  public static RySettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static RySettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. The parent is used only to generate layout params for the root, and
    // attaching is done separately below. That way the inflated root itself is returned, rather
    // than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.ry_setting_tab_layout_view, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated elsewhere, as long as every required id is present
   * beneath rootView and the root is a FrameLayout.
   */
  @NonNull
  public static RySettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the first id that
    // failed, which the error message then reports.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw at the end of the method.
    missingId: {
      // Each lookup searches beneath rootView, and the result is cast to the declared local type
      // on assignment. A view with the right id but the wrong class throws a ClassCastException
      // here, not the missing-view error.
      id = R.id.attention_divide;
      View attentionDivide = ViewBindings.findChildViewById(rootView, id);
      // The checks run in declaration order and stop at the first failure. If ec_title and gl3
      // were both absent, the message would name ec_title, since it is checked first.
      if (attentionDivide == null) {
        break missingId;
      }

      id = R.id.attention_rcl;
      RySlideRecyclerView attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ec_edit_btn;
      FontSizeTextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.ec_title;
      FontSizeTextView ecTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecTitle == null) {
        break missingId;
      }

      id = R.id.edit_city_container;
      RelativeLayout editCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCityContainer == null) {
        break missingId;
      }

      // font_setting must be found as a SettingCommonItemView, the same class as the more_ rows
      // checked further down.
      id = R.id.font_setting;
      SettingCommonItemView fontSetting = ViewBindings.findChildViewById(rootView, id);
      if (fontSetting == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The ivBgAd and ivBgClyt ids are camel-cased in the resources, unlike snake-cased ids such
      // as img_location. Each field name follows whichever form its id uses.
      id = R.id.ivBgAd;
      ImageView ivBgAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAd == null) {
        break missingId;
      }

      id = R.id.ivBgClyt;
      ImageView ivBgClyt = ViewBindings.findChildViewById(rootView, id);
      if (ivBgClyt == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      FontSizeTextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.middle;
      ImageView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.mineUserBindWechat;
      ImageView mineUserBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineUserBindWechat == null) {
        break missingId;
      }

      // mineUserClyt is one of three ConstraintLayout lookups, along with mine_vip_ad and
      // mine_vip_clyt. Their child text and image views are also looked up from rootView directly,
      // not from these containers.
      id = R.id.mineUserClyt;
      ConstraintLayout mineUserClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserClyt == null) {
        break missingId;
      }

      id = R.id.mineUserName;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mineUserPicture;
      ImageView mineUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPicture == null) {
        break missingId;
      }

      id = R.id.mine_user_viptips;
      ImageView mineUserViptips = ViewBindings.findChildViewById(rootView, id);
      if (mineUserViptips == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad;
      ConstraintLayout mineVipAd = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAd == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open;
      TextView mineVipAdOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpen == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open_tips;
      TextView mineVipAdOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpenTips == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_tips;
      ImageView mineVipAdTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdTips == null) {
        break missingId;
      }

      id = R.id.mine_vip_clyt;
      ConstraintLayout mineVipClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineVipClyt == null) {
        break missingId;
      }

      id = R.id.mine_vip_open;
      TextView mineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpen == null) {
        break missingId;
      }

      id = R.id.mine_vip_open_tips;
      TextView mineVipOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpenTips == null) {
        break missingId;
      }

      id = R.id.mine_vip_tips;
      ImageView mineVipTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipTips == null) {
        break missingId;
      }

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

      // moreCustomer is a RelativeLayout, while its neighbours are SettingCommonItemView. A layout
      // that declares this id as another class fails the assignment cast.
      id = R.id.moreCustomer;
      RelativeLayout moreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (moreCustomer == null) {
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

      id = R.id.more_user_account;
      SettingCommonItemView moreUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAccount == null) {
        break missingId;
      }

      id = R.id.more_user_agree;
      SettingCommonItemView moreUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgree == null) {
        break missingId;
      }

      id = R.id.more_user_coupon;
      SettingCommonItemView moreUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (moreUserCoupon == null) {
        break missingId;
      }

      id = R.id.more_user_order;
      SettingCommonItemView moreUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreUserOrder == null) {
        break missingId;
      }

      id = R.id.more_weather_notify;
      SettingCommonItemView moreWeatherNotify = ViewBindings.findChildViewById(rootView, id);
      if (moreWeatherNotify == null) {
        break missingId;
      }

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

      // pushItemAlert, pushItemQuality and pushItemWeather use camel-cased ids and the
      // SettingCommonItemViewTwo type. All three must be present for bind to succeed.
      id = R.id.pushItemAlert;
      SettingCommonItemViewTwo pushItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (pushItemAlert == null) {
        break missingId;
      }

      id = R.id.pushItemQuality;
      SettingCommonItemViewTwo pushItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (pushItemQuality == null) {
        break missingId;
      }

      id = R.id.pushItemWeather;
      SettingCommonItemViewTwo pushItemWeather = ViewBindings.findChildViewById(rootView, id);
      if (pushItemWeather == null) {
        break missingId;
      }

      // The id R.id.right, like left, is looked up by name alone, so an unrelated view reusing one
      // of these ids elsewhere under rootView could match first.
      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.rlUnLogin;
      RelativeLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      // scrollView must be a RyMyScrollView. A plain ScrollView with this id would fail the cast
      // on assignment rather than produce the missing-view message.
      id = R.id.scrollView;
      RyMyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      FontSizeTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      FontSizeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.weather_leftdrawer;
      LinearLayout weatherLeftdrawer = ViewBindings.findChildViewById(rootView, id);
      if (weatherLeftdrawer == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, all 56 child views are known to be
      // non-null.
      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed. A root of any other class
      // throws a ClassCastException at this point, even when all the children were found.
      return new RySettingTabLayoutViewBinding((FrameLayout) rootView, attentionDivide, attentionRcl,
          ecEditBtn, ecTitle, editCityContainer, fontSetting, gl1, gl2, gl3, gl4, gl5, gl6,
          imgLocation, ivBgAd, ivBgClyt, layoutAddCity, left, middle, mineUserBindWechat,
          mineUserClyt, mineUserName, mineUserPicture, mineUserViptips, mineVipAd, mineVipAdOpen,
          mineVipAdOpenTips, mineVipAdTips, mineVipClyt, mineVipOpen, mineVipOpenTips, mineVipTips,
          moreAboutUs, moreAppUpdate, moreCustomer, moreDeskPlugin, moreFeedback,
          moreHelperAndFeedback, morePrivateSetting, moreUserAccount, moreUserAgree, moreUserCoupon,
          moreUserOrder, moreWeatherNotify, noPermissionLl, noPushPermissionTv, pushItemAlert,
          pushItemQuality, pushItemWeather, right, rlTopLocationRoot, rlUnLogin, scrollView,
          tvLocation, tvLogout, weatherLeftdrawer, weatherPlaceholderLeft);
    }
    // Only reached through a break. It turns the numeric id into its full resource name of the
    // form package:id/entry, such as one ending in id/ec_title, so the message names the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Nothing is returned, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
