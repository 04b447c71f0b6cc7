/*
 * Wraps one inflated banner ad card so callers get typed references to its root CardView and the
 * FrameLayout inside it, resolved once at bind time rather than through repeated findViewById
 * calls. Both inflate overloads create the view tree and hand it to bind. bind also works on a
 * view inflated elsewhere, and it either returns a complete instance or throws.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyLayoutBannerItemViewAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so getRoot and
   * adRootContainer are interchangeable.
   */
  @NonNull
  public final CardView adRootContainer;

  @NonNull
  public final FrameLayout frameContainer;

  private RyLayoutBannerItemViewAdBinding(@NonNull CardView rootView,
      @NonNull CardView adRootContainer, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.adRootContainer = adRootContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ry_layout_banner_item_view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyLayoutBannerItemViewAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      CardView adRootContainer = (CardView) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new RyLayoutBannerItemViewAdBinding((CardView) rootView, adRootContainer,
          frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
