/*
 * Finds the cover and play icon image views of one video banner item once, when the holder is
 * created, so the adapter can load covers into coverImage on each bind without searching the
 * layout again.
 */
package com.alviria.mach.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.moon.weather.R;

public class XwVideoImageHolder extends  RecyclerView.ViewHolder {
    public ImageView coverImage;
    public ImageView playIcon;
    public XwVideoImageHolder(@NonNull View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.image_cover);
        playIcon = itemView.findViewById(R.id.image_play);
    }
}
