/*
 * Gives typed access to the five views of the xw_item_video_info_air1 layout under a LinearLayout
 * root. inflate builds the layout unattached, optionally adds it to a parent and calls bind. bind
 * looks up each view by id and throws, naming the first one missing.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwItemVideoInfoAir1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView des;

    @NonNull
    public final TextView title;

    @NonNull
    public final TsFontTextView value;

    @NonNull
    public final RelativeLayout valueView;

    @NonNull
    public final TextView zhishu;

    /**
     * Arguments are stored as given; bind is the path that checks them for null.
     */
    public XwItemVideoInfoAir1Binding(@NonNull LinearLayout rootView,
                                       @NonNull TextView des, @NonNull TextView title,
                                       @NonNull TsFontTextView value, @NonNull RelativeLayout valueView,
                                       @NonNull TextView zhishu) {
        this.rootView = rootView;
        this.des = des;
        this.title = title;
        this.value = value;
        this.valueView = valueView;
        this.zhishu = zhishu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params only; attachment happens afterwards through addView, which
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static XwItemVideoInfoAir1Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.xw_item_video_info_air1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run des, title, value, valueView, zhishu. The first null breaks out of the block and
     * the error names it; for example, "videoInfoAirTitle" if only the title is missing. rootView
     * must be a LinearLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static XwItemVideoInfoAir1Binding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            TextView des = rootView.findViewById(R.id.video_info_air_des);
            if (des == null) {
                missingId = "videoInfoAirDes";
                break missing;
            }

            TextView title = rootView.findViewById(R.id.video_info_air_title);
            if (title == null) {
                missingId = "videoInfoAirTitle";
                break missing;
            }

            // Must be declared as a TsFontTextView in the layout, or the typed assignment throws
            // ClassCastException.
            TsFontTextView value = rootView.findViewById(R.id.video_info_air_value);
            if (value == null) {
                missingId = "videoInfoAirValue";
                break missing;
            }

            RelativeLayout valueView = rootView.findViewById(R.id.video_info_air_value_view);
            if (valueView == null) {
                missingId = "videoInfoAirValueView";
                break missing;
            }

            TextView zhishu = rootView.findViewById(R.id.video_info_air_zhishu);
            if (zhishu == null) {
                missingId = "videoInfoAirZhishu";
                break missing;
            }

            return new XwItemVideoInfoAir1Binding((LinearLayout) rootView, des, title, value,
                    valueView, zhishu);
        }
        // Reached only through break missing, so missingId is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
