/*
 * View binding for the xt_fragment_voice layout. inflate builds the view tree, and bind looks up
 * twenty-eight child views by id in a fixed order, keeping each as a final field beside the root
 * RelativeLayout. The first lookup that returns null stops the search and throws
 * NullPointerException naming that view, so a binding is either complete or not created. The
 * fields cover a title layout, a refresh layout with its header and status view, a ViewPager2,
 * playback controls with a seek bar and volume buttons, tip and slide-up views with Lottie
 * animations, and three groups (contrast, month, word) that each hold a container, an image and a
 * Lottie view.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.moon.weather.R;

public final class XtFragmentVoiceBinding implements ViewBinding {
  /**
   * The inflated root itself, cast rather than looked up, so bind assumes that the layout's top
   * view is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as a plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  /**
   * First of three groups (contrast, month, word), each pairing a RelativeLayout container with an
   * ImageView and a LottieAnimationView.
   */
  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  /**
   * Container that belongs with the play and volume ImageViews declared after it.
   */
  @NonNull
  public final RelativeLayout controlClyt;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final RelativeLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  /**
   * The next-tips container pairs with tvNextTips, and the slide-up container pairs with
   * slideupLottieAnim.
   */
  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * ClassicsHeader is imported from the com.scwang.smartrefresh package, while SmartRefreshLayout
   * comes from com.scwang.smart.refresh.
   */
  @NonNull
  public final ClassicsHeader voiceHeader;

  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  @NonNull
  public final StatusView voiceViewStatus;

  /**
   * Only the word group carries an extra background image besides the shared bg.
   */
  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final RelativeLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  /**
   * Stores views that bind has already resolved; it does no lookups or null checks of its own, so
   * a direct caller must supply every view.
   */
  public XtFragmentVoiceBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView bg,
      @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull RelativeLayout contrastClyt, @NonNull ImageView contrastImg,
      @NonNull LottieAnimationView contrastLottieAnimation, @NonNull RelativeLayout controlClyt,
      @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown,
      @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt,
      @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation,
      @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg,
      @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup,
      @NonNull AppCompatSeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim,
      @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager,
      @NonNull ClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout,
      @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg,
      @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg,
      @NonNull LottieAnimationView wordLottieAnimation) {
    this.rootLayout = rootLayout;
    this.bg = bg;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  /**
   * Returns the same RelativeLayout that was passed in as rootLayout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XtFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from one until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching through addView below means bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.xt_fragment_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtFragmentVoiceBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingName;
    // Labeled block: each failed lookup breaks out to the throw after it, and a full success
    // returns from inside.
    missingId: {
      // missingName is set before each lookup so that the message names whichever one fails; a
      // layout lacking R.id.bg, for example, ends with "Missing required view with ID: bg".
      missingName = "bg";
      ImageView bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingName = "bottomView";
      // findViewById searches the whole subtree of rootView, so nested views are found as well.
      View bottomView = rootView.findViewById(R.id.bottomView);
      if (bottomView == null) {
        break missingId;
      }

      missingName = "commonTitleLayout";
      CommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (commonTitleLayout == null) {
        break missingId;
      }

      missingName = "contrastClyt";
      // Field names differ from ids: contrastClyt is found under R.id.contrast_clyt, so renaming
      // an id in the layout means changing the lookup here too.
      RelativeLayout contrastClyt = rootView.findViewById(R.id.contrast_clyt);
      if (contrastClyt == null) {
        break missingId;
      }

      missingName = "contrastImg";
      ImageView contrastImg = rootView.findViewById(R.id.contrast_img);
      if (contrastImg == null) {
        break missingId;
      }

      missingName = "contrastLottieAnimation";
      LottieAnimationView contrastLottieAnimation = rootView.findViewById(R.id.contrast_lottieAnimation);
      if (contrastLottieAnimation == null) {
        break missingId;
      }

      missingName = "controlClyt";
      RelativeLayout controlClyt = rootView.findViewById(R.id.control_clyt);
      if (controlClyt == null) {
        break missingId;
      }

      missingName = "controlPlay";
      ImageView controlPlay = rootView.findViewById(R.id.control_play);
      if (controlPlay == null) {
        break missingId;
      }

      missingName = "controlVolumeDown";
      ImageView controlVolumeDown = rootView.findViewById(R.id.control_volume_down);
      if (controlVolumeDown == null) {
        break missingId;
      }

      missingName = "controlVolumeUp";
      ImageView controlVolumeUp = rootView.findViewById(R.id.control_volume_up);
      if (controlVolumeUp == null) {
        break missingId;
      }

      missingName = "monthClyt";
      RelativeLayout monthClyt = rootView.findViewById(R.id.month_clyt);
      if (monthClyt == null) {
        break missingId;
      }

      missingName = "monthImg";
      ImageView monthImg = rootView.findViewById(R.id.month_img);
      if (monthImg == null) {
        break missingId;
      }

      missingName = "monthLottieAnimation";
      LottieAnimationView monthLottieAnimation = rootView.findViewById(R.id.month_lottieAnimation);
      if (monthLottieAnimation == null) {
        break missingId;
      }

      missingName = "playLottieAnim";
      LottieAnimationView playLottieAnim = rootView.findViewById(R.id.play_lottieAnim);
      if (playLottieAnim == null) {
        break missingId;
      }

      missingName = "playTipsImg";
      ImageView playTipsImg = rootView.findViewById(R.id.play_tips_img);
      if (playTipsImg == null) {
        break missingId;
      }

      missingName = "rlytNextTips";
      RelativeLayout rlytNextTips = rootView.findViewById(R.id.rlyt_next_tips);
      if (rlytNextTips == null) {
        break missingId;
      }

      missingName = "rlytSlideup";
      RelativeLayout rlytSlideup = rootView.findViewById(R.id.rlyt_slideup);
      if (rlytSlideup == null) {
        break missingId;
      }

      missingName = "seekBar";
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment instead of being reported as missing.
      AppCompatSeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      missingName = "slideupLottieAnim";
      LottieAnimationView slideupLottieAnim = rootView.findViewById(R.id.slideup_lottieAnim);
      if (slideupLottieAnim == null) {
        break missingId;
      }

      missingName = "tvNextTips";
      TextView tvNextTips = rootView.findViewById(R.id.tv_next_tips);
      if (tvNextTips == null) {
        break missingId;
      }

      missingName = "viewpager";
      ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      missingName = "voiceHeader";
      ClassicsHeader voiceHeader = rootView.findViewById(R.id.voice_header);
      if (voiceHeader == null) {
        break missingId;
      }

      missingName = "voiceSmartRefreshLayout";
      SmartRefreshLayout voiceSmartRefreshLayout = rootView.findViewById(R.id.voice_smart_refresh_layout);
      if (voiceSmartRefreshLayout == null) {
        break missingId;
      }

      missingName = "voiceViewStatus";
      StatusView voiceViewStatus = rootView.findViewById(R.id.voice_view_status);
      if (voiceViewStatus == null) {
        break missingId;
      }

      missingName = "wordBg";
      ImageView wordBg = rootView.findViewById(R.id.word_bg);
      if (wordBg == null) {
        break missingId;
      }

      missingName = "wordClyt";
      RelativeLayout wordClyt = rootView.findViewById(R.id.word_clyt);
      if (wordClyt == null) {
        break missingId;
      }

      missingName = "wordImg";
      ImageView wordImg = rootView.findViewById(R.id.word_img);
      if (wordImg == null) {
        break missingId;
      }

      missingName = "wordLottieAnimation";
      LottieAnimationView wordLottieAnimation = rootView.findViewById(R.id.word_lottieAnimation);
      if (wordLottieAnimation == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; casting rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new XtFragmentVoiceBinding((RelativeLayout) rootView, bg, bottomView, commonTitleLayout,
          contrastClyt, contrastImg, contrastLottieAnimation, controlClyt, controlPlay,
          controlVolumeDown, controlVolumeUp, monthClyt, monthImg, monthLottieAnimation,
          playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar, slideupLottieAnim,
          tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout, voiceViewStatus, wordBg,
          wordClyt, wordImg, wordLottieAnimation);
    }
    // Reached only through a break, so missingName holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
