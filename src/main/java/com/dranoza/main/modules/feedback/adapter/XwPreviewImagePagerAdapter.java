/*
 * Gives a ViewPager one ImageView per XwImageInfoBean. Each page's picture path is loaded with
 * Glide into a new view that is added to the container, and destroyItem removes that same view.
 * The view itself serves as the page key, so isViewFromObject compares by identity.
 */
package com.dranoza.main.modules.feedback.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;

import java.util.List;

/**
 * One page per picture of the preview screen.
 */
public class XwPreviewImagePagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<XwImageInfoBean> images;

    public XwPreviewImagePagerAdapter(Activity activity, List<XwImageInfoBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is not reached with it.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // Reads the list at position, so the list must not shrink while the pager holds this
        // position; a path Glide cannot load leaves the page blank.
        Glide.with(activity).load(images.get(position).path).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
