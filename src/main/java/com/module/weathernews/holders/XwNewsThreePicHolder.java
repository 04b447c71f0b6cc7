/*
 * Binds a news item shown with three images under its title. bind fills the title, source and
 * time, and hands the three image views to the base-class bindImages. It then resizes each view so
 * that all three fit across the screen. A row click logs a statistic and opens the item's page.
 * The hiddenTime flag shows or hides the time label.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.util.XwTabUtils;
import com.sun.moon.weather.R;

public class XwNewsThreePicHolder extends XwBaseViewHolder {
    public RequestOptions firstOptions;
    public RequestOptions secondOptions;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    public XwInfoNewsAdapter adapter;

    public XwNewsThreePicHolder(@NonNull View itemView, XwInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter=adapter;
        // The view fields are read only after this call.
        ThirdViewUtil.bindTarget(this,itemView);

    }

    public void bind(final XwInfoItemBean itemBean, final int pos, boolean hiddenTime) {
        // A null item returns before any view is touched, so earlier content stays in place.
        if (itemBean==null) {
            return;
        }

        tvTitle.setText(itemBean.getTitle());
        tvSourceTime.setText(itemBean.getSource());

        bindImages(itemBean,imgOne, imgTwo, imgThree);
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));

        // Visibility is set in both cases because the holder may be reused after an item that hid
        // the label.
        if (hiddenTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        // Sizes are recomputed on every bind. Each call gives the same size, since it depends only
        // on the screen width.
        adjustImageSize(imgOne);
        adjustImageSize(imgTwo);
        adjustImageSize(imgThree);

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click with the page id, the tab name and "1", then opens the item's
                // page with false as the last flag.
                XtStatisticHelper.infoClick(XtPageId.getInstance().getPageId(), XwTabUtils.getTabName(),"1");
                openWebPage(itemBean, v,false);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sizes the image to a third of the screen width minus a margin, with a 324:211 aspect ratio.
     */
    public void adjustImageSize(ImageView imageView) {
        // The cast assumes the image's layout params are LinearLayout.LayoutParams. Any other type
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The int cast applies to the difference, and integer division by 3 then drops the
        // remainder. Example: a 1080 px screen with 22 dp = 66 px gives 1014 / 3 = 338.
        int ivImgsWidth = (int) (DeviceUtils.getScreenWidth(itemView.getContext()) - DeviceUtils.dpToPixel(itemView.getContext(), 22.0f)) / 3;
        linearParams.width = ivImgsWidth;
        // Multiplies before dividing so the integer result keeps its precision: 338 * 211 / 324 =
        // 71318 / 324 = 220 px.
        linearParams.height = ivImgsWidth * 211 / 324;
        imageView.setLayoutParams(linearParams);

    }

}
