/*
 * Shows the images of one folder in a grid and lets the user preview, send or cancel. init binds
 * views with ButterKnife, reads the XwImageFolderBean passed as "bean", sorts its images and hands
 * them to ImageGridAdapter. The selection count comes from the shared
 * PhotoStatHelper.selectedImages and is refreshed in onResume after returning from the preview
 * screen. Send and cancel post a CloseEvent so the other picker screens on EventBus finish too.
 * The original-image toggle flips the static ImageOriginHelper.origin flag.
 */
package com.dranoza.main.modules.image;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranoza.main.modules.feedback.bean.XwImageFolderBean;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.sun.moon.weather.R;

import app.shared.core.modules.image.adapter.ImageGridAdapter;
import app.shared.core.modules.event.CloseEvent;
import app.shared.core.utils.ImageOriginHelper;
import app.shared.core.utils.ImageSender;
import app.shared.core.utils.PhotoStatHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XwImageFolderDeatilsActivity extends XwBaseImageActivity {

    @BindView(R.id.gv) public GridView gv;
    @BindView(R.id.btn_look) public TextView btnLook;
    @BindView(R.id.tv_origin) public TextView tvOrigin;
    @BindView(R.id.btn_send) public TextView btnSend;
    @BindView(R.id.tv_imagenums) public TextView tvImagenums;

    @BindView(R.id.fl_haschooseimage) public FrameLayout flHaschooseimage;
    @BindView(R.id.tv_dissend) public TextView tvDissend;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.btn_cancel) public TextView btnCancel;
    @BindView(R.id.tool_bar) public Toolbar toolBar;

    public ImageGridAdapter adapter;
    public ArrayList<XwImageInfoBean> images;

    @Override
    public int getLayoutId() {
        return R.layout.xw_activity_image_folder_deaitls_new;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // hostActivity is already this, because the base onCreate sets it before calling init.
        // Binding must come before updateSelectedCount touches the count views.
        ButterKnife.bind(hostActivity);

        updateSelectedCount();

        XwImageFolderBean bean = (XwImageFolderBean) getIntent().getSerializableExtra("bean");

        if (bean != null) {
            this.tvTitle.setText(bean.getName());

            images = bean.getImages();

            if (images != null && !images.isEmpty()) {
                // Sorts in place by XwImageInfoBean's natural order, reordering the list held by
                // the bean.
                Collections.sort(images);
            }
        }
        // images stays null when no "bean" extra was passed.
        adapter = new ImageGridAdapter(this, images);
        gv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({
        R.id.btn_look, R.id.btn_send, R.id.tv_origin, R.id.btn_cancel
    })
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_look) {
            // No "images" extra is passed, so the preview shows the current shared selection.
            Intent intent = new Intent(this, XwPreviewImageActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_send) {
            // Sends the shared selection, then closes every registered picker screen.
            ImageSender.sendImages((Context) this);
            EventBus.getDefault().post(new CloseEvent());
            finish();
        } else if (id == R.id.tv_origin) {//原图
            // When origin is on, the text turns color4a and gets the xw_rd_n icon, and origin
            // becomes false. Otherwise it gets colorPrimary and xw_rd_s, and origin becomes true.
            if (ImageOriginHelper.origin) {
                tvOrigin.setTextColor(hostActivity.getResources().getColor(R.color.color4a));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xw_rd_n, 0, 0, 0);
                ImageOriginHelper.origin = false;
            } else {
                tvOrigin.setTextColor(hostActivity.getResources().getColor(R.color.colorPrimary));
                tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xw_rd_s, 0, 0, 0);
                ImageOriginHelper.origin = true;
            }
        } else if (id == R.id.btn_cancel) {
            EventBus.getDefault().post(new CloseEvent());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onCloseEvent(CloseEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview screen may have changed the shared selection, so the grid marks and the
        // count are redrawn on return.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateSelectedCount();
        }
    }

    public void updateSelectedCount() {
        // With 0 selected, tvDissend is shown and the count frame hidden. With 3 selected, the
        // frame shows and tvImagenums reads "3".
        int size = PhotoStatHelper.selectedImages.size();
        if (size == 0) {
            tvDissend.setVisibility(View.VISIBLE);
            flHaschooseimage.setVisibility(View.GONE);
        } else {
            tvDissend.setVisibility(View.GONE);
            flHaschooseimage.setVisibility(View.VISIBLE);
            tvImagenums.setText(size + "");
        }
    }
}
