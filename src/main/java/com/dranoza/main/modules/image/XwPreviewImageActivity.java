/*
 * Pages through the selected images in a ViewPager and lets the user unselect or reselect each
 * one, then confirm. init may replace the shared PhotoStatHelper.selectedImages with an "images"
 * extra. It copies that selection into its own images list, skipping PICADDPATH entries, and opens
 * the page given by "position". Toggling a page edits only the shared selection, so the pager
 * keeps every image it started with. Confirm posts an ImagesPickedEvent when "justlook" is true
 * and otherwise calls ImageSender.sendImages; a CloseEvent finishes the screen.
 */
package com.dranoza.main.modules.image;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.modules.feedback.adapter.XwPreviewImagePagerAdapter;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.sun.moon.weather.R;

import app.shared.core.modules.event.CloseEvent;
import app.shared.core.modules.event.ImagesPickedEvent;
import app.main.core.utils.CommonUtils;
import app.shared.core.utils.ImageSender;
import app.shared.core.utils.PhotoStatHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XwPreviewImageActivity extends XwBaseImageActivity {

  @BindView(R.id.tv_choose) public TextView tvChoose;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.vp) public ViewPager vp;
  @BindView(R.id.btn_send) public TextView btnSend;
  @BindView(R.id.bottom) public RelativeLayout bottom;
  @BindView(R.id.tool_bar) public Toolbar toolBar;

  /**
   * barsHidden tracks what toggleBars last did; justLook picks the confirm action in onClick.
   */
  public boolean barsHidden, justLook;
  public ArrayList<XwImageInfoBean> images;

  /**
   * Updated in onPageSelected and used for the badge number after a toggle.
   */
  public int currentPosition = 0;

  public static final String logTag = "PreviewImageActivity";

  @Override
  public int getLayoutId() {
    return R.layout.xw_activity_preview_image;
  }

  @Override
  public void setStatusBar() {
  }

  @Override
  public void init() {
    // Any exception in setup is logged and the screen is closed.
    try {
      ButterKnife.bind(hostActivity);
      EventBus.getDefault().register(this);

      justLook = getIntent().getBooleanExtra("justlook", false);

      ArrayList<XwImageInfoBean> selectedImages = (ArrayList<XwImageInfoBean>) getIntent().
          getSerializableExtra("images");
      if (selectedImages != null) {
        PhotoStatHelper.selectedImages = selectedImages;
      }

      // A separate copy, so later removals from the shared selection do not remove pages.
      images = new ArrayList<>();
      if (PhotoStatHelper.selectedImages != null && !PhotoStatHelper.selectedImages.isEmpty()) {
        for (XwImageInfoBean b : PhotoStatHelper.selectedImages) {
          // Entries whose path equals the PICADDPATH marker are left out of the pages; null paths
          // are kept.
          if (!"PICADDPATH".equals(b.path)) {
            images.add(b);
          }
        }
      }

      vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
          currentPosition = arg0;
          // The title is 1-based. Selecting index 2 of 5 images shows "3/5".
          tvTitle.setText((arg0 + 1) + "/" + images.size());
          XwImageInfoBean curr = images.get(arg0);
          if (PhotoStatHelper.isSelected(curr)) {
            tvChoose.setBackgroundResource(R.mipmap.xw_image_s);
            // The badge shows the page number, not the order of selection.
            tvChoose.setText((arg0 + 1) + "");
          } else {
            tvChoose.setBackgroundResource(R.mipmap.xw_image_n);
            tvChoose.setText("");
          }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

      });

      vp.setAdapter(new XwPreviewImagePagerAdapter(this, images));

      updateSendButton();

      int position = getIntent().getIntExtra("position", 0);
      // The title is set directly because the page listener is attached before this and may not
      // fire for the starting page.
      tvTitle.setText((position + 1) + "/" + images.size());
      vp.setCurrentItem(position);

    } catch (Exception e) {
      TsLog.d(logTag, "PreviewImageActivity->init():" + e.getMessage());
      e.printStackTrace();
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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

  public void updateSendButton() {
    // The label carries the count. With 3 selected it reads "确定(3)", with none "确定"; both branches
    // use the same background and colour.
    int size = PhotoStatHelper.selectedImages.size();
    if (size == 0) {
      btnSend.setBackgroundResource(R.drawable.xw_btn_bg_blue);
      btnSend.setTextColor(Color.WHITE);
      btnSend.setText("确定");
    } else {
      btnSend.setBackgroundResource(R.drawable.xw_btn_bg_blue);
      btnSend.setTextColor(Color.WHITE);
      btnSend.setText("确定(" + size + ")");
    }
  }

  @OnClick({
      R.id.tv_choose, R.id.btn_send
  })
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_choose) {
      if (CommonUtils.isListEmpty(this.images)) {
        return;
      }
      // The image comes from the live pager index, while the badge text uses currentPosition.
      XwImageInfoBean image = this.images.get(vp.getCurrentItem());
      if (PhotoStatHelper.isSelected(image)) {
        PhotoStatHelper.removeSelected(image);
        tvChoose.setBackgroundResource(R.mipmap.xw_image_n);
        tvChoose.setText("");
      } else {
        // Reselecting appends to the end of the shared list, so selection order can differ from
        // page order.
        PhotoStatHelper.selectedImages.add(image);
        tvChoose.setText((currentPosition + 1) + "");
        tvChoose.setBackgroundResource(R.mipmap.xw_image_s);
      }
      updateSendButton();
    } else if (id == R.id.btn_send) {
      if (justLook) {
        // Posts the shared list object itself and leaves this screen open.
        EventBus.getDefault().post(new ImagesPickedEvent(PhotoStatHelper.selectedImages));
      } else {
        ImageSender.sendImages((Context) this);
      }
    }
  }

  public void toggleBars() {
    // Flips between hiding and showing the toolbar and the bottom bar together, keeping barsHidden
    // in step.
    if (barsHidden) {
      findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
      findViewById(R.id.bottom).setVisibility(View.VISIBLE);
      barsHidden = false;
    } else {
      barsHidden = true;
      findViewById(R.id.tool_bar).setVisibility(View.GONE);
      findViewById(R.id.bottom).setVisibility(View.GONE);
    }
  }

  @Override
  public void finish() {
    super.finish();
  }
}
