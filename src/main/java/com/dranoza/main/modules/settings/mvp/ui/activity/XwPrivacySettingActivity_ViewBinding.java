/*
 * Binds the privacy settings screen: it looks up the title layout and ten setting item views by id
 * under a root view and stores them in the activity's fields. Eight of the items get a debounced
 * click listener that forwards to the activity's onViewClicked. Those eight views are also kept
 * here so unbind can detach their listeners. An instance binds once in its constructor and can be
 * unbound once, after which the activity's view fields are null.
 */
package com.dranoza.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * Privacy Setting
 */
public class XwPrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null and uses that null to detect a second call.
   */
  public XwPrivacySettingActivity target;

  /**
   * Each clickable item view is kept in its own field because unbind clears the activity's fields
   * first and still needs the views to remove their listeners.
   */
  public View storyView;

  public View phoneView;

  public View locationView;

  public View gpsView;

  public View privacy01View;

  public View privacy02View;

  public View privacy03View;

  public View privacy04View;

  @UiThread
  public XwPrivacySettingActivity_ViewBinding(XwPrivacySettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XwPrivacySettingActivity_ViewBinding(final XwPrivacySettingActivity target, View source) {
    this.target = target;

    // The title layout only gets a field and no click handler.
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    View view;
    // The quoted description is what the failure message reports when the id is missing from the
    // layout or the view is not a SettingCommonItemView.
    view = Utils.findRequiredView(source, R.id.item_privacy_story, "field 'itemPrivacyStory' and method 'onViewClicked'");
    target.itemPrivacyStory = Utils.castView(view, R.id.item_privacy_story, "field 'itemPrivacyStory'", SettingCommonItemView.class);
    storyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick burst of taps does not
    // run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight items share this one handler, so the activity must tell them apart by the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_phone, "field 'itemPrivacyPhone' and method 'onViewClicked'");
    target.itemPrivacyPhone = Utils.castView(view, R.id.item_privacy_phone, "field 'itemPrivacyPhone'", SettingCommonItemView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_location, "field 'itemPrivacyLocation' and method 'onViewClicked'");
    target.itemPrivacyLocation = Utils.castView(view, R.id.item_privacy_location, "field 'itemPrivacyLocation'", SettingCommonItemView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_gps, "field 'itemPrivacyGps' and method 'onViewClicked'");
    target.itemPrivacyGps = Utils.castView(view, R.id.item_privacy_gps, "field 'itemPrivacyGps'", SettingCommonItemView.class);
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two extra items are bound without listeners, so they need no stored view field, and
    // unbind only nulls the activity's references to them.
    target.itemPrivacyExtra01 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra01, "field 'itemPrivacyExtra01'", SettingCommonItemView.class);
    target.itemPrivacyExtra02 = Utils.findRequiredViewAsType(source, R.id.item_privacy_extra02, "field 'itemPrivacyExtra02'", SettingCommonItemView.class);
    view = Utils.findRequiredView(source, R.id.item_privacy01, "field 'itemPrivacy01' and method 'onViewClicked'");
    target.itemPrivacy01 = Utils.castView(view, R.id.item_privacy01, "field 'itemPrivacy01'", SettingCommonItemView.class);
    privacy01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy02, "field 'itemPrivacy02' and method 'onViewClicked'");
    target.itemPrivacy02 = Utils.castView(view, R.id.item_privacy02, "field 'itemPrivacy02'", SettingCommonItemView.class);
    privacy02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy03, "field 'itemPrivacy03' and method 'onViewClicked'");
    target.itemPrivacy03 = Utils.castView(view, R.id.item_privacy03, "field 'itemPrivacy03'", SettingCommonItemView.class);
    privacy03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy04, "field 'itemPrivacy04' and method 'onViewClicked'");
    target.itemPrivacy04 = Utils.castView(view, R.id.item_privacy04, "field 'itemPrivacy04'", SettingCommonItemView.class);
    privacy04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XwPrivacySettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call hits the check above.
    this.target = null;

    target.commonTitleLayout = null;
    target.itemPrivacyStory = null;
    target.itemPrivacyPhone = null;
    target.itemPrivacyLocation = null;
    target.itemPrivacyGps = null;
    target.itemPrivacyExtra01 = null;
    target.itemPrivacyExtra02 = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable after unbind.
    storyView.setOnClickListener(null);
    storyView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    privacy01View.setOnClickListener(null);
    privacy01View = null;
    privacy02View.setOnClickListener(null);
    privacy02View = null;
    privacy03View.setOnClickListener(null);
    privacy03View = null;
    privacy04View.setOnClickListener(null);
    privacy04View = null;
  }
}
