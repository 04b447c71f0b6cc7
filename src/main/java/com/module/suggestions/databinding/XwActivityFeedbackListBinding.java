/*
 * Binds the xw_activity_feedback_list layout under a RelativeLayout root. Its children are a title
 * layout, a RecyclerView, a LinearLayout, and an ImageView and TextView with sv_empty IDs. inflate
 * builds the tree and calls bind, which resolves the five children in alphabetical field-name
 * order. bind throws with the first missing child's name.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_activity_feedback_list.xml file.
 */
public final class XwActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackListNodata;

  @NonNull
  public final RecyclerView feedbackListRecyclerview;

  @NonNull
  public final CommonTitleLayout feedbackListTitle;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  /**
   * Parameters follow the order bind passes the found views; each has a distinct type, so a
   * mismatched argument fails to compile.
   */
  public XwActivityFeedbackListBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleLayout titleLayout, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTipText) {
    this.rootView = root;
    this.feedbackListNodata = noDataLayout;
    this.feedbackListRecyclerview = recyclerView;
    this.feedbackListTitle = titleLayout;
    this.svEmptyIcon = emptyIcon;
    this.svEmptyTip = emptyTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params; the branch below attaches when
    // asked, keeping the view handed to bind the layout's root.
    View root = inflater.inflate(R.layout.xw_activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      // feedbackListNodata is checked first, so a layout missing both it and sv_empty_tip reports
      // feedbackListNodata.
      missingId = "feedbackListNodata";
      LinearLayout noDataLayout = rootView.findViewById(R.id.feedback_list_nodata);
      if (noDataLayout == null) {
        break missingId;
      }

      missingId = "feedbackListRecyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.feedback_list_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "feedbackListTitle";
      CommonTitleLayout titleLayout = rootView.findViewById(R.id.feedback_list_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "svEmptyIcon";
      ImageView emptyIcon = rootView.findViewById(R.id.sv_empty_icon);
      if (emptyIcon == null) {
        break missingId;
      }

      missingId = "svEmptyTip";
      TextView emptyTipText = rootView.findViewById(R.id.sv_empty_tip);
      if (emptyTipText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type makes this cast throw ClassCastException.
      return new XwActivityFeedbackListBinding((RelativeLayout) rootView, noDataLayout, recyclerView,
          titleLayout, emptyIcon, emptyTipText);
    }
    // Reached only through a break, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
