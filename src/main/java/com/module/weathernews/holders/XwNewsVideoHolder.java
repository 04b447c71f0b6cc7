/*
 * Binds a video news item with a cover image, title, author, update time and duration label. bind
 * builds the Glide options and sizes the cover from the screen width. It then loads the cover URL
 * and formats the duration as minutes and seconds. A click on the whole item logs a statistic and
 * opens the page with true as the last flag.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.util.XwTabUtils;
import com.sun.moon.weather.R;

public class XwNewsVideoHolder extends XwBaseViewHolder {
    public static final String tag = "dkk";
    public RequestOptions requestOptions4;
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    public XwInfoNewsAdapter adapter;

    public XwNewsVideoHolder(Context context, @NonNull View itemView, XwInfoNewsAdapter adapter) {
        super(itemView);
        // The view fields are read only after this call.
        ThirdViewUtil.bindTarget(this, itemView);
        this.adapter = adapter;
    }

    public void bind(final XwInfoItemBean itemBean, final int pos, boolean hiddenTime) {
        // A null item returns before the options are built or any view changes.
        if (itemBean==null) {
            return;
        }

        // Rebuilt on each bind from this device's density. Each RequestOptions call returns the
        // options to use, so the result is reassigned at every step. One drawable serves as
        // placeholder, fallback and error image.
        requestOptions4 = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5.0f)));
        requestOptions4 = requestOptions4.placeholder(R.drawable.xw_common_img_default_corner_5);
        requestOptions4 = requestOptions4.fallback(R.drawable.xw_common_img_default_corner_5);
        requestOptions4 = requestOptions4.error(R.drawable.xw_common_img_default_corner_5);

        videoTitle.setText(itemBean.getTitle());
        videoAuthor.setText(itemBean.getSource());
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));

        // 20 dp in pixels is passed as the amount adjustCoverSize subtracts from the screen width.
        adjustCoverSize(videoImage, (int) DeviceUtils.dpToPixel(itemView.getContext(), 20.0f));

        if (!TextUtils.isEmpty(itemBean.getImage_url())) {
            String shareCover = itemBean.getImage_url();

            // Replaces the size token in the URL, so a URL containing "896x504" loads the same URL
            // with "448x252", half the width and height. Other URLs load unchanged.
            if (shareCover.contains("896x504")) {
                shareCover = shareCover.replace("896x504", "448x252");
            }

            Glide.with(itemView.getContext())
                    .load(shareCover)
                    .apply(requestOptions4)
                    .into(videoImage);
        } else {
            // A null model still goes through Glide. Glide shows the fallback drawable and
            // replaces any cover left from the previous item in this recycled view.
            Glide.with(itemView.getContext())
                    .load((String) null)
                    .apply(requestOptions4)
                    .into(videoImage);
        }

        String sHour;
        String sMin;

        // Splits the duration in seconds into whole minutes and remaining seconds. Example: 125
        // gives sec 5 and min 2, shown as "02:05". 3600 gives "60:00", since hours are not split
        // out.
        int sec = itemBean.getDuration() % 60;
        int min = (itemBean.getDuration() - sec) / 60;

        // Values below 10 get a leading zero, so each part shows at least two digits.
        if (min < 10) {
            sHour = "0" + min;
        } else {
            sHour = "" + min;
        }

        if (sec < 10) {
            sMin = "0" + sec;
        } else {
            sMin = "" + sec;
        }

        tvTimes.setText(sHour + ":" + sMin);
        // The click handler is set on the whole item view, not on an inner layout as in the other
        // holders.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click with the page id, the tab name and "1" before openWebPage
                // receives true as its last argument.
                XtStatisticHelper.infoClick(XtPageId.getInstance().getPageId(), XwTabUtils.getTabName(),"1");
                openWebPage(itemBean, v,true);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void adjustCoverSize(View imageView, int newWidth) {
        // A null view is ignored.
        if (imageView == null) {
            return;
        }
        // The cast requires layout params that extend MarginLayoutParams; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        float width = DeviceUtils.getScreenWidth(itemView.getContext());
        // Cover width is the screen width minus newWidth, and the height keeps a 386:680 ratio.
        // Example: a 1080 px screen with newWidth 60 gives width 1020 and height 386 * 1020 / 680
        // = 579.
        params.width = (int) (width - newWidth);
        params.height = (int) ((386 * params.width) / 680.0f);
        imageView.setLayoutParams(params);
    }
}
