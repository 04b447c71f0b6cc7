/*
 * Shows one configured home-page card: an image loaded with Glide and an optional title, bound
 * from an XwDeployData in initView. The card root is hidden when there is no data, no image URL or
 * no image view, so the card appears only when there is an image to load. requestOptions is built
 * once in the constructor and applied to every load.
 */
package com.alviria.mach.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.alviria.mach.business.home.bean.XwDeployData;
import com.sun.moon.weather.R;

public class XwNativeItemView extends XwBaseItemView {

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;

    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;

    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;

    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    /**
     * Center-crops first and then rounds the corners by 3dp; a color resource shows in the view if
     * the load fails.
     */
    public final RequestOptions requestOptions;

    public XwNativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(context, 3.0f)))
                .error(R.color.returncolor);
    }

    @Override
    public <T> void initView(T deployData) {
        XwDeployData mData = (XwDeployData) deployData;
        // The cast is unchecked, so an argument that is not an XwDeployData throws
        // ClassCastException before this null check.
        if (mData == null) {
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(mData.getImage()) || ivHomeMidDeploy == null) {
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }

        Glide.with(ivHomeMidDeploy.getContext())
                .load(mData.getImage())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(ivHomeMidDeploy);
        clHomeMidDeployRoot.setVisibility(VISIBLE);

        clHomeMidDeployRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // An empty title leaves the text the view already had, so a reused view can keep an
        // earlier title.
        if (!TextUtils.isEmpty(mData.getTitle())) {
            tvHomeMidDeployTitle.setText(mData.getTitle());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.xw_home_mid_deploy_layout;
    }
}
