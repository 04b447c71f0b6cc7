/*
 * View binding for a layout with a LinearLayout root holding a RecyclerView item_rlv and a
 * TextView tv_mdl_title. inflate builds the layout, adds it to the parent if asked, and passes it
 * to bind. bind finds both children and throws a NullPointerException naming the first missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyViewLifeTabHolderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemRlv;

    @NonNull
    public final TextView tvMdlTitle;

    private RyViewLifeTabHolderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemRlv, @NonNull TextView tvMdlTitle) {
        this.rootView = rootView;
        this.itemRlv = itemRlv;
        this.tvMdlTitle = tvMdlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyViewLifeTabHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps inflate returning the new root. When attachment is asked for, addView
        // does it, so bind still gets that root and not the parent.
        View root = inflater.inflate(R.layout.ry_view_life_tab_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyViewLifeTabHolderLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is set before each lookup so that, on break, it names the view that was not
            // found; item_rlv is checked before tv_mdl_title.
            id = R.id.item_rlv;
            RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
            if (itemRlv == null) {
                break missingId;
            }

            id = R.id.tv_mdl_title;
            TextView tvMdlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMdlTitle == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException.
            return new RyViewLifeTabHolderLayoutBinding((LinearLayout) rootView, itemRlv,
                    tvMdlTitle);
        }
        // Example: if item_rlv is found but tv_mdl_title is not, id holds R.id.tv_mdl_title and
        // the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
