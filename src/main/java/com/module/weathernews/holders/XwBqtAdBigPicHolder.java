/*
 * A ViewHolder for a large-picture ad item in the news adapter. ButterKnife binds its views
 * through ThirdViewUtil in the constructor. bindData fills the title, source, formatted update
 * time and picture, then wires up the delete icon. Tapping delete runs a scale-out animation on
 * the item and tells the adapter to close the ad at the bound position for the adapter's channel.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_res.helper.AnimUtils;
import com.comm.common_sdk.utils.CollectionUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.bean.XwInfoStreamAd;
import com.sun.moon.weather.R;

public class XwBqtAdBigPicHolder extends XwBaseViewHolder {
    public static final String TAG = "XtBqtAdBigPicHolder";

    @BindView(3657)
    public LinearLayout v_parent;
    @BindView(3620)
    public TextView tvGtime;
    @BindView(3295)
    public TextView videoTitle;
    @BindView(3291)
    public TextView videoAuthor;
    @BindView(3292)
    public ImageView videoImage;
    @BindView(3294)
    public ConstraintLayout videoRlyt;

    @BindView(3301)
    public ImageView ivDelete;

    public RequestOptions requestOptions2;

    public XwInfoNewsAdapter adapter;

    public XwBqtAdBigPicHolder(Context context, @NonNull View itemView, XwInfoNewsAdapter adapter) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
        this.adapter = adapter;
    }

    public void bindData(XwInfoItemBean info, int position, boolean isAd) {
        if (info == null) return;

        requestOptions2 = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)))
                .placeholder(R.drawable.xw_common_img_default_corner_5)
                .fallback(R.drawable.xw_common_img_default_corner_5)
                .error(R.drawable.xw_common_img_default_corner_5);

        videoTitle.setText(info.getTitle());
        videoAuthor.setText(info.getSource());
        tvGtime.setText(TsDateUtils.getStandardDate(info.getUpdate_time()));

        // Uses the first entry of image_urls, falling back to the single image_url. Both paths go
        // through loadImage, so the inherited requestOptions field decides the image style.
        if (!CollectionUtil.isListNullOrEmpty(info.getImage_urls())) {
            String url = info.getImage_urls().get(0);
            loadImage(videoImage, url);
        } else {
            String url = info.getImage_url();
            loadImage(videoImage, url);
        }

        // A recycled holder may still be collapsed from an earlier close.
        v_parent.setVisibility(View.VISIBLE);
        // Scale is reset along with visibility because the delete handler below animates this same
        // view with dismissScale.
        v_parent.setScaleY(1f);
        //处理关闭
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimUtils.dismissScale(v_parent);
                // adapter.channelId is read at click time, while position is the value captured
                // when this listener was set in bindData.
                adapter.closeAd(new XwInfoStreamAd(position, "-1", adapter.channelId));
            }
        });
    }

    /**
     * Width is the screen width minus verticalSpace, and height follows the 386:680 ratio in
     * integer math, multiplying before dividing: 1020 wide gives 1020 * 386 / 680 = 579. The
     * view's LayoutParams must be MarginLayoutParams, or the cast throws.
     */
    public void adjustVideoHeight(View view, int verticalSpace) {
        if (view == null) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(itemView.getContext()) - verticalSpace;
        layoutParams.height = (layoutParams.width * 386 / 680);
        view.setLayoutParams(layoutParams);
    }
}
