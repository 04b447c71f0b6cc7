/*
 * Binds the views of a news video item layout to the fields of XwNewsInfoVideoPlayHolder, and
 * later clears them. The constructor looks up each view by id under the given root view and
 * assigns it to the holder. unbind may follow at most once, and afterwards every bound field of
 * the holder is null again.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.component.osvideoplayer.XtQSVideoView;
import com.sun.moon.weather.R;

/**
 * Holds the bound holder until unbind; a null target marks the bindings as already cleared.
 */
public class XwNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  public XwNewsInfoVideoPlayHolder target;

  @UiThread
  public XwNewsInfoVideoPlayHolder_ViewBinding(XwNewsInfoVideoPlayHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing under source, or the view has another type,
    // the lookup throws, and the description string names the field in the message. The layout and
    // the holder's fields must therefore stay in step.
    target.qsVideoView = Utils.findRequiredViewAsType(source, R.id.qs_videoview, "field 'qsVideoView'", XtQSVideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_see_count = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tv_see_count'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    // view_cover is bound as a plain View, so no type cast is checked for it.
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    target.iv_video_like = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'iv_video_like'", ImageView.class);
    target.iv_video_like_lottie = Utils.findRequiredViewAsType(source, R.id.iv_video_like_lottie, "field 'iv_video_like_lottie'", LottieAnimationView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.layLike = Utils.findRequiredViewAsType(source, R.id.layLike, "field 'layLike'", FrameLayout.class);
    target.mParentCard = Utils.findRequiredViewAsType(source, R.id.qs_video_parent, "field 'mParentCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwNewsInfoVideoPlayHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qsVideoView = null;
    target.tv_title = null;
    target.tv_see_count = null;
    target.tv_like_count = null;
    target.tv_source = null;
    target.view_cover = null;
    target.iv_video_like = null;
    target.iv_video_like_lottie = null;
    target.tv_date = null;
    target.layLike = null;
    target.mParentCard = null;
  }
}
