/*
 * Binds the video_item_ag_other layout, whose LinearLayout root holds 23 AgOtherView children and
 * four TextView titles. inflate builds the tree and passes it to bind, which looks up all 27
 * children by ID in a fixed order. It either returns one holder with every field filled or throws
 * naming the first missing ID. The fields are final and set only by the constructor, so a binding
 * never changes which views it points to.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.video.widget.AgOtherView;
import com.sun.moon.weather.R;

public final class VideoItemAgOtherBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    /**
     * The AgOtherView fields are named line11 to line14, line21 to line24, line31 to line34,
     * line41 to line44, line51 to line53 and line61 to line64, so the fifth group holds three
     * views and every other group holds four.
     */
    @NonNull
    public final AgOtherView line11;
    @NonNull
    public final AgOtherView line12;
    @NonNull
    public final AgOtherView line13;
    @NonNull
    public final AgOtherView line14;
    @NonNull
    public final AgOtherView line21;
    @NonNull
    public final AgOtherView line22;
    @NonNull
    public final AgOtherView line23;
    @NonNull
    public final AgOtherView line24;
    @NonNull
    public final AgOtherView line31;
    @NonNull
    public final AgOtherView line32;
    @NonNull
    public final AgOtherView line33;
    @NonNull
    public final AgOtherView line34;
    @NonNull
    public final AgOtherView line41;
    @NonNull
    public final AgOtherView line42;
    @NonNull
    public final AgOtherView line43;
    @NonNull
    public final AgOtherView line44;
    @NonNull
    public final AgOtherView line51;
    @NonNull
    public final AgOtherView line52;
    @NonNull
    public final AgOtherView line53;
    @NonNull
    public final AgOtherView line61;
    @NonNull
    public final AgOtherView line62;
    @NonNull
    public final AgOtherView line63;
    @NonNull
    public final AgOtherView line64;
    /**
     * The four title fields are plain TextViews, and bind looks them up only after every
     * AgOtherView has been found.
     */
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;

    /**
     * Arguments arrive in the same order as the fields are declared. Because most of them share
     * the type AgOtherView, swapping two arguments still compiles and binds the wrong views, so
     * call sites must keep this order.
     */
    public VideoItemAgOtherBinding(@NonNull LinearLayout root,
                                    @NonNull AgOtherView line11, @NonNull AgOtherView line12,
                                    @NonNull AgOtherView line13, @NonNull AgOtherView line14,
                                    @NonNull AgOtherView line21, @NonNull AgOtherView line22,
                                    @NonNull AgOtherView line23, @NonNull AgOtherView line24,
                                    @NonNull AgOtherView line31, @NonNull AgOtherView line32,
                                    @NonNull AgOtherView line33, @NonNull AgOtherView line34,
                                    @NonNull AgOtherView line41, @NonNull AgOtherView line42,
                                    @NonNull AgOtherView line43, @NonNull AgOtherView line44,
                                    @NonNull AgOtherView line51, @NonNull AgOtherView line52,
                                    @NonNull AgOtherView line53, @NonNull AgOtherView line61,
                                    @NonNull AgOtherView line62, @NonNull AgOtherView line63,
                                    @NonNull AgOtherView line64, @NonNull TextView title1,
                                    @NonNull TextView title2, @NonNull TextView title3,
                                    @NonNull TextView title4) {
        this.root = root;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line14 = line14;
        this.line21 = line21;
        this.line22 = line22;
        this.line23 = line23;
        this.line24 = line24;
        this.line31 = line31;
        this.line32 = line32;
        this.line33 = line33;
        this.line34 = line34;
        this.line41 = line41;
        this.line42 = line42;
        this.line43 = line43;
        this.line44 = line44;
        this.line51 = line51;
        this.line52 = line52;
        this.line53 = line53;
        this.line61 = line61;
        this.line62 = line62;
        this.line63 = line63;
        this.line64 = line64;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is also the view inflate
        // attached when asked to.
        return root;
    }

    /**
     * Passes a null parent with no attachment, so the root gets no layout params from a parent and
     * the caller must attach it.
     */
    @NonNull
    public static VideoItemAgOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemAgOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params and attachment is a separate step, so attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.video_item_ag_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemAgOtherBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        // A break jumps past the return to the throw at the end, carrying whatever name was last
        // written to missingId; every break follows an assignment, so the message never contains
        // null.
        missingId: {
            missingId = "line11";
            // findViewById is generic, so this assignment casts to AgOtherView; an element with
            // this ID but of another view type throws ClassCastException instead of reaching the
            // null check.
            AgOtherView line11 = rootView.findViewById(R.id.line11);
            if (line11 == null) {
                break missingId;
            }

            missingId = "line12";
            AgOtherView line12 = rootView.findViewById(R.id.line12);
            if (line12 == null) {
                break missingId;
            }

            missingId = "line13";
            AgOtherView line13 = rootView.findViewById(R.id.line13);
            if (line13 == null) {
                break missingId;
            }

            // Each block repeats three steps: record the name, look the view up, and break on
            // null. Adding a view means adding a block here, plus a field, a constructor parameter
            // and an argument below, all in matching positions.
            missingId = "line14";
            AgOtherView line14 = rootView.findViewById(R.id.line14);
            if (line14 == null) {
                break missingId;
            }

            missingId = "line21";
            AgOtherView line21 = rootView.findViewById(R.id.line21);
            if (line21 == null) {
                break missingId;
            }

            missingId = "line22";
            AgOtherView line22 = rootView.findViewById(R.id.line22);
            if (line22 == null) {
                break missingId;
            }

            missingId = "line23";
            AgOtherView line23 = rootView.findViewById(R.id.line23);
            if (line23 == null) {
                break missingId;
            }

            missingId = "line24";
            AgOtherView line24 = rootView.findViewById(R.id.line24);
            if (line24 == null) {
                break missingId;
            }

            missingId = "line31";
            AgOtherView line31 = rootView.findViewById(R.id.line31);
            if (line31 == null) {
                break missingId;
            }

            missingId = "line32";
            AgOtherView line32 = rootView.findViewById(R.id.line32);
            if (line32 == null) {
                break missingId;
            }

            // If line33 is absent, the lookups for line11 through line32 succeed, missingId
            // becomes "line33" and the check breaks. The exception then reads "Missing required
            // view with ID: line33", and later IDs are never looked up.
            missingId = "line33";
            AgOtherView line33 = rootView.findViewById(R.id.line33);
            if (line33 == null) {
                break missingId;
            }

            missingId = "line34";
            AgOtherView line34 = rootView.findViewById(R.id.line34);
            if (line34 == null) {
                break missingId;
            }

            missingId = "line41";
            AgOtherView line41 = rootView.findViewById(R.id.line41);
            if (line41 == null) {
                break missingId;
            }

            missingId = "line42";
            AgOtherView line42 = rootView.findViewById(R.id.line42);
            if (line42 == null) {
                break missingId;
            }

            missingId = "line43";
            AgOtherView line43 = rootView.findViewById(R.id.line43);
            if (line43 == null) {
                break missingId;
            }

            missingId = "line44";
            AgOtherView line44 = rootView.findViewById(R.id.line44);
            if (line44 == null) {
                break missingId;
            }

            // The series runs 51, 52, 53 and then moves to 61, because bind never asks for an ID
            // named line54.
            missingId = "line51";
            AgOtherView line51 = rootView.findViewById(R.id.line51);
            if (line51 == null) {
                break missingId;
            }

            missingId = "line52";
            AgOtherView line52 = rootView.findViewById(R.id.line52);
            if (line52 == null) {
                break missingId;
            }

            missingId = "line53";
            AgOtherView line53 = rootView.findViewById(R.id.line53);
            if (line53 == null) {
                break missingId;
            }

            missingId = "line61";
            AgOtherView line61 = rootView.findViewById(R.id.line61);
            if (line61 == null) {
                break missingId;
            }

            missingId = "line62";
            AgOtherView line62 = rootView.findViewById(R.id.line62);
            if (line62 == null) {
                break missingId;
            }

            missingId = "line63";
            AgOtherView line63 = rootView.findViewById(R.id.line63);
            if (line63 == null) {
                break missingId;
            }

            missingId = "line64";
            AgOtherView line64 = rootView.findViewById(R.id.line64);
            if (line64 == null) {
                break missingId;
            }

            // Titles are checked last, so a layout missing both a line view and a title reports
            // the line view.
            missingId = "title1";
            TextView title1 = rootView.findViewById(R.id.title1);
            if (title1 == null) {
                break missingId;
            }

            missingId = "title2";
            TextView title2 = rootView.findViewById(R.id.title2);
            if (title2 == null) {
                break missingId;
            }

            missingId = "title3";
            TextView title3 = rootView.findViewById(R.id.title3);
            if (title3 == null) {
                break missingId;
            }

            missingId = "title4";
            TextView title4 = rootView.findViewById(R.id.title4);
            if (title4 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, from line11 first to
            // title4 last. The root cast requires the layout's top element to be a LinearLayout.
            return new VideoItemAgOtherBinding((LinearLayout) rootView, line11, line12, line13,
                    line14, line21, line22, line23, line24, line31, line32, line33, line34, line41,
                    line42, line43, line44, line51, line52, line53, line61, line62, line63, line64,
                    title1, title2, title3, title4);
        }
        // NullPointerException is unchecked, so callers need no throws clause, and a layout whose
        // IDs do not match fails at the first bind rather than later on field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
