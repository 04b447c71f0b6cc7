/*
 * Gives typed access to six views of the xw_item_video_info_air layout under a LinearLayout root:
 * two RelativeLayout containers and four TextViews. The static inflate methods create the layout
 * without attaching it, add it to a parent on request and pass it to bind. bind resolves each id
 * in turn and either builds the binding or throws for the first one not found.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwItemVideoInfoAirBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView quality;

    @NonNull
    public final RelativeLayout qualityView;

    @NonNull
    public final TextView uv;

    @NonNull
    public final TextView uvDesc;

    @NonNull
    public final RelativeLayout uvView;

    @NonNull
    public final TextView qualityLevel;

    /**
     * Fields match the parameters one to one in this order. Four parameters are TextViews, so
     * swapping two would compile and bind the wrong view.
     */
    public XwItemVideoInfoAirBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView quality, @NonNull RelativeLayout qualityView,
                                      @NonNull TextView uv, @NonNull TextView uvDesc,
                                      @NonNull RelativeLayout uvView, @NonNull TextView qualityLevel) {
        this.rootView = rootView;
        this.quality = quality;
        this.qualityView = qualityView;
        this.uv = uv;
        this.uvDesc = uvDesc;
        this.uvView = uvView;
        this.qualityLevel = qualityLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static XwItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static XwItemVideoInfoAirBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's own root, which bind needs, even when a parent is given for
        // layout params.
        View root = inflater.inflate(R.layout.xw_item_video_info_air, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run quality, qualityView, uv, uvDesc, uvView, qualityLevel; the first null stops the
     * search and is named in the exception. A root that is not a LinearLayout makes the final cast
     * throw ClassCastException.
     */
    @NonNull
    public static XwItemVideoInfoAirBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            TextView quality = rootView.findViewById(R.id.video_info_air_quality);
            if (quality == null) {
                missingId = "videoInfoAirQuality";
                break missing;
            }

            RelativeLayout qualityView = rootView.findViewById(R.id.video_info_air_quality_view);
            if (qualityView == null) {
                missingId = "videoInfoAirQualityView";
                break missing;
            }

            TextView uv = rootView.findViewById(R.id.video_info_air_uv);
            if (uv == null) {
                missingId = "videoInfoAirUv";
                break missing;
            }

            TextView uvDesc = rootView.findViewById(R.id.video_info_air_uv_desc);
            if (uvDesc == null) {
                missingId = "videoInfoAirUvDesc";
                break missing;
            }

            RelativeLayout uvView = rootView.findViewById(R.id.video_info_air_uv_view);
            if (uvView == null) {
                missingId = "videoInfoAirUvView";
                break missing;
            }

            // Looked up last, so a layout missing only this view passes the five checks above
            // before failing with "videoInfoThreeQualityLevel".
            TextView qualityLevel = rootView.findViewById(R.id.video_info_three_quality_level);
            if (qualityLevel == null) {
                missingId = "videoInfoThreeQualityLevel";
                break missing;
            }

            return new XwItemVideoInfoAirBinding((LinearLayout) rootView, quality, qualityView,
                    uv, uvDesc, uvView, qualityLevel);
        }
        // Reached only through break missing, so missingId is always assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
