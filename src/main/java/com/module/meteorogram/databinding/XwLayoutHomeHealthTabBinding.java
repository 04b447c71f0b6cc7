/*
 * Binds the views of the xw_layout_home_health_tab layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by ID and fails fast with the field name of the first
 * missing one. When all nine are found, it passes them to the constructor. getRoot returns the
 * LinearLayout that bind cast the root to.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comm.common_res.view.FontSizeTextView;
import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_layout_home_health_tab.xml file.
 */
public final class XwLayoutHomeHealthTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstTab;

  @NonNull
  public final ConstraintLayout layoutFourthTab;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutThirdTab;

  @NonNull
  public final FontSizeTextView textFirstName;

  @NonNull
  public final FontSizeTextView textFourthName;

  @NonNull
  public final FontSizeTextView textSecondName;

  @NonNull
  public final FontSizeTextView textThirdName;

  /**
   * Stores the views as given without checking them; bind is the path that checks that each one
   * was found, so a direct caller must pass views taken from this layout.
   */
  public XwLayoutHomeHealthTabBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout firstTabLayout, @NonNull ConstraintLayout fourthTabLayout,
      @NonNull ConstraintLayout secondTabLayout, @NonNull LinearLayout tabLayout,
      @NonNull ConstraintLayout thirdTabLayout, @NonNull FontSizeTextView firstNameText,
      @NonNull FontSizeTextView fourthNameText, @NonNull FontSizeTextView secondNameText,
      @NonNull FontSizeTextView thirdNameText) {
    this.rootView = root;
    this.layoutFirstTab = firstTabLayout;
    this.layoutFourthTab = fourthTabLayout;
    this.layoutSecondTab = secondTabLayout;
    this.layoutTab = tabLayout;
    this.layoutThirdTab = thirdTabLayout;
    this.textFirstName = firstNameText;
    this.textFourthName = fourthNameText;
    this.textSecondName = secondNameText;
    this.textThirdName = thirdNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it, while
    // attachToRoot stays false; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.xw_layout_home_health_tab, parent, false);
    if (attachToParent) {
      // Adding here instead of letting the inflater attach keeps root as the layout's own top view
      // rather than the parent, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw below with missingId still
    // naming that view; reaching the return means every view was found.
    missingId: {
      // Lookups run in alphabetical order of the field names. If layout_fourth_tab and
      // text_first_name are both absent, the message ends with layoutFourthTab.
      missingId = "layoutFirstTab";
      ConstraintLayout firstTabLayout = rootView.findViewById(R.id.layout_first_tab);
      if (firstTabLayout == null) {
        break missingId;
      }

      missingId = "layoutFourthTab";
      ConstraintLayout fourthTabLayout = rootView.findViewById(R.id.layout_fourth_tab);
      if (fourthTabLayout == null) {
        break missingId;
      }

      missingId = "layoutSecondTab";
      ConstraintLayout secondTabLayout = rootView.findViewById(R.id.layout_second_tab);
      if (secondTabLayout == null) {
        break missingId;
      }

      missingId = "layoutTab";
      LinearLayout tabLayout = rootView.findViewById(R.id.layout_tab);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "layoutThirdTab";
      ConstraintLayout thirdTabLayout = rootView.findViewById(R.id.layout_third_tab);
      if (thirdTabLayout == null) {
        break missingId;
      }

      missingId = "textFirstName";
      FontSizeTextView firstNameText = rootView.findViewById(R.id.text_first_name);
      if (firstNameText == null) {
        break missingId;
      }

      missingId = "textFourthName";
      FontSizeTextView fourthNameText = rootView.findViewById(R.id.text_fourth_name);
      if (fourthNameText == null) {
        break missingId;
      }

      missingId = "textSecondName";
      FontSizeTextView secondNameText = rootView.findViewById(R.id.text_second_name);
      if (secondNameText == null) {
        break missingId;
      }

      missingId = "textThirdName";
      FontSizeTextView thirdNameText = rootView.findViewById(R.id.text_third_name);
      if (thirdNameText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new XwLayoutHomeHealthTabBinding((LinearLayout) rootView, firstTabLayout,
          fourthTabLayout, secondTabLayout, tabLayout, thirdTabLayout, firstNameText,
          fourthNameText, secondNameText, thirdNameText);
    }
    // Reached only through a break, so missingId holds the name of the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
