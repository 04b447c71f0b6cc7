/*
 * Binds the ry_item_video_45day_day layout: a LinearLayout root holding day and night
 * sky-condition icons and marquee texts, a date, a temperature and a divider. bind checks seven
 * children in a fixed order and reports the first missing one by resource name. The inflate
 * methods inflate the layout and then call bind.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoza.main.main.view.MarqueeTextView;
import com.sun.moon.weather.R;

public final class RyItemVideo45dayDayBinding implements ViewBinding
{

	@NonNull
	public final ImageView ivSkyconDay;
	@NonNull
	public final ImageView ivSkyconNight;
	/**
	 * Public alias of the root; it holds the same LinearLayout as the private root field that
	 * getRoot returns.
	 */
	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final TextView tvDateInfo;
	@NonNull
	public final MarqueeTextView tvSkyconDay;
	@NonNull
	public final MarqueeTextView tvSkyconNight;
	@NonNull
	public final TextView tvTemp;
	@NonNull
	public final View viewDivider;
	@NonNull
	private final LinearLayout root;

	private RyItemVideo45dayDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkyconDay,
			@NonNull ImageView ivSkyconNight, @NonNull LinearLayout root, @NonNull TextView tvDateInfo,
			@NonNull MarqueeTextView tvSkyconDay, @NonNull MarqueeTextView tvSkyconNight, @NonNull TextView tvTemp,
			@NonNull View viewDivider)
	{
		// The parameters are assigned crosswise, rootView to root and root to rootView. bind
		// passes the same view for both, so the two fields never differ.
		this.root = rootView;
		this.ivSkyconDay = ivSkyconDay;
		this.ivSkyconNight = ivSkyconNight;
		this.rootView = root;
		this.tvDateInfo = tvDateInfo;
		this.tvSkyconDay = tvSkyconDay;
		this.tvSkyconNight = tvSkyconNight;
		this.tvTemp = tvTemp;
		this.viewDivider = viewDivider;
	}

	@NonNull
	public static RyItemVideo45dayDayBinding bind(@NonNull View view)
	{
		// id tracks the lookup in progress so the code after the labeled block can name whichever
		// view was missing. Lookups stop at the first null; for example, if tvSkyconNight is
		// absent, tvTemp and viewDivider are never searched.
		int id;
		missingId:
		{
			id = R.id.ivSkyconDay;
			ImageView ivSkyconDay = ViewBindings.findChildViewById(view, id);
			if (ivSkyconDay == null)
			{
				break missingId;
			}

			id = R.id.ivSkyconNight;
			ImageView ivSkyconNight = ViewBindings.findChildViewById(view, id);
			if (ivSkyconNight == null)
			{
				break missingId;
			}

			// The root needs no lookup because it is the bound view itself. The cast throws
			// ClassCastException for any other view type.
			LinearLayout root = (LinearLayout) view;

			id = R.id.tvDateInfo;
			TextView tvDateInfo = ViewBindings.findChildViewById(view, id);
			if (tvDateInfo == null)
			{
				break missingId;
			}

			id = R.id.tvSkyconDay;
			MarqueeTextView tvSkyconDay = ViewBindings.findChildViewById(view, id);
			if (tvSkyconDay == null)
			{
				break missingId;
			}

			id = R.id.tvSkyconNight;
			MarqueeTextView tvSkyconNight = ViewBindings.findChildViewById(view, id);
			if (tvSkyconNight == null)
			{
				break missingId;
			}

			id = R.id.tvTemp;
			TextView tvTemp = ViewBindings.findChildViewById(view, id);
			if (tvTemp == null)
			{
				break missingId;
			}

			id = R.id.viewDivider;
			View viewDivider = ViewBindings.findChildViewById(view, id);
			if (viewDivider == null)
			{
				break missingId;
			}

			return new RyItemVideo45dayDayBinding((LinearLayout) view, ivSkyconDay, ivSkyconNight, root, tvDateInfo,
					tvSkyconDay, tvSkyconNight, tvTemp, viewDivider);
		}
		// Only a break reaches here, with id naming the missing child.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static RyItemVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RyItemVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The layout is inflated without attaching, so parent only supplies layout params.
		// attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.ry_item_video_45day_day, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public LinearLayout getRoot()
	{
		return root;
	}
}
