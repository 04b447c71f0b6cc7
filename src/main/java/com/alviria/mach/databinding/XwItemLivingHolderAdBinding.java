/*
 * Binds the living list's ad row layout, whose root is itself the ad container and which must hold
 * one child, view_default. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, then pass it to bind. bind finds the child and throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.sun.moon.weather.R;

public final class XwItemLivingHolderAdBinding implements ViewBinding
{

	@NonNull
	public final AdRelativeLayoutContainer commAdContainer;
	@NonNull
	private final AdRelativeLayoutContainer rootView;
	@NonNull
	public final View viewDefault;

	private XwItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
			@NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault)
	{
		this.rootView = rootView;
		this.commAdContainer = commAdContainer;
		this.viewDefault = viewDefault;
	}

	@NonNull
	public static XwItemLivingHolderAdBinding bind(@NonNull View view)
	{
		int id;
		missingId:
		{
			// The root view also serves as commAdContainer, so a layout whose root is another type
			// fails this cast with a ClassCastException.
			AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) view;

			id = R.id.view_default;
			View viewDefault = ViewBindings.findChildViewById(view, id);
			if (viewDefault == null)
			{
				// Breaking out of the labelled block skips the return and reaches the throw, with
				// id still holding the missing view's ID.
				break missingId;
			}

			return new XwItemLivingHolderAdBinding((AdRelativeLayoutContainer) view, commAdContainer, viewDefault);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static XwItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static XwItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.xw_item_living_holder_ad, parent, false);
		if (attachToParent)
		{
			// parent must not be null when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public AdRelativeLayoutContainer getRoot()
	{
		return rootView;
	}
}
