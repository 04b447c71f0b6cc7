/*
 * Binds the angling data item layout: a RelativeLayout root with twelve required children, namely
 * text views, one image view and two linear layouts. `inflate` loads the layout resource, and
 * `bind` looks up each child in a fixed order and passes all of them to the constructor. The first
 * child not found stops the lookup and throws a NullPointerException naming its ID, so no binding
 * is returned with some views filled and others null.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwAnglingDataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNumText;

  @NonNull
  public final TextView anglingStateText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout threeLayout;

  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView degreesText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView weatherStateText;

  @NonNull
  public final TextView windLevelText;

  @NonNull
  public final TextView windTypeText;

  /**
   * The parameters come in the same order in which `bind` finds the views. The constructor does no
   * null checks, so callers other than `bind` must supply all twelve views themselves.
   */
  public XwAnglingDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anglingNumText, @NonNull TextView anglingStateText,
      @NonNull ImageView stateImage, @NonNull LinearLayout threeLayout,
      @NonNull LinearLayout twoLayout, @NonNull TextView contextText,
      @NonNull TextView degreesText, @NonNull TextView humidityText,
      @NonNull TextView pressureText, @NonNull TextView weatherStateText,
      @NonNull TextView windLevelText, @NonNull TextView windTypeText) {
    this.rootView = rootView;
    this.anglingNumText = anglingNumText;
    this.anglingStateText = anglingStateText;
    this.stateImage = stateImage;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
    this.contextText = contextText;
    this.degreesText = degreesText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.weatherStateText = weatherStateText;
    this.windLevelText = windLevelText;
    this.windTypeText = windTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is true. A supplied
    // parent still provides layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.xw_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingDataItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step first stores the ID name it is about to check, then breaks on null. If
    // `anglingNum` and `anglingState` are found but `imgState` is not, `missingId` is "imgState"
    // when control leaves the block, and the later lookups never run.
    missingId: {
      missingId = "anglingNum";
      TextView anglingNumText = rootView.findViewById(R.id.anglingNum);
      if (anglingNumText == null) {
        break missingId;
      }

      missingId = "anglingState";
      TextView anglingStateText = rootView.findViewById(R.id.anglingState);
      if (anglingStateText == null) {
        break missingId;
      }

      missingId = "imgState";
      ImageView stateImage = rootView.findViewById(R.id.imgState);
      if (stateImage == null) {
        break missingId;
      }

      missingId = "lyThree";
      LinearLayout threeLayout = rootView.findViewById(R.id.lyThree);
      if (threeLayout == null) {
        break missingId;
      }

      missingId = "lyTwo";
      LinearLayout twoLayout = rootView.findViewById(R.id.lyTwo);
      if (twoLayout == null) {
        break missingId;
      }

      missingId = "txtContext";
      TextView contextText = rootView.findViewById(R.id.txtContext);
      if (contextText == null) {
        break missingId;
      }

      missingId = "txtDegrees";
      TextView degreesText = rootView.findViewById(R.id.txtDegrees);
      if (degreesText == null) {
        break missingId;
      }

      missingId = "txtHumidity";
      TextView humidityText = rootView.findViewById(R.id.txtHumidity);
      if (humidityText == null) {
        break missingId;
      }

      missingId = "txtPressure";
      TextView pressureText = rootView.findViewById(R.id.txtPressure);
      if (pressureText == null) {
        break missingId;
      }

      missingId = "weatherState";
      TextView weatherStateText = rootView.findViewById(R.id.weatherState);
      if (weatherStateText == null) {
        break missingId;
      }

      // The string is the resource ID's name exactly as it is, which is why it differs from the
      // field `windLevelText`. Error messages therefore show resource names, not field names.
      missingId = "windLeve";
      TextView windLevelText = rootView.findViewById(R.id.windLeve);
      if (windLevelText == null) {
        break missingId;
      }

      missingId = "windType";
      TextView windTypeText = rootView.findViewById(R.id.windType);
      if (windTypeText == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new XwAnglingDataItemBinding((RelativeLayout) rootView, anglingNumText,
          anglingStateText, stateImage, threeLayout, twoLayout, contextText, degreesText,
          humidityText, pressureText, weatherStateText, windLevelText, windTypeText);
    }
    // Falling out of the labeled block by `break` is the only way to get here, so `missingId`
    // always holds a name that was actually checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
