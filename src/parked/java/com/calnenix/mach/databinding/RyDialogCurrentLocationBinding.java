/*
 * Binds the ry_dialog_current_location layout: a RelativeLayout root containing two TextViews, a
 * Button, two RyFontTextView instances and a nested LinearLayout with id root_view. inflate
 * creates the views and calls bind, which looks up the six children by id in turn and throws
 * naming the first absent one. Only when all six are found does it cast the root and construct the
 * binding.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;
import com.calnenix.mach.widget.RyFontTextView;

public final class RyDialogCurrentLocationBinding implements ViewBinding {
  /**
   * This is the real root of the layout, returned by getRoot. The trailing underscore keeps it
   * apart from the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView no;

  /**
   * This is a child LinearLayout found by the id root_view, not the layout root; getRoot returns a
   * different view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RyFontTextView textLocationCity;

  @NonNull
  public final RyFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private RyDialogCurrentLocationBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView no, @NonNull LinearLayout rootView,
      @NonNull RyFontTextView textLocationCity,
      @NonNull RyFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView_ = rootView_;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout's root, which is what bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.ry_dialog_current_location, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogCurrentLocationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      TextView no = ViewBindings.findChildViewById(rootView, R.id.no);
      if (no == null) {
        id = R.id.no;
        break missingId;
      }

      // The local is named rootViewLayout because the parameter rootView is still needed for the
      // later lookups and the final cast.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootViewLayout == null) {
        id = R.id.root_view;
        break missingId;
      }

      RyFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, R.id.text_location_city);
      if (textLocationCity == null) {
        id = R.id.text_location_city;
        break missingId;
      }

      RyFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, R.id.text_location_second_area);
      if (textLocationSecondArea == null) {
        id = R.id.text_location_second_area;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      Button yes = ViewBindings.findChildViewById(rootView, R.id.yes);
      if (yes == null) {
        id = R.id.yes;
        break missingId;
      }

      // The parameter becomes rootView_ and the looked-up LinearLayout becomes rootView. Swapping
      // these would make getRoot return the inner layout.
      return new RyDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootViewLayout,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // This line is reached only through a break, with id holding the first id the lookups failed
    // to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
