/*
 * Holds a LinearLayout root, a title layout and ten setting item views from the privacy settings
 * layout, with no binding expressions. inflate builds the view tree and hands its root to bind;
 * bind looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it, and otherwise returns a holder with every reference
 * filled. Callers then reach the children through the final fields and the root through getRoot.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.customer.SettingCommonItemView;
import com.dranoza.main.modules.widget.titles.XwCommonTitleLayout;
import com.sun.moon.weather.R;

public final class XwActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XwCommonTitleLayout commonTitleLayout;

  @NonNull
  public final SettingCommonItemView itemPrivacy01;

  @NonNull
  public final SettingCommonItemView itemPrivacy02;

  @NonNull
  public final SettingCommonItemView itemPrivacy03;

  @NonNull
  public final SettingCommonItemView itemPrivacy04;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra01;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra02;

  @NonNull
  public final SettingCommonItemView itemPrivacyGps;

  @NonNull
  public final SettingCommonItemView itemPrivacyLocation;

  @NonNull
  public final SettingCommonItemView itemPrivacyPhone;

  @NonNull
  public final SettingCommonItemView itemPrivacyStory;

  /**
   * Within this class only bind calls this, after checking every view for null; the arguments are
   * stored as given, so their order must match the fields.
   */
  public XwActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull XwCommonTitleLayout commonTitleLayout,
      @NonNull SettingCommonItemView itemPrivacy01,
      @NonNull SettingCommonItemView itemPrivacy02,
      @NonNull SettingCommonItemView itemPrivacy03,
      @NonNull SettingCommonItemView itemPrivacy04,
      @NonNull SettingCommonItemView itemPrivacyExtra01,
      @NonNull SettingCommonItemView itemPrivacyExtra02,
      @NonNull SettingCommonItemView itemPrivacyGps,
      @NonNull SettingCommonItemView itemPrivacyLocation,
      @NonNull SettingCommonItemView itemPrivacyPhone,
      @NonNull SettingCommonItemView itemPrivacyStory) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.itemPrivacy01 = itemPrivacy01;
    this.itemPrivacy02 = itemPrivacy02;
    this.itemPrivacy03 = itemPrivacy03;
    this.itemPrivacy04 = itemPrivacy04;
    this.itemPrivacyExtra01 = itemPrivacyExtra01;
    this.itemPrivacyExtra02 = itemPrivacyExtra02;
    this.itemPrivacyGps = itemPrivacyGps;
    this.itemPrivacyLocation = itemPrivacyLocation;
    this.itemPrivacyPhone = itemPrivacyPhone;
    this.itemPrivacyStory = itemPrivacyStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, the same view that inflate adds to a
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static XwActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; with true, LayoutInflater would
    // return the parent instead and bind would be handed the wrong view to search and cast.
    View root = inflater.inflate(R.layout.xw_activity_privacy_setting, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityPrivacySettingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name first and breaks out on null, so the exception names the first
    // missing view in this order; for example, with item_privacy03 absent the message ends in
    // "itemPrivacy03" and the seven lookups after it are skipped.
    missing: {
      missingId = "commonTitleLayout";
      XwCommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (commonTitleLayout == null) {
        break missing;
      }

      missingId = "itemPrivacy01";
      SettingCommonItemView itemPrivacy01 = rootView.findViewById(R.id.item_privacy01);
      if (itemPrivacy01 == null) {
        break missing;
      }

      missingId = "itemPrivacy02";
      SettingCommonItemView itemPrivacy02 = rootView.findViewById(R.id.item_privacy02);
      if (itemPrivacy02 == null) {
        break missing;
      }

      missingId = "itemPrivacy03";
      SettingCommonItemView itemPrivacy03 = rootView.findViewById(R.id.item_privacy03);
      if (itemPrivacy03 == null) {
        break missing;
      }

      missingId = "itemPrivacy04";
      SettingCommonItemView itemPrivacy04 = rootView.findViewById(R.id.item_privacy04);
      if (itemPrivacy04 == null) {
        break missing;
      }

      missingId = "itemPrivacyExtra01";
      SettingCommonItemView itemPrivacyExtra01 = rootView.findViewById(R.id.item_privacy_extra01);
      if (itemPrivacyExtra01 == null) {
        break missing;
      }

      missingId = "itemPrivacyExtra02";
      SettingCommonItemView itemPrivacyExtra02 = rootView.findViewById(R.id.item_privacy_extra02);
      if (itemPrivacyExtra02 == null) {
        break missing;
      }

      missingId = "itemPrivacyGps";
      SettingCommonItemView itemPrivacyGps = rootView.findViewById(R.id.item_privacy_gps);
      if (itemPrivacyGps == null) {
        break missing;
      }

      missingId = "itemPrivacyLocation";
      SettingCommonItemView itemPrivacyLocation = rootView.findViewById(R.id.item_privacy_location);
      if (itemPrivacyLocation == null) {
        break missing;
      }

      missingId = "itemPrivacyPhone";
      SettingCommonItemView itemPrivacyPhone = rootView.findViewById(R.id.item_privacy_phone);
      if (itemPrivacyPhone == null) {
        break missing;
      }

      missingId = "itemPrivacyStory";
      SettingCommonItemView itemPrivacyStory = rootView.findViewById(R.id.item_privacy_story);
      if (itemPrivacyStory == null) {
        break missing;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new XwActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
          itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04, itemPrivacyExtra01,
          itemPrivacyExtra02, itemPrivacyGps, itemPrivacyLocation, itemPrivacyPhone,
          itemPrivacyStory);
    }
    // Only reachable through a break, by which time missingId holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
