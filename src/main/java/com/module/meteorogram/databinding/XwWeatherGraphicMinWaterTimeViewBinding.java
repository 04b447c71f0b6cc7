/*
 * Binds the xw_weather_graphic_min_water_time_view layout: five TextViews and five LinearLayouts
 * under a LinearLayout root. Each inflate overload builds the tree and gives its root to bind.
 * bind looks the ten children up by ID one after another and stops at the first absent one to
 * throw its field name. Otherwise it hands all ten to the constructor in the constructor's
 * parameter order.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_weather_graphic_min_water_time_view.xml file.
 */
public final class XwWeatherGraphicMinWaterTimeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final LinearLayout viewFirstLine;

  /**
   * Filled from the constructor's fourthLine parameter and found through the viewForthLine ID.
   */
  @NonNull
  public final LinearLayout viewForthLine;

  @NonNull
  public final LinearLayout viewLastLine;

  @NonNull
  public final LinearLayout viewSecondLine;

  @NonNull
  public final LinearLayout viewThirdLine;

  /**
   * Parameters run from time one to time five, then the lines in the order first, fourth, last,
   * second, third, matching the order bind passes them. Swapping two arguments of the same type
   * still compiles but binds the wrong views.
   */
  public XwWeatherGraphicMinWaterTimeViewBinding(@NonNull LinearLayout root,
      @NonNull TextView firstTimeText, @NonNull TextView secondTimeText,
      @NonNull TextView thirdTimeText, @NonNull TextView fourthTimeText,
      @NonNull TextView fifthTimeText, @NonNull LinearLayout firstLine,
      @NonNull LinearLayout fourthLine, @NonNull LinearLayout lastLine,
      @NonNull LinearLayout secondLine, @NonNull LinearLayout thirdLine) {
    this.rootView = root;
    this.tvTime1 = firstTimeText;
    this.tvTime2 = secondTimeText;
    this.tvTime3 = thirdTimeText;
    this.tvTime4 = fourthTimeText;
    this.tvTime5 = fifthTimeText;
    this.viewFirstLine = firstLine;
    this.viewForthLine = fourthLine;
    this.viewLastLine = lastLine;
    this.viewSecondLine = secondLine;
    this.viewThirdLine = thirdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherGraphicMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout's root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.xw_weather_graphic_min_water_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherGraphicMinWaterTimeViewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    // A failed lookup breaks out of this block to the throw, carrying the name set just before it;
    // falling through to the return means all ten were found.
    missingId: {
      // The lookup order decides which name is reported. With tvTime3 and viewLastLine both
      // absent, the error names tvTime3 because the time views are checked first.
      missingId = "tvTime1";
      TextView firstTimeText = rootView.findViewById(R.id.tvTime1);
      if (firstTimeText == null) {
        break missingId;
      }

      missingId = "tvTime2";
      TextView secondTimeText = rootView.findViewById(R.id.tvTime2);
      if (secondTimeText == null) {
        break missingId;
      }

      missingId = "tvTime3";
      TextView thirdTimeText = rootView.findViewById(R.id.tvTime3);
      if (thirdTimeText == null) {
        break missingId;
      }

      missingId = "tvTime4";
      TextView fourthTimeText = rootView.findViewById(R.id.tvTime4);
      if (fourthTimeText == null) {
        break missingId;
      }

      missingId = "tvTime5";
      TextView fifthTimeText = rootView.findViewById(R.id.tvTime5);
      if (fifthTimeText == null) {
        break missingId;
      }

      missingId = "viewFirstLine";
      // findViewById searches the root and all its descendants, so a line view nested at any depth
      // satisfies this lookup.
      LinearLayout firstLine = rootView.findViewById(R.id.viewFirstLine);
      if (firstLine == null) {
        break missingId;
      }

      missingId = "viewForthLine";
      LinearLayout fourthLine = rootView.findViewById(R.id.viewForthLine);
      if (fourthLine == null) {
        break missingId;
      }

      missingId = "viewLastLine";
      LinearLayout lastLine = rootView.findViewById(R.id.viewLastLine);
      if (lastLine == null) {
        break missingId;
      }

      missingId = "viewSecondLine";
      LinearLayout secondLine = rootView.findViewById(R.id.viewSecondLine);
      if (secondLine == null) {
        break missingId;
      }

      missingId = "viewThirdLine";
      LinearLayout thirdLine = rootView.findViewById(R.id.viewThirdLine);
      if (thirdLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new XwWeatherGraphicMinWaterTimeViewBinding((LinearLayout) rootView, firstTimeText,
          secondTimeText, thirdTimeText, fourthTimeText, fifthTimeText, firstLine, fourthLine,
          lastLine, secondLine, thirdLine);
    }
    // Only reachable through a break, so missingId always names the view whose lookup came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
