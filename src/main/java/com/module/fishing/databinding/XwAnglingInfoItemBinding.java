/*
 * Binds the angling info item layout: a ConstraintLayout root with nine required children,
 * including a BannerViewPager, text views and two linear layouts. `inflate` loads the layout
 * resource, and `bind` finds each child in order and hands all nine to the constructor. The first
 * absent child ends the lookup and throws a NullPointerException naming its ID.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;
import com.zhpan.bannerview.BannerViewPager;

public final class XwAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final TextView addressText;

  /**
   * The field holds the BannerViewPager from the library as its raw type, with no item type given,
   * because the binding only exposes the view.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView suitableText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only stores the views it is given. The null checks happen in `bind`, so a
   * direct caller is responsible for passing non-null views.
   */
  public XwAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfoLayout, @NonNull TextView addressText,
      @NonNull BannerViewPager bannerPager, @NonNull TextView distanceText,
      @NonNull LinearLayout rightLayout, @NonNull TextView suitableText,
      @NonNull TextView nameText, @NonNull TextView navigationText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.addressText = addressText;
    this.bannerPager = bannerPager;
    this.distanceText = distanceText;
    this.rightLayout = rightLayout;
    this.suitableText = suitableText;
    this.nameText = nameText;
    this.navigationText = navigationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added to the parent afterwards only if
    // requested. A non-null parent still provides layout params. Attaching with a null parent
    // fails at `addView`.
    View root = inflater.inflate(R.layout.xw_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingInfoItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in a fixed order, and `missingId` is updated before each one. If `distance`
    // is the first view missing, the exception reads "Missing required view with ID: distance"
    // even if later views are also absent.
    missingId: {
      missingId = "addressInfo";
      LinearLayout addressInfoLayout = rootView.findViewById(R.id.addressInfo);
      if (addressInfoLayout == null) {
        break missingId;
      }

      // The recorded name matches the resource ID `R.id.adress` as spelled, which differs from the
      // field name `addressText`.
      missingId = "adress";
      TextView addressText = rootView.findViewById(R.id.adress);
      if (addressText == null) {
        break missingId;
      }

      missingId = "bannerViewPager";
      BannerViewPager bannerPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerPager == null) {
        break missingId;
      }

      missingId = "distance";
      TextView distanceText = rootView.findViewById(R.id.distance);
      if (distanceText == null) {
        break missingId;
      }

      missingId = "llyRight";
      LinearLayout rightLayout = rootView.findViewById(R.id.llyRight);
      if (rightLayout == null) {
        break missingId;
      }

      missingId = "suitable";
      TextView suitableText = rootView.findViewById(R.id.suitable);
      if (suitableText == null) {
        break missingId;
      }

      missingId = "txtName";
      TextView nameText = rootView.findViewById(R.id.txtName);
      if (nameText == null) {
        break missingId;
      }

      missingId = "txtNavigation";
      TextView navigationText = rootView.findViewById(R.id.txtNavigation);
      if (navigationText == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView titleText = rootView.findViewById(R.id.txtTitle);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires a
      // ConstraintLayout root.
      return new XwAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfoLayout,
          addressText, bannerPager, distanceText, rightLayout, suitableText, nameText,
          navigationText, titleText);
    }
    // Only a `break` leads here, so the message names the first ID that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
