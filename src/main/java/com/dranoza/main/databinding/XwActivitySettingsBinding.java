/*
 * Inflates or wraps the view tree of R.layout.xw_activity_settings and gathers its views into one
 * object of public final fields, so callers reach each view without their own findViewById calls.
 * Both inflate overloads end in bind. bind looks up every required ID under the root in a fixed
 * order and wraps each included switch view with XwPushRemindSwitchBinding.bind. It stops at the
 * first ID it cannot find by throwing NullPointerException with that view's field name. Only after
 * all lookups succeed does bind call the constructor, so an instance built by bind holds no
 * missing view.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.customer.SettingCommonItemView;
import com.sun.moon.weather.R;

/**
 * Every field is final and set only in the constructor, so an instance keeps the view objects
 * found when bind ran and never swaps them for others.
 */
public final class XwActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated or passed-in root itself, typed LinearLayout because bind casts the root to that
   * class; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object for an included switch row, not a raw view: bind finds the include's
   * root by ID and passes it to XwPushRemindSwitchBinding.bind, and the result is stored here, as
   * for every XwPushRemindSwitchBinding field below.
   */
  @NonNull
  public final XwPushRemindSwitchBinding airQualitySwitch;

  @NonNull
  public final XwPushRemindSwitchBinding animationConsultationSwitch;

  @NonNull
  public final XwPushRemindSwitchBinding btnDayNightSwitch;

  @NonNull
  public final ImageView commtitleBack;

  @NonNull
  public final TextView commtitleText;

  @NonNull
  public final RelativeLayout desktopToolsRl;

  /**
   * Because the field is typed SettingCommonItemView, the view under item_alarm must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SettingCommonItemView itemAlarm;

  @NonNull
  public final SettingCommonItemView itemPrivacy01;

  @NonNull
  public final SettingCommonItemView itemPrivacy02;

  @NonNull
  public final SettingCommonItemView itemPrivacy03;

  @NonNull
  public final SettingCommonItemView itemPrivacy04;

  @NonNull
  public final SettingCommonItemView itemPrivacy05;

  @NonNull
  public final SettingCommonItemView itemPrivacy06;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWeatherAlertRed;

  @NonNull
  public final LinearLayout llChoosePushRemindLayout;

  @NonNull
  public final LinearLayout llSystemPushNotifyLayout;

  @NonNull
  public final TextView loginOffTv;

  @NonNull
  public final XwPushRemindSwitchBinding notificationSwitch;

  @NonNull
  public final XwPushRemindSwitchBinding personalizedSwitch;

  @NonNull
  public final XwPushRemindSwitchBinding rainRemindSwitch;

  @NonNull
  public final RelativeLayout rlAboutUs;

  /**
   * Declared as LinearLayout, so bind requires the view with ID rl_check_version_update to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlCheckVersionUpdate;

  @NonNull
  public final RelativeLayout rlDayNightSwitch;

  @NonNull
  public final RelativeLayout rlSwitchSystemPushNotifyLayout;

  @NonNull
  public final RelativeLayout rlytAnimationSwitch;

  @NonNull
  public final RelativeLayout rlytPersonalizedSwitch;

  @NonNull
  public final TextView textAnimationSwitch;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textPersonalizedSwitch;

  @NonNull
  public final TextView textTitlePush;

  @NonNull
  public final TextView textWeatherNotification;

  @NonNull
  public final XwPushRemindSwitchBinding todayWeatherSwitch;

  @NonNull
  public final XwPushRemindSwitchBinding tomorrowWeatherSwitch;

  @NonNull
  public final TextView tvDayNightSwitch;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvWeatherPushSystemSwitch;

  @NonNull
  public final XwPushRemindSwitchBinding warnWeatherSwitch;

  @NonNull
  public final RelativeLayout weatherAlertRl;

  public XwActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull XwPushRemindSwitchBinding airQualitySwitch,
      @NonNull XwPushRemindSwitchBinding animationConsultationSwitch,
      @NonNull XwPushRemindSwitchBinding btnDayNightSwitch, @NonNull ImageView commtitleBack,
      @NonNull TextView commtitleText, @NonNull RelativeLayout desktopToolsRl,
      @NonNull SettingCommonItemView itemAlarm, @NonNull SettingCommonItemView itemPrivacy01,
      @NonNull SettingCommonItemView itemPrivacy02, @NonNull SettingCommonItemView itemPrivacy03,
      @NonNull SettingCommonItemView itemPrivacy04, @NonNull SettingCommonItemView itemPrivacy05,
      @NonNull SettingCommonItemView itemPrivacy06, @NonNull ImageView ivRed,
      @NonNull ImageView ivWeatherAlertRed, @NonNull LinearLayout llChoosePushRemindLayout,
      @NonNull LinearLayout llSystemPushNotifyLayout, @NonNull TextView loginOffTv,
      @NonNull XwPushRemindSwitchBinding notificationSwitch,
      @NonNull XwPushRemindSwitchBinding personalizedSwitch,
      @NonNull XwPushRemindSwitchBinding rainRemindSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull LinearLayout rlCheckVersionUpdate, @NonNull RelativeLayout rlDayNightSwitch,
      @NonNull RelativeLayout rlSwitchSystemPushNotifyLayout,
      @NonNull RelativeLayout rlytAnimationSwitch, @NonNull RelativeLayout rlytPersonalizedSwitch,
      @NonNull TextView textAnimationSwitch, @NonNull TextView textNewVersion,
      @NonNull TextView textPersonalizedSwitch, @NonNull TextView textTitlePush,
      @NonNull TextView textWeatherNotification,
      @NonNull XwPushRemindSwitchBinding todayWeatherSwitch,
      @NonNull XwPushRemindSwitchBinding tomorrowWeatherSwitch,
      @NonNull TextView tvDayNightSwitch, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvWeatherPushSystemSwitch, @NonNull XwPushRemindSwitchBinding warnWeatherSwitch,
      @NonNull RelativeLayout weatherAlertRl) {
    this.rootView = rootView;
    this.airQualitySwitch = airQualitySwitch;
    this.animationConsultationSwitch = animationConsultationSwitch;
    this.btnDayNightSwitch = btnDayNightSwitch;
    this.commtitleBack = commtitleBack;
    this.commtitleText = commtitleText;
    this.desktopToolsRl = desktopToolsRl;
    this.itemAlarm = itemAlarm;
    this.itemPrivacy01 = itemPrivacy01;
    this.itemPrivacy02 = itemPrivacy02;
    this.itemPrivacy03 = itemPrivacy03;
    this.itemPrivacy04 = itemPrivacy04;
    this.itemPrivacy05 = itemPrivacy05;
    this.itemPrivacy06 = itemPrivacy06;
    this.ivRed = ivRed;
    this.ivWeatherAlertRed = ivWeatherAlertRed;
    this.llChoosePushRemindLayout = llChoosePushRemindLayout;
    this.llSystemPushNotifyLayout = llSystemPushNotifyLayout;
    this.loginOffTv = loginOffTv;
    this.notificationSwitch = notificationSwitch;
    this.personalizedSwitch = personalizedSwitch;
    this.rainRemindSwitch = rainRemindSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlCheckVersionUpdate = rlCheckVersionUpdate;
    this.rlDayNightSwitch = rlDayNightSwitch;
    this.rlSwitchSystemPushNotifyLayout = rlSwitchSystemPushNotifyLayout;
    this.rlytAnimationSwitch = rlytAnimationSwitch;
    this.rlytPersonalizedSwitch = rlytPersonalizedSwitch;
    this.textAnimationSwitch = textAnimationSwitch;
    this.textNewVersion = textNewVersion;
    this.textPersonalizedSwitch = textPersonalizedSwitch;
    this.textTitlePush = textTitlePush;
    this.textWeatherNotification = textWeatherNotification;
    this.todayWeatherSwitch = todayWeatherSwitch;
    this.tomorrowWeatherSwitch = tomorrowWeatherSwitch;
    this.tvDayNightSwitch = tvDayNightSwitch;
    this.tvVersionInfo = tvVersionInfo;
    this.tvWeatherPushSystemSwitch = tvWeatherPushSystemSwitch;
    this.warnWeatherSwitch = warnWeatherSwitch;
    this.weatherAlertRl = weatherAlertRl;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a parent and
   * the root stays detached until the caller adds it, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static XwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is a separate step below. A true attachToParent needs a non-null parent because
   * parent.addView is then called.
   */
  @NonNull
  public static XwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // the parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.xw_activity_settings, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, carrying the layout params produced by the
      // inflate call above.
      parent.addView(root);
    }
    // bind can still throw NullPointerException for a missing ID; when attachToParent is true, the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate. The given view must itself be a
   * LinearLayout, or the final cast throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static XwActivitySettingsBinding bind(@NonNull View rootView) {
    // Name of the view that is looked up next; reported if it is missing.
    String missingName;
    // Every missing view runs break missingId, which jumps to the throw after this block. The
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      // missingName is set before each lookup so that at a break it holds the field name of the
      // failed view. For example, if air_quality_switch is absent, the message ends in
      // "airQualitySwitch" and no later lookup runs.
      missingName = "airQualitySwitch";
      // findViewById searches rootView and all its descendants. A plain View suffices here because
      // only its presence is checked before it is wrapped.
      View airQualitySwitch = rootView.findViewById(R.id.air_quality_switch);
      if (airQualitySwitch == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so XwPushRemindSwitchBinding.bind is never
      // handed null.
      XwPushRemindSwitchBinding binding_airQualitySwitch = XwPushRemindSwitchBinding.bind(airQualitySwitch);

      missingName = "animationConsultationSwitch";
      View animationConsultationSwitch = rootView.findViewById(R.id.animation_consultation_switch);
      if (animationConsultationSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_animationConsultationSwitch = XwPushRemindSwitchBinding.bind(animationConsultationSwitch);

      missingName = "btnDayNightSwitch";
      View btnDayNightSwitch = rootView.findViewById(R.id.btn_day_night_switch);
      if (btnDayNightSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_btnDayNightSwitch = XwPushRemindSwitchBinding.bind(btnDayNightSwitch);

      missingName = "commtitleBack";
      // From here, lookups are typed as their widget classes. A non-null view of another class
      // under the ID throws ClassCastException at the assignment rather than reaching the null
      // check.
      ImageView commtitleBack = rootView.findViewById(R.id.commtitle_back);
      if (commtitleBack == null) {
        break missingId;
      }

      missingName = "commtitleText";
      TextView commtitleText = rootView.findViewById(R.id.commtitle_text);
      if (commtitleText == null) {
        break missingId;
      }

      missingName = "desktopToolsRl";
      RelativeLayout desktopToolsRl = rootView.findViewById(R.id.desktop_tools_rl);
      if (desktopToolsRl == null) {
        break missingId;
      }

      missingName = "itemAlarm";
      SettingCommonItemView itemAlarm = rootView.findViewById(R.id.item_alarm);
      if (itemAlarm == null) {
        break missingId;
      }

      missingName = "itemPrivacy01";
      // The six privacy items are checked one by one in number order, so if several are missing
      // only the lowest-numbered one is named in the exception.
      SettingCommonItemView itemPrivacy01 = rootView.findViewById(R.id.item_privacy01);
      if (itemPrivacy01 == null) {
        break missingId;
      }

      missingName = "itemPrivacy02";
      SettingCommonItemView itemPrivacy02 = rootView.findViewById(R.id.item_privacy02);
      if (itemPrivacy02 == null) {
        break missingId;
      }

      missingName = "itemPrivacy03";
      SettingCommonItemView itemPrivacy03 = rootView.findViewById(R.id.item_privacy03);
      if (itemPrivacy03 == null) {
        break missingId;
      }

      missingName = "itemPrivacy04";
      SettingCommonItemView itemPrivacy04 = rootView.findViewById(R.id.item_privacy04);
      if (itemPrivacy04 == null) {
        break missingId;
      }

      missingName = "itemPrivacy05";
      SettingCommonItemView itemPrivacy05 = rootView.findViewById(R.id.item_privacy05);
      if (itemPrivacy05 == null) {
        break missingId;
      }

      missingName = "itemPrivacy06";
      SettingCommonItemView itemPrivacy06 = rootView.findViewById(R.id.item_privacy06);
      if (itemPrivacy06 == null) {
        break missingId;
      }

      missingName = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingName = "ivWeatherAlertRed";
      ImageView ivWeatherAlertRed = rootView.findViewById(R.id.iv_weather_alert_red);
      if (ivWeatherAlertRed == null) {
        break missingId;
      }

      missingName = "llChoosePushRemindLayout";
      LinearLayout llChoosePushRemindLayout = rootView.findViewById(R.id.ll_choose_push_remind_layout);
      if (llChoosePushRemindLayout == null) {
        break missingId;
      }

      missingName = "llSystemPushNotifyLayout";
      LinearLayout llSystemPushNotifyLayout = rootView.findViewById(R.id.ll_system_push_notify_layout);
      if (llSystemPushNotifyLayout == null) {
        break missingId;
      }

      missingName = "loginOffTv";
      TextView loginOffTv = rootView.findViewById(R.id.login_off_tv);
      if (loginOffTv == null) {
        break missingId;
      }

      missingName = "notificationSwitch";
      // Like the first three switches, this one is fetched as a plain View and wrapped after the
      // null check; lookups run in the same order as the fields are declared.
      View notificationSwitch = rootView.findViewById(R.id.notification_switch);
      if (notificationSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_notificationSwitch = XwPushRemindSwitchBinding.bind(notificationSwitch);

      missingName = "personalizedSwitch";
      View personalizedSwitch = rootView.findViewById(R.id.personalized_switch);
      if (personalizedSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_personalizedSwitch = XwPushRemindSwitchBinding.bind(personalizedSwitch);

      missingName = "rainRemindSwitch";
      View rainRemindSwitch = rootView.findViewById(R.id.rain_remind_switch);
      if (rainRemindSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_rainRemindSwitch = XwPushRemindSwitchBinding.bind(rainRemindSwitch);

      missingName = "rlAboutUs";
      RelativeLayout rlAboutUs = rootView.findViewById(R.id.rl_about_us);
      if (rlAboutUs == null) {
        break missingId;
      }

      missingName = "rlCheckVersionUpdate";
      LinearLayout rlCheckVersionUpdate = rootView.findViewById(R.id.rl_check_version_update);
      if (rlCheckVersionUpdate == null) {
        break missingId;
      }

      missingName = "rlDayNightSwitch";
      RelativeLayout rlDayNightSwitch = rootView.findViewById(R.id.rl_day_night_switch);
      if (rlDayNightSwitch == null) {
        break missingId;
      }

      missingName = "rlSwitchSystemPushNotifyLayout";
      RelativeLayout rlSwitchSystemPushNotifyLayout = rootView.findViewById(R.id.rl_switch_system_push_notify_layout);
      if (rlSwitchSystemPushNotifyLayout == null) {
        break missingId;
      }

      missingName = "rlytAnimationSwitch";
      RelativeLayout rlytAnimationSwitch = rootView.findViewById(R.id.rlyt_animation_switch);
      if (rlytAnimationSwitch == null) {
        break missingId;
      }

      missingName = "rlytPersonalizedSwitch";
      RelativeLayout rlytPersonalizedSwitch = rootView.findViewById(R.id.rlyt_personalized_switch);
      if (rlytPersonalizedSwitch == null) {
        break missingId;
      }

      missingName = "textAnimationSwitch";
      TextView textAnimationSwitch = rootView.findViewById(R.id.text_animation_switch);
      if (textAnimationSwitch == null) {
        break missingId;
      }

      missingName = "textNewVersion";
      TextView textNewVersion = rootView.findViewById(R.id.text_new_version);
      if (textNewVersion == null) {
        break missingId;
      }

      missingName = "textPersonalizedSwitch";
      TextView textPersonalizedSwitch = rootView.findViewById(R.id.text_personalized_switch);
      if (textPersonalizedSwitch == null) {
        break missingId;
      }

      missingName = "textTitlePush";
      TextView textTitlePush = rootView.findViewById(R.id.text_title_push);
      if (textTitlePush == null) {
        break missingId;
      }

      missingName = "textWeatherNotification";
      TextView textWeatherNotification = rootView.findViewById(R.id.text_weather_notification);
      if (textWeatherNotification == null) {
        break missingId;
      }

      missingName = "todayWeatherSwitch";
      View todayWeatherSwitch = rootView.findViewById(R.id.today_weather_switch);
      if (todayWeatherSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_todayWeatherSwitch = XwPushRemindSwitchBinding.bind(todayWeatherSwitch);

      missingName = "tomorrowWeatherSwitch";
      View tomorrowWeatherSwitch = rootView.findViewById(R.id.tomorrow_weather_switch);
      if (tomorrowWeatherSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_tomorrowWeatherSwitch = XwPushRemindSwitchBinding.bind(tomorrowWeatherSwitch);

      missingName = "tvDayNightSwitch";
      TextView tvDayNightSwitch = rootView.findViewById(R.id.tv_day_night_switch);
      if (tvDayNightSwitch == null) {
        break missingId;
      }

      missingName = "tvVersionInfo";
      TextView tvVersionInfo = rootView.findViewById(R.id.tv_version_info);
      if (tvVersionInfo == null) {
        break missingId;
      }

      missingName = "tvWeatherPushSystemSwitch";
      TextView tvWeatherPushSystemSwitch = rootView.findViewById(R.id.tv_weather_push_system_switch);
      if (tvWeatherPushSystemSwitch == null) {
        break missingId;
      }

      missingName = "warnWeatherSwitch";
      View warnWeatherSwitch = rootView.findViewById(R.id.warn_weather_switch);
      if (warnWeatherSwitch == null) {
        break missingId;
      }
      // Last of the nine wrapped switch views. The constructor receives these wrapper objects, not
      // the views that were found.
      XwPushRemindSwitchBinding binding_warnWeatherSwitch = XwPushRemindSwitchBinding.bind(warnWeatherSwitch);

      missingName = "weatherAlertRl";
      // Final lookup; reaching the return below means every required ID was present.
      RelativeLayout weatherAlertRl = rootView.findViewById(R.id.weather_alert_rl);
      if (weatherAlertRl == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong class is reported as ClassCastException
      // after every ID was found. The arguments follow the constructor's parameter order, and the
      // two must stay in step when a view is added or removed.
      return new XwActivitySettingsBinding((LinearLayout) rootView, binding_airQualitySwitch,
          binding_animationConsultationSwitch, binding_btnDayNightSwitch, commtitleBack,
          commtitleText, desktopToolsRl, itemAlarm, itemPrivacy01, itemPrivacy02, itemPrivacy03,
          itemPrivacy04, itemPrivacy05, itemPrivacy06, ivRed, ivWeatherAlertRed,
          llChoosePushRemindLayout, llSystemPushNotifyLayout, loginOffTv, binding_notificationSwitch,
          binding_personalizedSwitch, binding_rainRemindSwitch, rlAboutUs, rlCheckVersionUpdate,
          rlDayNightSwitch, rlSwitchSystemPushNotifyLayout, rlytAnimationSwitch,
          rlytPersonalizedSwitch, textAnimationSwitch, textNewVersion, textPersonalizedSwitch,
          textTitlePush, textWeatherNotification, binding_todayWeatherSwitch,
          binding_tomorrowWeatherSwitch, tvDayNightSwitch, tvVersionInfo, tvWeatherPushSystemSwitch,
          binding_warnWeatherSwitch, weatherAlertRl);
    }
    // Reached only through a break. The message carries the field name from missingName, not the
    // numeric resource ID, for example "Missing required view with ID: weatherAlertRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
