/*
 * Gives typed access to the ry_fragment_search_weather layout: a ConstraintLayout root holding a
 * title layout, a ParentRecyclerView, a top image and a LinearLayout named vSearch. inflate builds
 * the view tree and defers to bind. bind resolves four children by id and fills a fifth field,
 * vRoot, straight from the root. Any missing child stops binding with a NullPointerException
 * naming its id. The holder is returned only when every field is set.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

public final class RyFragmentSearchWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final ImageView topImg;

  /**
   * vRoot and the private rootView refer to the same ConstraintLayout object, so changes made
   * through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  private RyFragmentSearchWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull ParentRecyclerView recyclerView,
      @NonNull ImageView topImg, @NonNull ConstraintLayout vRoot, @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.recyclerView = recyclerView;
    this.topImg = topImg;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the root ConstraintLayout tag are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the explicit addView below controls attaching; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.ry_fragment_search_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentSearchWeatherBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is commonTitleLayout, recyclerView, top_img, vSearch; a break leaves id on
    // the first one not found, and that id is the one reported.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // vRoot is the root view itself, so there is no lookup and no null check for it. It cannot
      // be missing, but the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      id = R.id.vSearch;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside vRoot, so both constructor
      // arguments end up as one object.
      return new RyFragmentSearchWeatherBinding((ConstraintLayout) rootView, commonTitleLayout,
          recyclerView, topImg, vRoot, vSearch);
    }
    // getResourceName converts the failing id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
