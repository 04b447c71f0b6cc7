/*
 * Holds typed references to the views of the ry_item_home_24hour_new layout: a RelativeLayout root
 * containing nested RelativeLayouts, text and image views, a RecyclerView and a MarqueeTextView.
 * inflate builds the tree and passes it to bind. bind looks up eleven descendants by their
 * underscore resource IDs in a fixed order and constructs the holder only if every one is found.
 * root24hour is the root itself, taken by a cast and not by lookup, so it and getRoot() refer to
 * the same view.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.main.main.view.MarqueeTextView;
import com.sun.moon.weather.R;

public final class RyItemHome24hourNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFocusIcon;

  @NonNull
  public final RelativeLayout rlytFocusView;

  @NonNull
  public final RelativeLayout rlytFocusView1;

  /**
   * Same object as rootView; bind assigns it by casting the root, not through findChildViewById.
   */
  @NonNull
  public final RelativeLayout root24hour;

  @NonNull
  public final RelativeLayout tv24hourMoreRlyt;

  @NonNull
  public final TextView tv24hourVoice;

  @NonNull
  public final RelativeLayout tv24hourVoiceRlyt;

  @NonNull
  public final ImageView tv24hourVoiceTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; callers configure it after
   * binding.
   */
  @NonNull
  public final RecyclerView tv24hoursRecyclerview;

  /**
   * The view under tv_focus_content must be a MarqueeTextView; any other class fails with
   * ClassCastException at its assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final MarqueeTextView tvFocusContent;

  private RyItemHome24hourNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFocusIcon, @NonNull RelativeLayout rlytFocusView,
      @NonNull RelativeLayout rlytFocusView1, @NonNull RelativeLayout root24hour,
      @NonNull RelativeLayout tv24hourMoreRlyt, @NonNull TextView tv24hourVoice,
      @NonNull RelativeLayout tv24hourVoiceRlyt, @NonNull ImageView tv24hourVoiceTips,
      @NonNull TextView tv24hoursMore, @NonNull ImageView tv24hoursMoreTips,
      @NonNull RecyclerView tv24hoursRecyclerview, @NonNull MarqueeTextView tvFocusContent) {
    this.rootView = rootView;
    this.ivFocusIcon = ivFocusIcon;
    this.rlytFocusView = rlytFocusView;
    this.rlytFocusView1 = rlytFocusView1;
    this.root24hour = root24hour;
    this.tv24hourMoreRlyt = tv24hourMoreRlyt;
    this.tv24hourVoice = tv24hourVoice;
    this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
    this.tv24hourVoiceTips = tv24hourVoiceTips;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tv24hoursRecyclerview = tv24hoursRecyclerview;
    this.tvFocusContent = tvFocusContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome24hourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the parent is used only for layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ry_item_home_24hour_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome24hourNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID being tried and is left in place on failure, so the exception reports the
      // first missing view in this order, beginning with iv_focus_icon.
      id = R.id.iv_focus_icon;
      ImageView ivFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusIcon == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view;
      RelativeLayout rlytFocusView = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView == null) {
        break missingId;
      }

      id = R.id.rlyt_focus_view1;
      RelativeLayout rlytFocusView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlytFocusView1 == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root and cannot return it, so the root is cast
      // directly; id is untouched and this step is never reported as missing.
      RelativeLayout root24hour = (RelativeLayout) rootView;

      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tv24hourMoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourMoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tv24hourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tv24hourVoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tv24hourVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_recyclerview;
      RecyclerView tv24hoursRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_focus_content;
      MarqueeTextView tvFocusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusContent == null) {
        break missingId;
      }

      // Every lookup returned a view; the root is cast here again, and a root that is not a
      // RelativeLayout would already have failed at the root24hour cast.
      return new RyItemHome24hourNewBinding((RelativeLayout) rootView, ivFocusIcon, rlytFocusView,
          rlytFocusView1, root24hour, tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt,
          tv24hourVoiceTips, tv24hoursMore, tv24hoursMoreTips, tv24hoursRecyclerview,
          tvFocusContent);
    }
    // getResourceName gives the readable name of the ID that failed; if no resource has that ID it
    // throws Resources.NotFoundException, and the NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
