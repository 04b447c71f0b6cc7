/*
 * Binds the life holder ad item layout, whose root is an AdRelativeLayoutContainer, to typed
 * fields. The fields cover a second AdRelativeLayoutContainer found by id and a plain View found
 * by id. Both inflate overloads inflate the layout and pass the root to bind, and bind also works
 * alone on an existing root. bind checks the two children in order and throws on the first that is
 * absent, so returned instances are fully filled.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.sun.moon.weather.R;

public final class XwViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; getRoot returns this reference.
   */
  @NonNull
  public final AdRelativeLayoutContainer rootView;

  /**
   * Looked up by R.id.comm_ad_container, independently of the root, even though it has the same
   * type as rootView.
   */
  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View viewDefault;

  public XwViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag below, while a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.xw_view_life_holder_item_ad_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // missingId names the lookup in progress, so a break leads the throw to report that view.
    missingId: {
      missingId = "commAdContainer";
      AdRelativeLayoutContainer commAdContainer = rootView.findViewById(R.id.comm_ad_container);
      if (commAdContainer == null) {
        break missingId;
      }

      missingId = "viewDefault";
      View viewDefault = rootView.findViewById(R.id.view_default);
      if (viewDefault == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; a root of another type makes the cast throw
      // ClassCastException.
      return new XwViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView,
          commAdContainer, viewDefault);
    }
    // Example: if comm_ad_container is found but view_default is not, the message ends in
    // viewDefault.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
