/*
 * Binds the ry_item_three_days_weather layout: a FrameLayout root containing a RelativeLayout
 * homeRootView and a nested RecyclerView. bind looks up homeRootView, then inner_recyclerView. It
 * stops at the first absent one and throws with its resource name. The inflate methods inflate the
 * layout and pass its root to bind.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemThreeDaysWeatherBinding implements ViewBinding
{

	/**
	 * This is a child found by R.id.homeRootView, not the binding's root; the root is the
	 * FrameLayout held in rootView.
	 */
	@NonNull
	public final RelativeLayout homeRootView;
	@NonNull
	public final RecyclerView innerRecyclerView;
	@NonNull
	private final FrameLayout rootView;

	private RyItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout homeRootView,
			@NonNull RecyclerView innerRecyclerView)
	{
		this.rootView = rootView;
		this.homeRootView = homeRootView;
		this.innerRecyclerView = innerRecyclerView;
	}

	@NonNull
	public static RyItemThreeDaysWeatherBinding bind(@NonNull View view)
	{
		int id;
		missingId:
		{
			id = R.id.homeRootView;
			RelativeLayout homeRootView = ViewBindings.findChildViewById(view, id);
			if (homeRootView == null)
			{
				break missingId;
			}

			id = R.id.inner_recyclerView;
			RecyclerView innerRecyclerView = ViewBindings.findChildViewById(view, id);
			if (innerRecyclerView == null)
			{
				break missingId;
			}

			// The cast throws ClassCastException if the bound view is not a FrameLayout.
			return new RyItemThreeDaysWeatherBinding((FrameLayout) view, homeRootView, innerRecyclerView);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static RyItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RyItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// parent only supplies layout params here; attaching is done by addView below, so
		// attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.ry_item_three_days_weather, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public FrameLayout getRoot()
	{
		return rootView;
	}
}
