/*
 * Binds one message of a feedback thread. It shows either the admin layout or the user layout,
 * fills time and content, and lists up to three attached images. Images come from one
 * comma-separated URL string and are placed in a horizontal XwFeedbackDetailImageAdapter made for
 * each bind. setLastView, called by the adapter after bindData, adds a 20dp bottom margin only on
 * the final message.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.suggestions.ui.adapter.XwFeedbackDetailImageAdapter;
import com.sun.moon.weather.R;

import app.feature.suggestions.data.bean.FeedbackDetailBean;
import app.feature.suggestions.data.bean.FeedbackImageBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XwFeedbackDetailHolder extends CommItemHolder<FeedbackDetailBean> {
    public final View itemView;
    public final FragmentActivity activity;

    public XwFeedbackDetailHolder(FragmentActivity activity, @NonNull @NotNull View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public void bindData(FeedbackDetailBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // Returns without touching any view, so a null item leaves the row's previous content
        // visible.
        if (item == null) {
            return;
        }

        // Points at the image list inside whichever side, admin or user, is shown for this item.
        RecyclerView recyclerView;
        // type 1 is a reply from the admin, anything else is the user's own message
        if (item.getType() == 1) {
            // Both sides are set on every bind because a recycled row may still show the other
            // side from its previous item.
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);

            TextView timeView = itemView.findViewById(R.id.feedback_detail_admin_time);
            timeView.setText(item.getTime());
            TextView contentView = itemView.findViewById(R.id.feedback_detail_admin_content);
            contentView.setText(item.getContent());
            recyclerView = itemView.findViewById(R.id.feedback_detail_admin_imgs);
        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);

            TextView timeView = itemView.findViewById(R.id.feedback_detail_user_time);
            timeView.setText(item.getTime());
            TextView contentView = itemView.findViewById(R.id.feedback_detail_user_content);
            contentView.setText(item.getContent());
            recyclerView = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }

        // A new adapter and layout manager are attached on each bind, so images from a recycled
        // row's earlier message are not carried over.
        XwFeedbackDetailImageAdapter adapter = new XwFeedbackDetailImageAdapter(activity, activity.getLifecycle());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // For example "a.jpg,b.jpg,c.jpg,d.jpg" yields 4 URLs, 4 beans are built, and only a,
            // b and c are shown.
            String[] imgUrls = item.getImgUrl().split(",");
            if (imgUrls != null && imgUrls.length > 0) {
                List<FeedbackImageBean> list = new ArrayList<>();
                for (int i = 0; i < imgUrls.length; i++) {
                    list.add(new FeedbackImageBean(imgUrls[i]));
                }
                List<FeedbackImageBean> listData;
                // subList returns a view of the first three beans, capping the thumbnails at three
                // however many URLs the string holds.
                if (list.size() > 3) {
                    listData = list.subList(0, 3);
                } else {
                    listData = list;
                }
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(listData);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Messages with no image string hide the list entirely, so no empty strip takes up
            // space.
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 标记是否为最后一条数据
     */
    public void setLastView(boolean isLast) {
        // The cast needs the row root's layout params to be margin-capable, which depends on its
        // parent layout.
        View view = itemView.findViewById(R.id.feedback_detail_root);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the final message gets 20dp of bottom space; every other row is reset to 0 so a
        // recycled former last row does not keep the gap.
        if (isLast) {
            lp.bottomMargin = TsDisplayUtils.dip2px(activity, 20);
        } else {
            lp.bottomMargin = TsDisplayUtils.dip2px(activity, 0);
        }
        view.setLayoutParams(lp);
    }
}
