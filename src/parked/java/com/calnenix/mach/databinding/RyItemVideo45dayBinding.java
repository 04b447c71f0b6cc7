/*
 * Binds the ry_item_video_45day layout: a ConstraintLayout root with an ad FrameLayout, a play
 * area, a Space, two TextViews and four included sub-layouts. Each included sub-layout is wrapped
 * in its own binding class. bind checks the children in order, binds each include as soon as it is
 * found, and throws with the resource name of the first missing ID. The inflate methods inflate
 * the layout and hand the root to bind. getRoot returns the same ConstraintLayout as the public
 * rootView field.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemVideo45dayBinding implements ViewBinding
{

	@NonNull
	public final FrameLayout adContainer;
	@NonNull
	public final ConstraintLayout layoutPlayRoot;
	/**
	 * Same object as the private root that getRoot returns, because bind passes the bound view for
	 * both.
	 */
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final Space space;
	@NonNull
	public final TextView topVoiceIcon;
	/**
	 * Binding of the include found by R.id.video_45day_rain; the include's own views are reached
	 * through this object.
	 */
	@NonNull
	public final RyViewVideo45dayWaterBinding video45dayRain;
	@NonNull
	public final RyViewVideo45dayTempDiffBinding video45dayTempDiff;
	@NonNull
	public final RyViewVideo45dayTempDownBinding video45dayTempDown;
	@NonNull
	public final RyViewVideo45dayTempRiseBinding video45dayTempRise;
	@NonNull
	public final TextView videoTxt;
	@NonNull
	private final ConstraintLayout root;

	private RyItemVideo45dayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
			@NonNull ConstraintLayout layoutPlayRoot, @NonNull ConstraintLayout root, @NonNull Space space,
			@NonNull TextView topVoiceIcon, @NonNull RyViewVideo45dayWaterBinding video45dayRain,
			@NonNull RyViewVideo45dayTempDiffBinding video45dayTempDiff,
			@NonNull RyViewVideo45dayTempDownBinding video45dayTempDown,
			@NonNull RyViewVideo45dayTempRiseBinding video45dayTempRise, @NonNull TextView videoTxt)
	{
		// The parameters rootView and root go to the opposite fields. This makes no difference
		// because bind supplies the same view for both.
		this.root = rootView;
		this.adContainer = adContainer;
		this.layoutPlayRoot = layoutPlayRoot;
		this.rootView = root;
		this.space = space;
		this.topVoiceIcon = topVoiceIcon;
		this.video45dayRain = video45dayRain;
		this.video45dayTempDiff = video45dayTempDiff;
		this.video45dayTempDown = video45dayTempDown;
		this.video45dayTempRise = video45dayTempRise;
		this.videoTxt = videoTxt;
	}

	@NonNull
	public static RyItemVideo45dayBinding bind(@NonNull View view)
	{
		int id;
		// id is reassigned before each lookup, so after a break the shared error path knows which
		// child was missing; for example, a missing space reports space and skips every later ID.
		missingId:
		{
			id = R.id.ad_container;
			FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
			if (adContainer == null)
			{
				break missingId;
			}

			id = R.id.layoutPlayRoot;
			ConstraintLayout layoutPlayRoot = ViewBindings.findChildViewById(view, id);
			if (layoutPlayRoot == null)
			{
				break missingId;
			}

			// The root is the bound view itself and needs no lookup. The cast throws
			// ClassCastException if it is not a ConstraintLayout.
			ConstraintLayout root = (ConstraintLayout) view;

			id = R.id.space;
			Space space = ViewBindings.findChildViewById(view, id);
			if (space == null)
			{
				break missingId;
			}

			id = R.id.top_voice_icon;
			TextView topVoiceIcon = ViewBindings.findChildViewById(view, id);
			if (topVoiceIcon == null)
			{
				break missingId;
			}

			id = R.id.video_45day_rain;
			View video45dayRain = ViewBindings.findChildViewById(view, id);
			if (video45dayRain == null)
			{
				break missingId;
			}
			// The include is bound as soon as it is found, so its bind runs before the IDs that
			// follow are checked. The binding object, not the raw View, is what this class
			// exposes.
			RyViewVideo45dayWaterBinding binding_video45dayRain = RyViewVideo45dayWaterBinding.bind(video45dayRain);

			id = R.id.video_45day_temp_diff;
			View video45dayTempDiff = ViewBindings.findChildViewById(view, id);
			if (video45dayTempDiff == null)
			{
				break missingId;
			}
			RyViewVideo45dayTempDiffBinding binding_video45dayTempDiff = RyViewVideo45dayTempDiffBinding
					.bind(video45dayTempDiff);

			id = R.id.video_45day_temp_down;
			View video45dayTempDown = ViewBindings.findChildViewById(view, id);
			if (video45dayTempDown == null)
			{
				break missingId;
			}
			RyViewVideo45dayTempDownBinding binding_video45dayTempDown = RyViewVideo45dayTempDownBinding
					.bind(video45dayTempDown);

			id = R.id.video_45day_temp_rise;
			View video45dayTempRise = ViewBindings.findChildViewById(view, id);
			if (video45dayTempRise == null)
			{
				break missingId;
			}
			RyViewVideo45dayTempRiseBinding binding_video45dayTempRise = RyViewVideo45dayTempRiseBinding
					.bind(video45dayTempRise);

			id = R.id.video_txt;
			TextView videoTxt = ViewBindings.findChildViewById(view, id);
			if (videoTxt == null)
			{
				break missingId;
			}

			// A null from any lookup leaves the block before this point, so every field receives a
			// non-null value.
			return new RyItemVideo45dayBinding((ConstraintLayout) view, adContainer, layoutPlayRoot, root, space,
					topVoiceIcon, binding_video45dayRain, binding_video45dayTempDiff, binding_video45dayTempDown,
					binding_video45dayTempRise, videoTxt);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static RyItemVideo45dayBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RyItemVideo45dayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The layout is inflated detached, so parent only shapes the layout params. attachToParent
		// true requires a non-null parent for addView.
		View root = inflater.inflate(R.layout.ry_item_video_45day, parent, false);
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
		return root;
	}
}
