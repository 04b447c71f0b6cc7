/*
 * Binds a voice-word item that shows one entry at a time from the content description list of the
 * first entity. bindData hides the root when there is no data, and otherwise keeps the first
 * entity and positions the text and the ad area. While it is attached to the window, each
 * VoiceWordPageEvent index selects the entry that showWord puts on screen.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.XtVoiceWordEntity;
import com.module.voicenew.bean.XtVoiceWordItemBean;
import com.module.voicenew.databinding.XtItemVoiceWordBinding;
import com.sun.moon.weather.R;

import app.voice.page.event.VoiceWordPageEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VoiceWordHolder extends CommItemHolder<XtVoiceWordItemBean> {

    public XtVoiceWordEntity wordEntity;
    public XtItemVoiceWordBinding binding;
    public Activity activity;

    public VoiceWordHolder(Activity activity, @NonNull XtItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void bindData(XtVoiceWordItemBean bean, List<Object> someone) {
        super.bindData(bean, someone);
        // A null bean, null data or an empty list hides the whole item; otherwise only the first
        // entity in the list is used.
        if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
            binding.rootView.setVisibility(View.VISIBLE);
            wordEntity = bean.getData().get(0);
            initView();
        } else {
            binding.rootView.setVisibility(View.GONE);
        }
    }

    public void showFirstWord() {
        showWord(0);
    }


    public void initView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.wordTv.getLayoutParams();
        // The word text starts 72 dp below the status bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + TsDisplayUtils.dip2px(mContext, 72.0F);
        binding.wordTv.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.wordAd.getLayoutParams();
        // The ad area sits 74 dp plus the bg_main_tab_height dimension above the bottom, and the
        // sum is truncated to an int.
        layoutParams1.bottomMargin = (int) (TsDisplayUtils.dip2px(mContext, 74.0F) + mContext.getResources().getDimension(R.dimen.bg_main_tab_height));
        binding.wordAd.setLayoutParams(layoutParams1);

        // With a null or empty content list, the text keeps whatever it showed before.
        if (wordEntity.getContentDescList() != null && wordEntity.getContentDescList().size() > 0) {
            showFirstWord();
        }
    }

    public boolean attached = false;

    @Override
    public void onAttachedToWindow() {
        // Registered on every attach and unregistered on every detach; attached gates handleEvent.
        attached = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachFromWindow() {
        attached = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void handleEvent(VoiceWordPageEvent entity) {
        if (attached) {
            // The event index is used directly as the position in the list.
            showWord(entity.index);
        }
    }

    public void showWord(int entity) {
        // Any failure, such as an index outside the list or a null list, is caught and printed,
        // and the text stays as it was.
        try {
            // BufferType.EDITABLE makes the view hold the text as an editable buffer.
            binding.wordTv.setText(wordEntity.getContentDescList().get(entity), TextView.BufferType.EDITABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static, so the one-second window is shared by all VoiceWordHolder instances.
     */
    public static long lastClickTime;

    public boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        long interval = curClickTime - lastClickTime;
        // Only accepted clicks update lastClickTime, so a burst is measured from the last accepted
        // tap; an interval of zero or less is not fast.
        if (0L < interval && interval < 1000L) {
            TsLog.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
