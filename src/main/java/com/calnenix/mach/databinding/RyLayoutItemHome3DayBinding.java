/*
 * Binds the views of the ry_layout_item_home_3_day layout, whose root is a ConstraintLayout, to
 * typed fields. Inflate builds the tree from that layout, optionally attaches it to a parent, and
 * passes the root to bind. Bind requires thirteen children, including six Guideline views, and
 * looks them up one id at a time. It throws a NullPointerException naming the first id that is
 * missing. The root is cast and stored only when the instance is built, and callers reach it
 * through getRoot.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.sun.moon.weather.R;

public final class RyLayoutItemHome3DayBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot. There is no public
   * field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Each of gl1 to gl6 is required. A layout that lacks any one of them cannot be bound, even
   * though guidelines are only layout helpers.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final RelativeLayout rl3Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv3Day;

  /**
   * space is bound as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final FrameLayout zanContainer;

  private RyLayoutItemHome3DayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull Guideline gl6, @NonNull RelativeLayout rl3Day,
      @NonNull RecyclerViewAtViewPager2 rv3Day, @NonNull View space, @NonNull TextView tvTextLeft,
      @NonNull TextView tvTextRight, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.rl3Day = rl3Day;
    this.rv3Day = rv3Day;
    this.space = space;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens only through the addView below.
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.ry_layout_item_home_3_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyLayoutItemHome3DayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block. A successful run ends in the return,
    // so the block's end is never reached.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.rl3Day;
      RelativeLayout rl3Day = ViewBindings.findChildViewById(rootView, id);
      if (rl3Day == null) {
        break missingId;
      }

      id = R.id.rv3Day;
      RecyclerViewAtViewPager2 rv3Day = ViewBindings.findChildViewById(rootView, id);
      if (rv3Day == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTextLeft;
      TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = R.id.tvTextRight;
      TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once every child has been found.
      return new RyLayoutItemHome3DayBinding((ConstraintLayout) rootView, clTop, gl1, gl2, gl3, gl4,
          gl5, gl6, rl3Day, rv3Day, space, tvTextLeft, tvTextRight, zanContainer);
    }
    // id holds the failed lookup. A missing gl4 yields "Missing required view with ID:
    // <package>:id/gl4", and gl5 onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
