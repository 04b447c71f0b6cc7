/*
 * Wraps the views of the life-index tab layout in typed final fields, so callers do not have to
 * repeat lookups. A caller gets an instance in one of two ways: through either inflate overload,
 * which both end in bind, or by passing an already inflated root straight to bind. bind looks up
 * five child views by resource id. It stops at the first absent view and throws, so a returned
 * object always holds all six views, the root included. getRoot returns the same LinearLayout that
 * bind cast, for use as a content view or for attaching elsewhere.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class XwActivityLifeIndexTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the supplied view to LinearLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  public XwActivityLifeIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull LinearLayout layoutContainer, @NonNull MagicIndicator lifeIndicator,
      @NonNull ParentRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainer = layoutContainer;
    this.lifeIndicator = lifeIndicator;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is inflated without parent layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, while the parent, when given, still lets LayoutInflater
    // build the root's layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.xw_activity_life_index_tab, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityLifeIndexTabBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if its view is missing.
    String missingId;
    // Labeled block: any break skips the constructor call and lands on the throw, carrying
    // whatever name was set last.
    missingId: {
      missingId = "commonTitleLayout";
      CommonTitleLayout commonTitleLayout = rootView.findViewById(R.id.commonTitleLayout);
      if (commonTitleLayout == null) {
        break missingId;
      }

      missingId = "jkStatusView";
      StatusView jkStatusView = rootView.findViewById(R.id.jkStatusView);
      if (jkStatusView == null) {
        break missingId;
      }

      missingId = "layoutContainer";
      LinearLayout layoutContainer = rootView.findViewById(R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      missingId = "lifeIndicator";
      // The reported name follows the field, not the resource: a missing life_indicator view
      // yields a message ending in lifeIndicator.
      MagicIndicator lifeIndicator = rootView.findViewById(R.id.life_indicator);
      if (lifeIndicator == null) {
        break missingId;
      }

      missingId = "parentRecyclerView";
      ParentRecyclerView parentRecyclerView = rootView.findViewById(R.id.parentRecyclerView);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new XwActivityLifeIndexTabBinding((LinearLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainer, lifeIndicator, parentRecyclerView);
    }
    // Example: if commonTitleLayout and jkStatusView are found but layoutContainer is not,
    // missingId is still layoutContainer, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
