/*
 * Wraps the ry_item_main layout, whose root is a FrameLayout with no bound children, so bind only
 * casts the view and getRoot returns it.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class RyItemMainBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	private RyItemMainBinding(@NonNull FrameLayout rootView)
	{
		this.rootView = rootView;
	}

	@NonNull
	public static RyItemMainBinding bind(@NonNull View rootView)
	{
		// Null is rejected here with a NullPointerException naming the argument, even though the
		// parameter is marked non-null.
		if (rootView == null)
		{
			throw new NullPointerException("rootView");
		}

		return new RyItemMainBinding((FrameLayout) rootView);
	}

	@NonNull
	public static RyItemMainBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RyItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The root is inflated detached and added below only when attachToParent is true, which
		// then needs a non-null parent.
		View root = inflater.inflate(R.layout.ry_item_main, parent, false);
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
