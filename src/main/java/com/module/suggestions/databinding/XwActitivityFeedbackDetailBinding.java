/*
 * Binds the xw_actitivity_feedback_detail layout under a RelativeLayout root. Its children are a
 * title layout, two RecyclerViews, four TextViews, a tip ImageView, a plain View and two nested
 * RelativeLayouts. inflate builds the tree and passes its root to bind. bind resolves the eleven
 * children by ID in alphabetical field-name order and constructs the binding only when all are
 * present; the first missing one aborts with its field name.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_actitivity_feedback_detail.xml file.
 */
public final class XwActitivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailContent;

  @NonNull
  public final TextView feedbackDetailContinue;

  @NonNull
  public final RecyclerView feedbackDetailImgs;

  @NonNull
  public final View feedbackDetailLine;

  @NonNull
  public final RecyclerView feedbackDetailRecyclerview;

  @NonNull
  public final TextView feedbackDetailTime;

  @NonNull
  public final TextView feedbackDetailTipContent;

  @NonNull
  public final ImageView feedbackDetailTipIcon;

  @NonNull
  public final RelativeLayout feedbackDetailTipView;

  @NonNull
  public final CommonTitleLayout feedbackDetailTitle;

  @NonNull
  public final RelativeLayout feedbackDetailView;

  /**
   * Parameter order matches the order bind passes the found views. Several parameters share a
   * type, so swapping two of them compiles but binds the wrong views.
   */
  public XwActitivityFeedbackDetailBinding(@NonNull RelativeLayout root,
      @NonNull TextView contentText, @NonNull TextView continueText,
      @NonNull RecyclerView imagesRecycler, @NonNull View lineView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeText,
      @NonNull TextView tipContentText, @NonNull ImageView tipIcon,
      @NonNull RelativeLayout tipView, @NonNull CommonTitleLayout titleLayout,
      @NonNull RelativeLayout detailView) {
    this.rootView = root;
    this.feedbackDetailContent = contentText;
    this.feedbackDetailContinue = continueText;
    this.feedbackDetailImgs = imagesRecycler;
    this.feedbackDetailLine = lineView;
    this.feedbackDetailRecyclerview = recyclerView;
    this.feedbackDetailTime = timeText;
    this.feedbackDetailTipContent = tipContentText;
    this.feedbackDetailTipIcon = tipIcon;
    this.feedbackDetailTipView = tipView;
    this.feedbackDetailTitle = titleLayout;
    this.feedbackDetailView = detailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attachToRoot false; attaching happens in the
    // branch below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.xw_actitivity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // Each failed lookup breaks to the throw after this block with missingId set to the view just
    // tried; the return inside is reached only when all eleven lookups succeed.
    missingId: {
      // Lookups go in alphabetical field-name order. If feedback_detail_time and
      // feedback_detail_title are both absent, the message names feedbackDetailTime.
      missingId = "feedbackDetailContent";
      TextView contentText = rootView.findViewById(R.id.feedback_detail_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "feedbackDetailContinue";
      TextView continueText = rootView.findViewById(R.id.feedback_detail_continue);
      if (continueText == null) {
        break missingId;
      }

      missingId = "feedbackDetailImgs";
      RecyclerView imagesRecycler = rootView.findViewById(R.id.feedback_detail_imgs);
      if (imagesRecycler == null) {
        break missingId;
      }

      missingId = "feedbackDetailLine";
      // The local is a plain View, so any view type carrying this ID is accepted; only its absence
      // fails the bind.
      View lineView = rootView.findViewById(R.id.feedback_detail_line);
      if (lineView == null) {
        break missingId;
      }

      missingId = "feedbackDetailRecyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.feedback_detail_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "feedbackDetailTime";
      TextView timeText = rootView.findViewById(R.id.feedback_detail_time);
      if (timeText == null) {
        break missingId;
      }

      missingId = "feedbackDetailTipContent";
      TextView tipContentText = rootView.findViewById(R.id.feedback_detail_tip_content);
      if (tipContentText == null) {
        break missingId;
      }

      missingId = "feedbackDetailTipIcon";
      ImageView tipIcon = rootView.findViewById(R.id.feedback_detail_tip_icon);
      if (tipIcon == null) {
        break missingId;
      }

      missingId = "feedbackDetailTipView";
      // findViewById searches every level below the root, so these nested RelativeLayouts are
      // found wherever they sit in the tree.
      RelativeLayout tipView = rootView.findViewById(R.id.feedback_detail_tip_view);
      if (tipView == null) {
        break missingId;
      }

      missingId = "feedbackDetailTitle";
      CommonTitleLayout titleLayout = rootView.findViewById(R.id.feedback_detail_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "feedbackDetailView";
      RelativeLayout detailView = rootView.findViewById(R.id.feedback_detail_view);
      if (detailView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException.
      return new XwActitivityFeedbackDetailBinding((RelativeLayout) rootView, contentText,
          continueText, imagesRecycler, lineView, recyclerView, timeText, tipContentText, tipIcon,
          tipView, titleLayout, detailView);
    }
    // Reached only through a break, so missingId names the first view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
