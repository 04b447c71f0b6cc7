/*
 * Provides one item of a bottom tab strip by inflating a layout that holds a static icon, a Lottie
 * animation view, a title and a red dot. When the strip checks or unchecks the tab, it switches
 * the title colour and the icon's selected state. Callers set the icon, animation names and title
 * through setTabContent or setTabContentWithAnimation before the first setChecked, because
 * setChecked reapplies iconDrawable every time. Two LottieHelper instances drive the same
 * lottieView, one for the default and one for the selected animation name, through the private
 * Lottie methods. The red dot's visibility comes from the shared RedDotManager.
 */
package com.dranoza.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.helper.LottieHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;

import app.weather.main.lottie.assets.LottieAssetUtils;
import app.weather.main.reddot.RedDotManager;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class XwBottomTab extends BaseTabItem {

  public final ImageView iconImage;
  /**
   * 底部导航图标
   */
  public final LottieAnimationView lottieView;
  public final TextView titleText;
  public final ImageView redDot;

  /**
   * Icon drawable of the tab
   */
  public Drawable iconDrawable;

  /**
   * 底部导航图标
   */
  public LottieHelper defaultLottie = null;
  /**
   * Both helpers wrap the single lottieView created in the constructor, so they share one view for
   * their animations.
   */
  public LottieHelper selectedLottie = null;

  /**
   * 默认颜色
   */
  public int defaultTextColor = 0xff000000;
  /**
   * 选中颜色
   */
  public int checkedTextColor = 0xff444444;

  /**
   * LottieAssetUtils turns each name into an animation path and an image folder. An empty selected
   * name makes the tab fall back to the static icon.
   */
  public String defaultAnimationName;
  public String selectedAnimationName;

  public XwBottomTab(Context context) {
    this(context, null);
  }

  public XwBottomTab(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XwBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates with attachToRoot true, so the lookups below search the children that were just
    // added to this view.
    LayoutInflater.from(context).inflate(R.layout.xw_view_bottom_tab, this, true);

    iconImage = findViewById(R.id.icon_tab_img);
    lottieView = findViewById(R.id.icon_tab_lottie);
    titleText = findViewById(R.id.tv_title);
    redDot = findViewById(R.id.icon_red_dot);

    defaultLottie = new LottieHelper(lottieView);
    selectedLottie = new LottieHelper(lottieView);
  }

  /**
   * Takes a packed ARGB colour, such as the default 0xff444444. It only affects the next colour
   * update, not the text already shown.
   */
  public void setTextCheckedColor(@ColorInt int checkedColor) {
    checkedTextColor = checkedColor;
  }

  public void setTextDefaultColor(@ColorInt int defaultColor) {
    defaultTextColor = defaultColor;
  }

  /**
   * 设置要显示的图标和文字
   */
  public void setTabContent(@DrawableRes int iconRes, String animationName, String title) {
    iconDrawable = ContextCompat.getDrawable(getContext(), iconRes);
    defaultAnimationName = animationName;
    // An empty or null title leaves the previous text in place, unlike setTabContentWithAnimation,
    // which always overwrites it.
    if (!TextUtils.isEmpty(title)) {
      titleText.setText(title);
    }
  }

  /**
   * 设置要显示的图标和文字
   */
  public void setTabContentWithAnimation(@DrawableRes int iconRes, String defaultAnimateName, String selectedAnimateName, String title) {
    iconDrawable = ContextCompat.getDrawable(getContext(), iconRes);
    defaultAnimationName = defaultAnimateName;
    selectedAnimationName = selectedAnimateName;
    titleText.setText(title);
  }

  private void playSelectedAnimation() {
    // Without a selected animation name, the static icon is shown and the Lottie view hidden, so
    // the tab is never left with neither visible.
    if (TextUtils.isEmpty(selectedAnimationName)) {
      iconImage.setVisibility(View.VISIBLE);
      lottieView.setVisibility(GONE);
      return;
    }
    iconImage.setVisibility(View.GONE);
    String url = LottieAssetUtils.getAnimationPath(selectedAnimationName);
    String path = LottieAssetUtils.getImageFolder(selectedAnimationName);
    // The image folder is set on the view before the helper loads the animation, so images the
    // animation references resolve from that folder.
    lottieView.setImageAssetsFolder(path);
    if (selectedLottie != null) {
      selectedLottie.cancelAnimation();
      selectedLottie.startRepeat(getContext(), null, url, true);
    }
  }

  private void pauseSelectedAnimation() {
    if (TextUtils.isEmpty(selectedAnimationName)) {
      return;
    }
    if (selectedLottie != null) {
      selectedLottie.pauseAnimation();
    }
  }


  private void setLottieChecked(boolean isSelect) {
    // When selected, this pauses the selected animation and plays the default animation name in
    // the Lottie view. When not selected, it resets and cancels the default helper, then runs
    // playSelectedAnimation.
    if (isSelect) {
      pauseSelectedAnimation();
      iconImage.setVisibility(View.GONE);
      lottieView.setVisibility(View.VISIBLE);
      titleText.setTextColor(checkedTextColor);
      String url = LottieAssetUtils.getAnimationPath(defaultAnimationName);
      String path = LottieAssetUtils.getImageFolder(defaultAnimationName);
      lottieView.setImageAssetsFolder(path);
      if (defaultLottie != null) {
        defaultLottie.isCancel = false;
        defaultLottie.cancelAnimation();
        defaultLottie.startRepeat(getContext(), null, url, false);
      }
    } else {
      iconImage.setImageDrawable(iconDrawable);
      titleText.setTextColor(defaultTextColor);
      if (defaultLottie != null) {
        defaultLottie.resetAnimation();
        TsLog.e("取消动画", defaultLottie + "cancelAnimation");
        defaultLottie.isCancel = true;
        defaultLottie.cancelAnimation();
      }
      //取消默认的动画，开启选中的动画
      playSelectedAnimation();
    }

  }

  public void adjustLottiePadding() {
    // Padding is in pixels: 1 left, 0 top, 1 right and 4 bottom.
    lottieView.setPadding(1, 0, 1, 4);
  }

  @Override
  public void setChecked(boolean isChecked) {
    // Check changes from the strip touch only the icon and title here; the Lottie view keeps its
    // current state.
    applyCheckedState(isChecked);
  }

  private void applyCheckedState(boolean isSelect) {
    // With a null iconDrawable, as before any setTabContent call, this clears the icon.
    // setSelected lets a state-list drawable show its selected variant.
    iconImage.setImageDrawable(iconDrawable);
    iconImage.setSelected(isSelect);
    iconImage.setVisibility(View.VISIBLE);
    if (isSelect) {
      titleText.setTextColor(checkedTextColor);
    } else {
      titleText.setTextColor(defaultTextColor);
    }
  }


  @Override
  public void setDefaultDrawable(Drawable drawable) {

  }

  @Override
  public void setSelectedDrawable(Drawable drawable) {

  }

  /**
   * Left empty, so the strip cannot change the title. The title is set only through the
   * setTabContent methods, and getTitle reads it back from the text view.
   */
  @Override
  public void setTitle(String title) {

  }

  @Override
  public String getTitle() {
    return titleText.getText().toString();
  }

  @Override
  public void setMessageNumber(int number) {

  }

  @Override
  public void setHasMessage(boolean hasMessage) {

  }

  public void updateRedDot() {
    // redDot is null when the inflated layout has no view with that id.
    if (redDot == null) {
      return;
    }
    if (RedDotManager.getInstance().shouldShowRedDot()) {
      redDot.setVisibility(View.VISIBLE);
    } else {
      redDot.setVisibility(View.GONE);
    }
  }


  /**
   * 隐藏小红点
   */
  public void hideRedDot() {
    // Visibility changes only while the dot is shown; otherwise the call does nothing.
    if (redDot != null && redDot.getVisibility() == View.VISIBLE) {
      redDot.setVisibility(View.GONE);
    }

  }
}
