/*
 * Binds the views of the ry_item_home_weather_list layout: a ConstraintLayout root holding two
 * FrameLayouts and a title TextView. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up each child by ID and throws on the first one missing. getRoot returns the
 * root that bind received.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemHomeWeatherListBinding implements ViewBinding
{

	@NonNull
	public final FrameLayout adContainer;
	@NonNull
	public final FrameLayout container;
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final TextView title;

	private RyItemHomeWeatherListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
			@NonNull FrameLayout container, @NonNull TextView title)
	{
		this.rootView = rootView;
		this.adContainer = adContainer;
		this.container = container;
		this.title = title;
	}

	@NonNull
	public static RyItemHomeWeatherListBinding bind(@NonNull View view)
	{
		int id;
		// The labeled block sends every failed lookup to one error path. id is set before each
		// lookup, so after a break it still holds the ID of the view that was not found; for
		// example, a missing container reports container and never searches for title.
		missingId:
		{
			id = R.id.ad_container;
			FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
			if (adContainer == null)
			{
				break missingId;
			}

			id = R.id.container;
			FrameLayout container = ViewBindings.findChildViewById(view, id);
			if (container == null)
			{
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(view, id);
			if (title == null)
			{
				break missingId;
			}

			// The cast throws ClassCastException if the bound view is not a ConstraintLayout.
			return new RyItemHomeWeatherListBinding((ConstraintLayout) view, adContainer, container, title);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static RyItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RyItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// Passing parent with false lets the inflater build layout params from parent without
		// attaching the view. Attaching happens below, so attachToParent true needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.ry_item_home_weather_list, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
}
