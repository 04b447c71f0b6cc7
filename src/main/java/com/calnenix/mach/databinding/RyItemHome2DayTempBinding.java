/*
 * Binds the ry_item_home_2_day_temp layout to typed fields: its RelativeLayout root, a
 * LinearLayout, three TextView fields and one TsFontTextView. bind resolves these by id in field
 * order and constructs the binding only when all are found. Both inflate overloads end in bind, so
 * an instance always has every view set.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyItemHome2DayTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTempCompare;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDateInfo;

  /**
   * bind's assignment casts the view found under this id to TsFontTextView, so a view of any other
   * class there fails with ClassCastException.
   */
  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TextView tvTempCompare;

  /**
   * bind requires this id to resolve to a TextView; another view type fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView vTempLine;

  private RyItemHome2DayTempBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTempCompare, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDateInfo, @NonNull TsFontTextView tvTemp, @NonNull TextView tvTempCompare,
      @NonNull TextView vTempLine) {
    this.rootView = rootView;
    this.llTempCompare = llTempCompare;
    this.rlRoot = rlRoot;
    this.tvDateInfo = tvDateInfo;
    this.tvTemp = tvTemp;
    this.tvTempCompare = tvTempCompare;
    this.vTempLine = vTempLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome2DayTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome2DayTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_item_home_2_day_temp, parent, false);
    // The inflater never attaches, so adding here means attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome2DayTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llTempCompare;
      LinearLayout llTempCompare = ViewBindings.findChildViewById(rootView, id);
      if (llTempCompare == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast rather than searched. A root of another type throws
      // ClassCastException once llTempCompare has been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempCompare;
      TextView tvTempCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCompare == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      TextView vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      return new RyItemHome2DayTempBinding((RelativeLayout) rootView, llTempCompare, rlRoot,
          tvDateInfo, tvTemp, tvTempCompare, vTempLine);
    }
    // If tvTemp is missing, id is still tvTemp's id here, and the message reads "Missing required
    // view with ID: " followed by its resource name. In that case tvTempCompare and vTempLine are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
