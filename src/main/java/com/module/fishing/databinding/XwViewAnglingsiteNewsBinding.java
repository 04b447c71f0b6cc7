/*
 * Binds the angling-site news item layout to typed view fields. inflate never attaches while
 * inflating; it adds the view to the parent itself when asked, then passes the root to bind. bind
 * looks up the three child views and builds the binding. If a view is missing, bind throws a
 * NullPointerException naming the first one it could not find, so a layout change that drops or
 * renames one of these IDs fails here at bind time.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewAnglingsiteNewsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flyNewsLayout;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView tvAnglingNewsTitle;

    public XwViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.flyNewsLayout = frameLayout;
        this.layoutContainer = relativeLayout;
        this.tvAnglingNewsTitle = textView;
    }

    @NonNull
    public static XwViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static XwViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attachment happens only through the explicit addView below, so passing z as true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.xw_view_anglingsite_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XwViewAnglingsiteNewsBinding bind(@NonNull View view) {
        String str;
        // Views are checked in the order flyNews, layout_container, tv_angling_news_title; if
        // flyNews exists but layout_container does not, the message ends with "layoutContainer".
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flyNews);
        if (frameLayout != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_container);
            if (relativeLayout != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_angling_news_title);
                if (textView != null) {
                    // The root view is cast to RelativeLayout, so the layout's top-level element
                    // must be one.
                    return new XwViewAnglingsiteNewsBinding((RelativeLayout) view, frameLayout, relativeLayout, textView);
                }
                str = "tvAnglingNewsTitle";
            } else {
                str = "layoutContainer";
            }
        } else {
            str = "flyNews";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
