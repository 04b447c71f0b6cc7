/*
 * View binding for the ad item layout, whose root is itself an AdRelativeLayoutContainer holding
 * one child with id view_default. inflate creates the layout without attaching it, adds it to the
 * parent if asked, and then calls bind. bind looks up the child and throws a NullPointerException
 * naming the id when it is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.sun.moon.weather.R;

public final class RyViewLifeHolderItemAdLayoutBinding implements ViewBinding {
    @NonNull
    private final AdRelativeLayoutContainer rootView;

    /**
     * Same object as rootView: the root of this layout also serves as the ad container.
     */
    @NonNull
    public final AdRelativeLayoutContainer commAdContainer;

    @NonNull
    public final View viewDefault;

    private RyViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
            @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
        this.rootView = rootView;
        this.commAdContainer = commAdContainer;
        this.viewDefault = viewDefault;
    }

    @Override
    @NonNull
    public AdRelativeLayoutContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static RyViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params. Attachment is
        // done by hand afterwards, so bind gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.ry_view_life_holder_item_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not an AdRelativeLayoutContainer.
        AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

        int id;
        // The labelled block lets a failed lookup break out with id set, so there is a single
        // throw path; the return inside it is the success path.
        missingId: {
            View viewDefault = ViewBindings.findChildViewById(rootView, R.id.view_default);
            if (viewDefault == null) {
                id = R.id.view_default;
                break missingId;
            }

            return new RyViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView, commAdContainer, viewDefault);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
