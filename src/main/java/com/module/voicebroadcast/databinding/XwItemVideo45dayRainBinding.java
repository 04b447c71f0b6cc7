/*
 * Holds typed references to the twenty views of the xw_item_video_45day_rain layout plus the view
 * it was bound from. inflate builds the layout without attaching it, optionally adds it to a
 * parent, and hands it to bind. bind looks each view up by id and builds the binding only when
 * every one is found; otherwise it throws, naming the first missing id. All fields are final and
 * set once in the constructor.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.main.main.view.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

/**
 * Implements ViewBinding, so getRoot hands back the view the binding was built from.
 */
public final class XwItemVideo45dayRainBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; this is what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout leftTxt;

    /**
     * bind only reaches the constructor after confirming this MarqueeTextView and every other view
     * is non-null.
     */
    @NonNull
    public final MarqueeTextView oneDesc;

    @NonNull
    public final View oneDivide;

    @NonNull
    public final ImageView oneIcon;

    @NonNull
    public final LinearLayout oneLlyt;

    /**
     * The layout must declare this view as a TsFontTextView; otherwise the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final TsFontTextView oneTime;

    @NonNull
    public final FrameLayout skyconFlyt;

    @NonNull
    public final MarqueeTextView threeDesc;

    @NonNull
    public final ImageView threeIcon;

    @NonNull
    public final LinearLayout threeLlyt;

    @NonNull
    public final TextView threeTime;

    @NonNull
    public final TsFontTextView tianshu;

    @NonNull
    public final MarqueeTextView twoDesc;

    @NonNull
    public final View twoDivide;

    @NonNull
    public final ImageView twoIcon;

    @NonNull
    public final LinearLayout twoLlyt;

    @NonNull
    public final TextView twoTime;

    /**
     * Found inside rootView by R.id.root_view. findViewById also checks the view it is called on,
     * so this can be the same object as rootView when the layout root carries that id.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Parameter order differs from field order: root comes second, right after rootView. Many
     * parameters share a type, so a swapped argument would still compile and bind the wrong view.
     */
    public XwItemVideo45dayRainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
                                        @NonNull TextView desc, @NonNull ImageView icon,
                                        @NonNull RelativeLayout leftTxt, @NonNull MarqueeTextView oneDesc,
                                        @NonNull View oneDivide, @NonNull ImageView oneIcon,
                                        @NonNull LinearLayout oneLlyt, @NonNull TsFontTextView oneTime,
                                        @NonNull FrameLayout skyconFlyt,
                                        @NonNull MarqueeTextView threeDesc, @NonNull ImageView threeIcon,
                                        @NonNull LinearLayout threeLlyt, @NonNull TextView threeTime,
                                        @NonNull TsFontTextView tianshu, @NonNull MarqueeTextView twoDesc,
                                        @NonNull View twoDivide, @NonNull ImageView twoIcon,
                                        @NonNull LinearLayout twoLlyt, @NonNull TextView twoTime) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.leftTxt = leftTxt;
        this.oneDesc = oneDesc;
        this.oneDivide = oneDivide;
        this.oneIcon = oneIcon;
        this.oneLlyt = oneLlyt;
        this.oneTime = oneTime;
        this.skyconFlyt = skyconFlyt;
        this.threeDesc = threeDesc;
        this.threeIcon = threeIcon;
        this.threeLlyt = threeLlyt;
        this.threeTime = threeTime;
        this.tianshu = tianshu;
        this.twoDesc = twoDesc;
        this.twoDivide = twoDivide;
        this.twoIcon = twoIcon;
        this.twoLlyt = twoLlyt;
        this.twoTime = twoTime;
        this.root = root;
    }

    /**
     * Returns the view bind received, not the root field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static XwItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets it supply layout params while attachment is decided here.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static XwItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.xw_item_video_45day_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order inside a labelled block. The first null lookup records
     * its name and breaks out, skipping the rest, and the method then throws NullPointerException.
     * If rootView is not a RelativeLayout, the cast in the final constructor call throws
     * ClassCastException instead.
     */
    @NonNull
    public static XwItemVideo45dayRainBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            RelativeLayout root = rootView.findViewById(R.id.root_view);
            if (root == null) {
                missingId = "rootView";
                break missing;
            }

            // findViewById searches rootView and all of its descendants, so these views may sit at
            // any depth.
            TextView desc = rootView.findViewById(R.id.video_45day_rain_desc);
            if (desc == null) {
                missingId = "video45dayRainDesc";
                break missing;
            }

            ImageView icon = rootView.findViewById(R.id.video_45day_rain_icon);
            if (icon == null) {
                missingId = "video45dayRainIcon";
                break missing;
            }

            RelativeLayout leftTxt = rootView.findViewById(R.id.video_45day_rain_left_txt);
            if (leftTxt == null) {
                missingId = "video45dayRainLeftTxt";
                break missing;
            }

            MarqueeTextView oneDesc = rootView.findViewById(R.id.video_45day_rain_one_desc);
            if (oneDesc == null) {
                missingId = "video45dayRainOneDesc";
                break missing;
            }

            View oneDivide = rootView.findViewById(R.id.video_45day_rain_one_divide);
            if (oneDivide == null) {
                missingId = "video45dayRainOneDivide";
                break missing;
            }

            ImageView oneIcon = rootView.findViewById(R.id.video_45day_rain_one_icon);
            if (oneIcon == null) {
                missingId = "video45dayRainOneIcon";
                break missing;
            }

            LinearLayout oneLlyt = rootView.findViewById(R.id.video_45day_rain_one_llyt);
            if (oneLlyt == null) {
                missingId = "video45dayRainOneLlyt";
                break missing;
            }

            TsFontTextView oneTime = rootView.findViewById(R.id.video_45day_rain_one_time);
            if (oneTime == null) {
                missingId = "video45dayRainOneTime";
                break missing;
            }

            FrameLayout skyconFlyt = rootView.findViewById(R.id.video_45day_rain_skyconFlyt);
            if (skyconFlyt == null) {
                missingId = "video45dayRainSkyconFlyt";
                break missing;
            }

            MarqueeTextView threeDesc = rootView.findViewById(R.id.video_45day_rain_three_desc);
            if (threeDesc == null) {
                missingId = "video45dayRainThreeDesc";
                break missing;
            }

            ImageView threeIcon = rootView.findViewById(R.id.video_45day_rain_three_icon);
            if (threeIcon == null) {
                missingId = "video45dayRainThreeIcon";
                break missing;
            }

            LinearLayout threeLlyt = rootView.findViewById(R.id.video_45day_rain_three_llyt);
            if (threeLlyt == null) {
                missingId = "video45dayRainThreeLlyt";
                break missing;
            }

            TextView threeTime = rootView.findViewById(R.id.video_45day_rain_three_time);
            if (threeTime == null) {
                missingId = "video45dayRainThreeTime";
                break missing;
            }

            TsFontTextView tianshu = rootView.findViewById(R.id.video_45day_rain_tianshu);
            if (tianshu == null) {
                missingId = "video45dayRainTianshu";
                break missing;
            }

            MarqueeTextView twoDesc = rootView.findViewById(R.id.video_45day_rain_two_desc);
            if (twoDesc == null) {
                missingId = "video45dayRainTwoDesc";
                break missing;
            }

            View twoDivide = rootView.findViewById(R.id.video_45day_rain_two_divide);
            if (twoDivide == null) {
                missingId = "video45dayRainTwoDivide";
                break missing;
            }

            ImageView twoIcon = rootView.findViewById(R.id.video_45day_rain_two_icon);
            if (twoIcon == null) {
                missingId = "video45dayRainTwoIcon";
                break missing;
            }

            LinearLayout twoLlyt = rootView.findViewById(R.id.video_45day_rain_two_llyt);
            if (twoLlyt == null) {
                missingId = "video45dayRainTwoLlyt";
                break missing;
            }

            TextView twoTime = rootView.findViewById(R.id.video_45day_rain_two_time);
            if (twoTime == null) {
                missingId = "video45dayRainTwoTime";
                break missing;
            }

            // Reached only when all twenty lookups succeeded.
            return new XwItemVideo45dayRainBinding((RelativeLayout) rootView, root, desc, icon, leftTxt,
                    oneDesc, oneDivide, oneIcon, oneLlyt, oneTime, skyconFlyt, threeDesc, threeIcon,
                    threeLlyt, threeTime, tianshu, twoDesc, twoDivide, twoIcon, twoLlyt, twoTime);
        }
        // Reached only through break missing, so missingId is always assigned here. For example, a
        // layout without video_45day_rain_icon fails with "Missing required view with ID:
        // video45dayRainIcon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
