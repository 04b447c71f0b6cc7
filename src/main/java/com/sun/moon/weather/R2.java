/*
 * Mirrors entries of R.id as static final int fields in a nested id class, so annotation arguments
 * can name them. Each field takes its value straight from the R field of the same name, so the two
 * cannot drift apart. Binding a new view means adding a matching field here first, or the
 * annotation that refers to it will not compile.
 */
package com.sun.moon.weather;

/**
 * ButterKnife's R2 (written by its Gradle plugin, none here): the ids as constants for the @BindView and
 * @OnClick annotations of the settings pages; each is R's value.
 */
public final class R2 {
  /**
   * Holds only ids, as a static nested class, so references read R2.id.name, matching R.id.name.
   */
  public static final class id {
    public static final int commonTitleLayout = R.id.commonTitleLayout;
    public static final int commtitle_back = R.id.commtitle_back;
    public static final int commtitle_text = R.id.commtitle_text;
    public static final int item_privacy01 = R.id.item_privacy01;
    public static final int item_privacy02 = R.id.item_privacy02;
    public static final int item_privacy03 = R.id.item_privacy03;
    public static final int item_privacy04 = R.id.item_privacy04;
    public static final int item_privacy_extra_01 = R.id.item_privacy_extra_01;
    public static final int item_privacy_extra_02 = R.id.item_privacy_extra_02;
    public static final int item_privacy_gps = R.id.item_privacy_gps;
    public static final int item_privacy_location = R.id.item_privacy_location;
    public static final int item_privacy_phone = R.id.item_privacy_phone;
    public static final int item_privacy_story = R.id.item_privacy_story;
    public static final int rl_contact_us = R.id.rl_contact_us;
    public static final int rl_email_address = R.id.rl_email_address;
    public static final int rl_net_address = R.id.rl_net_address;
    public static final int rl_private_setting = R.id.rl_private_setting;
    public static final int rl_user_agree = R.id.rl_user_agree;
    public static final int rl_we_chat = R.id.rl_we_chat;
    public static final int text_agreement_privacy = R.id.text_agreement_privacy;
    public static final int text_agreement_user = R.id.text_agreement_user;
    public static final int text_app_version = R.id.text_app_version;
    public static final int tvEmail = R.id.tvEmail;
    public static final int tvPhone = R.id.tvPhone;
    public static final int tv_website_address = R.id.tv_website_address;
    public static final int tv_wechat = R.id.tv_wechat;
    public static final int txtSoure = R.id.txtSoure;
    public static final int view_divider_we_chat = R.id.view_divider_we_chat;
    // the short-video feed's rows (com.module.weathernews.holders.video)
    public static final int frame_container = R.id.frame_container;
    /**
     * Removing a field here breaks every class that binds it, in whichever layout that id is used.
     */
    public static final int iv_video_like = R.id.iv_video_like;
    public static final int iv_video_like_lottie = R.id.iv_video_like_lottie;
    public static final int layLike = R.id.layLike;
    public static final int line = R.id.line;
    public static final int qs_video_parent = R.id.qs_video_parent;
    public static final int qs_videoview = R.id.qs_videoview;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_like_count = R.id.tv_like_count;
    public static final int tv_see_count = R.id.tv_see_count;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_title = R.id.tv_title;
    public static final int view_cover = R.id.view_cover;
  }
}
