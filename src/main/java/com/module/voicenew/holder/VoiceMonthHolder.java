/*
 * Binds a monthly weather item with two pages, monthWater and monthTemp, switched with slide
 * animations. bindData stores the entity and calls initView, which resets to monthWater, moves the
 * root below the status bar and fills in the counts, dates and temperatures. While it is attached
 * to the window, VoiceMonthPageEvent indices go through showPage into startAnim, which uses
 * currentView to track the page on screen.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.XtVoiceMonthItemBean;
import com.module.voicenew.databinding.XtItemVoiceMonthBinding;
import com.service.weather.data.VoiceMonthEntity;
import com.sun.moon.weather.R;

import app.voice.page.event.VoiceMonthPageEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Item holder with two pages, monthWater and monthTemp, switched by VoiceMonthPageEvent through
 * the default EventBus, which registers this holder while it is attached to the window.
 */
public class VoiceMonthHolder extends CommItemHolder<XtVoiceMonthItemBean> {

    /**
     * Set by bindData from non-null data only; initView reads it without a null check.
     */
    public VoiceMonthEntity monthEntity;
    public XtItemVoiceMonthBinding binding;
    public Activity activity;
    public View currentView = null;

    public VoiceMonthHolder(Activity activity, @NonNull XtItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    //开始切换动画
    private void startAnim(View view) {
        // Slides the old page out and the new one in only on a change; afterwards exactly one of
        // monthWater and monthTemp is visible.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

    }

    @Override
    public void bindData(XtVoiceMonthItemBean bean, List<Object> someone) {
        super.bindData(bean, someone);
        if (bean != null && bean.data != null) {
            monthEntity = bean.data;
            initView();
        }
    }

    public void resetView() {
        TsLog.i("GFF", "VoiceMonthHolder,reset");
        startAnim(binding.monthWater);
    }

    public void enter(View view) {
        if (itemView == null || view == null) return;
        Animation translateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.xt_slide_right_to_left_in);
        view.startAnimation(translateAnimation);
    }

    public void exit(View view) {
        if (itemView == null || view == null) return;
        Animation translateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.xt_slide_right_to_left_out);
        view.startAnimation(translateAnimation);
    }

    public void initView() {
        //初始化当前视图
        currentView = binding.monthWater;
        resetView();
        // Only rootView gets the status-bar top margin, which moves both pages down together; its
        // layout params must be MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(layoutParams);

        OsSpeechMonthModel monthModel = monthEntity.getMonthModel();
        // Concatenating with an empty string hands setText a text value whatever the type of the
        // count.
        binding.waterCount.setText(monthEntity.getWaterCount() + "");

        // Only the first day of the list is used; when the list is null or empty, the date and the
        // day and night descriptions keep their previous text.
        if (monthModel.getDayList() != null && monthModel.getDayList().size() > 0) {
            OsDayEntity dayEntity = monthModel.getDayList().get(0);
            binding.waterDate.setText(dayEntity.getMonth() + dayEntity.getDay());
            binding.waterDayDesc.setText(monthEntity.getDaySkyCon());
            binding.waterNightDesc.setText(monthEntity.getNightSkyCon());
        }

        // The rise and fall counts come from the entity, while the extreme temperatures and the
        // spread come from the month model.
        binding.riseCount.setText(monthEntity.getHeatUpTime() + "");
        binding.riseTempMax.setText(monthModel.getMaxTemper() + "°");

        binding.fallCount.setText(monthEntity.getHeatDownTime() + "");
        binding.fallTempMin.setText(monthModel.getMinTemper() + "°");

        binding.tempDiff.setText(monthModel.getDiffTemper() + "°");
        binding.diffTempDate.setText(monthModel.getDiffMonth() + monthModel.getDiffDay());
    }

    public boolean attached = false;

    @Override
    public void onAttachedToWindow() {
        // Registration is guarded by attached, so repeated attach calls register once and repeated
        // detach calls unregister once.
        if (!attached) {
            EventBus.getDefault().register(this);
        }
        attached = true;
    }

    @Override
    public void onDetachFromWindow() {
        if (attached) {
            EventBus.getDefault().unregister(this);
        }
        attached = false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void handleEvent(VoiceMonthPageEvent entity) {
        // Events arrive on the main thread and are acted on only while attached.
        if (attached) {
            showPage(entity.index);
        }
    }

    public void showPage(int entity) {
        // 0 shows monthWater; any other index shows monthTemp.
        if (entity == 0) {
            startAnim(binding.monthWater);
        } else {
            startAnim(binding.monthTemp);
        }
    }

    /**
     * Static, so it is shared across VoiceMonthHolder instances; it is a separate field from the
     * lastClickTime of the other holder classes.
     */
    public static long lastClickTime;

    public boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        long interval = curClickTime - lastClickTime;
        // Only accepted clicks reset the reference time, and an interval of zero or less does not
        // count as fast.
        if (0L < interval && interval < 1000L) {
            TsLog.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
