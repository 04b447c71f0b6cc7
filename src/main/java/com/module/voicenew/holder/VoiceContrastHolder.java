/*
 * Binds a voice-day weather item that has two pages, viewRealtime and viewContrast, and switches
 * between them with slide animations. bindData stores the entity and calls initView, which first
 * resets to the realtime page. initView then moves both pages below the status bar and fills in
 * the texts, the day and night icons and a skycon animation. Page switches from VoiceDayPageEvent
 * go through showPage into startAnim, which uses currentView to track the page on screen.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.XtVoiceContrastItemBean;
import com.module.voicenew.databinding.XtItemVoiceDayBinding;
import com.service.weather.data.VoiceDayEntity;
import com.sun.moon.weather.R;

import app.weather.skycon.anim.SkyconManager;

import app.voice.page.event.VoiceDayPageEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Item holder with two pages, viewRealtime and viewContrast, switched by VoiceDayPageEvent through
 * the default EventBus, which registers this holder while it is attached to the window.
 */
public class VoiceContrastHolder extends CommItemHolder<XtVoiceContrastItemBean> {

    /**
     * Set by bindData only when the bean and its data are non-null; initView and
     * initWeatherAnimation read it without a null check, so they must run only after a successful
     * bind.
     */
    public VoiceDayEntity dayEntity;
    public XtItemVoiceDayBinding binding;
    public Activity activity;
    /**
     * Page last passed to startAnim, which compares against it to decide whether to play the slide
     * animations; while it is null, exit does nothing.
     */
    public View currentView = null;

    public VoiceContrastHolder(Activity activity, @NonNull XtItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    //开始切换动画
    private void startAnim(View view) {
        // Animations run only on a real page change, with the old page sliding out and the new one
        // sliding in; asking for the page already shown just reapplies visibility.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        // Both pages are hidden first and the target is shown last, so exactly one of the two ends
        // up visible whatever state came before.
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(XtVoiceContrastItemBean bean, List<Object> someone) {
        super.bindData(bean, someone);
        // A null bean or null data leaves the previous entity and all views untouched.
        if (bean != null && bean.data != null) {
            dayEntity = bean.data;
            initView();
        }
    }

    /**
     * Static, so the one-second window is shared by every VoiceContrastHolder instance.
     */
    public static long lastClickTime;

    public boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        long interval = curClickTime - lastClickTime;
        // Only an accepted click updates lastClickTime, so a burst is timed from the last accepted
        // tap: accepted at 10000 ms, a tap at 10500 gives 500 and returns true; one at 11200 gives
        // 1200, returns false and becomes the new reference. An interval of zero or less is not
        // treated as fast.
        if (0L < interval && interval < 1000L) {
            TsLog.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    public void resetView() {
        TsLog.i("GFF", "VoiceContrastHolder,reset");
        startAnim(binding.viewRealtime);
    }

    public void enter(View view) {
        // Returns without animating when there is no view, for example when startAnim passes a
        // null currentView.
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
        currentView = binding.viewRealtime;
        resetView();
        // Both pages get a top margin equal to the status bar height so their content starts below
        // it; the casts need MarginLayoutParams from the parent layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewRealtime.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.viewRealtime.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.viewContrast.getLayoutParams();
        layoutParams1.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.viewContrast.setLayoutParams(layoutParams1);

        OsSpeechDayModel dayModel = dayEntity.getDayModel();
        binding.tvAddress.setText(dayEntity.getCityName());
        binding.tvTemp.setText(dayModel.getCurrentTemper() + "°");
        binding.tvDesc.setText(dayModel.getCurrentSkycon());
        binding.tvWind.setText(dayModel.getWindDirection());
        // Shows the wind level without its last character. An empty string is shown as it is.
        String windLevel = dayModel.getWindLevel();
        binding.tvWindLevel.setText(windLevel.isEmpty() ? windLevel : windLevel.substring(0, windLevel.length() - 1));
        binding.tvAir.setText(dayModel.getAqi());

        initWeatherAnimation();
        //今日白天
        binding.todayDayDesc.setText(dayModel.getDaySkycon());
        // The last argument to getSkycon is false for the day slots and true for the night slots.
        binding.todayDaySkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, dayEntity.getTodayDaySkycon(), false));
        binding.todayDayTemp.setText(dayModel.getMaxTemper() + "°");

        //今日晚上
        binding.todayNightDesc.setText(dayModel.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, dayEntity.getTodayNightSkycon(), true));
        binding.todayNightTemp.setText(dayModel.getMinTemper() + "°");

        //明日白天
        binding.tomorrowDayDesc.setText(dayModel.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, dayEntity.getTomorrowDaySkycon(), false));
        binding.tomorrowDayTemp.setText(dayModel.getMaxTmrTemper() + "°");

        //明日晚上
        binding.tomorrowNightDesc.setText(dayModel.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, dayEntity.getTomorrowNightSkycon(), true));
        binding.tomorrowNightTemp.setText(dayModel.getMinTmrTemper() + "°");
    }

    public boolean attached = false;

    @Override
    public void onAttachedToWindow() {
        // attached gates handleEvent, so page events are ignored unless this flag is set.
        attached = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachFromWindow() {
        attached = false;
        EventBus.getDefault().unregister(this);
    }

    // 初始化天气动画
    public void initWeatherAnimation() {
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // mContext is cast to Activity, so the holder needs an Activity context; a new
        // SkyconManager and its view are built on every call.
        SkyconManager skyconInit = new SkyconManager((Activity) mContext);
        // 需先执行removeAllViews，避免View的重复add
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(skyconInit.getView());
        skyconInit.setAutoPlay(true);
        skyconInit.setSize(24.0F);
        // The animation takes the entity's current skycon and whether it is night.
        skyconInit.setSkycon(dayEntity.getCurrentSkycon(), dayEntity.isNight());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void handleEvent(VoiceDayPageEvent entity) {
        // Delivered on the main thread; the index is forwarded only while attached.
        if (attached) {
            showPage(entity.index);
        }
    }

    public void showPage(int entity) {
        // Index 0 selects viewRealtime, and every other value selects viewContrast.
        if (entity == 0) {
            startAnim(binding.viewRealtime);
        } else {
            startAnim(binding.viewContrast);
        }
    }
}
