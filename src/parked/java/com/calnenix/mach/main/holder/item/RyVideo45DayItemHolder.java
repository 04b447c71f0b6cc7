/*
 * Shows a list row with four 45-day weather panels: rain days, warming, cooling and day–night
 * temperature spread. A voice-play button and an ad slot sit alongside them. A full bind stores
 * the bean, then initView fills every panel and shows only one. initListener wires the voice
 * button, and loadAd fills the ad slot. Later, changeAnim or resetAnim switch panels through
 * startAnim, which slides the old panel out and the new one in. currentView tracks the panel now
 * shown. An activity-scoped voice view model drives the button's icon and label.
 */
package com.calnenix.mach.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;
import com.calnenix.mach.business.voice.vm.RyVoiceViewModel;
import com.calnenix.mach.databinding.RyItemVideo45dayBinding;
import com.calnenix.mach.main.adapter.RyMultiTypeAdapter;
import com.calnenix.mach.main.bean.item.RyVideo45DayItemBean;
import com.calnenix.mach.utils.ad.RyAdSelectUtils;

import java.util.List;

import unnamed.oj0;
import unnamed.ox;
import unnamed.ya0;

public class RyVideo45DayItemHolder extends CommItemHolder<RyVideo45DayItemBean> {


    public RyItemVideo45dayBinding binding;
    private ya0 mCallback;
    /**
     * Set only by a full bindData with a non-null bean; initView and resetAnim dereference it, so
     * they need such a bind first.
     */
    private RyVideo45DayItemBean tsVideo45DayItemBean;
    public List<D45RainDayInfo> rainList;

    /**
     * The panel root currently shown; startAnim compares against it to decide whether a slide
     * transition is needed, and it stays null until initView runs.
     */
    public View currentView = null;
    public RyVideo45DayItemHolder(RyItemVideo45dayBinding binding, final Fragment fragment) {
        super(binding.getRoot(), fragment);
        this.binding = binding;

        //compatible voice
        RyVoiceViewModel accountViewModel = new ViewModelProvider(fragment.getActivity()).get(RyVoiceViewModel.class);
        // The fragment's view lifecycle owns this observer, so it is removed when that view is
        // destroyed.
        accountViewModel.getMonthPlay().observe(fragment.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True swaps the button to the pause icon and stop label, false to the play icon
                // and play label, so the button follows playback state even when it changes
                // outside this row.
                if(aBoolean){
                    binding.topVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ry_icon_voice_pause), null);
                    binding.topVoiceIcon.setText("点击停止");
                }else{
                    binding.topVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ry_icon_voice_play), null);
                    binding.topVoiceIcon.setText("点击播报");
                }
            }
        });

    }

    /**
     * All four panels are hidden first so exactly one ends up visible, chosen in priority order
     * rain, warming, cooling, then temperature spread as the fallback.
     */
    private void initView(){
        binding.video45dayRain.getRoot().setVisibility(View.GONE);
        binding.video45dayTempRise.getRoot().setVisibility(View.GONE);
        binding.video45dayTempDown.getRoot().setVisibility(View.GONE);
        binding.video45dayTempDiff.getRoot().setVisibility(View.GONE);
        if(!tsVideo45DayItemBean.hasRainDays()){
            if(tsVideo45DayItemBean.hasTempUp()){
                binding.video45dayTempRise.getRoot().setVisibility(View.VISIBLE);
                currentView = binding.video45dayTempRise.getRoot();
            }else if(tsVideo45DayItemBean.hasTempDown()){
                binding.video45dayTempDown.getRoot().setVisibility(View.VISIBLE);
                currentView = binding.video45dayTempDown.getRoot();
            }else{
                binding.video45dayTempDiff.getRoot().setVisibility(View.VISIBLE);
                currentView = binding.video45dayTempDiff.getRoot();
            }

        }else{
            binding.video45dayRain.getRoot().setVisibility(View.VISIBLE);
            currentView = binding.video45dayRain.getRoot();
            // Only the first two rain entries get rows, while the count shows the full size: with
            // 3 entries the count reads 3 and row two is shown, and the third entry is not
            // displayed.
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            if (rainList != null && rainList.size() > 0){
                D45RainDayInfo info = rainList.get(0);
                Skycon skycon = info.getSkycon();
                binding.video45dayRain.tvCount.setText(rainList.size()+"天降水");
                binding.video45dayRain.tvDate1.setText(info.getDateDesc1());
                binding.video45dayRain.tvDayOneDesc.setText(skycon.getWeatherDesc(skycon.getDay()));
                binding.video45dayRain.tvNightOneDesc.setText(skycon.getWeatherDesc(skycon.getNight()));
                binding.video45dayRain.iconDayOne.setImageDrawable(skycon.getSkycon(mContext,false));
                binding.video45dayRain.iconNightOne.setImageDrawable(skycon.getNightSkycon(mContext,true));
                // A single rain day hides the second row so stale data from a recycled holder does
                // not linger.
                if(rainList.size() > 1){
                    D45RainDayInfo info2 = rainList.get(1);
                    Skycon skycon2 = info2.getSkycon();
                    binding.video45dayRain.clytWater2.setVisibility(View.VISIBLE);
                    binding.video45dayRain.tvDate2.setText(info2.getDateDesc1());
                    binding.video45dayRain.tvDayTwoDesc.setText(skycon2.getWeatherDesc(skycon2.getDay()));
                    binding.video45dayRain.tvNightTwoDesc.setText(skycon2.getWeatherDesc(skycon2.getNight()));
                    binding.video45dayRain.iconDayTwo.setImageDrawable(skycon2.getSkycon(mContext,false));
                    binding.video45dayRain.iconNightTwo.setImageDrawable(skycon2.getNightSkycon(mContext,true));
                }else{
                    binding.video45dayRain.clytWater2.setVisibility(View.GONE);
                }
            }
        }
        if(tsVideo45DayItemBean!=null){
            // All three temperature panels are filled whenever the trend exists, not just the
            // visible one, so a later changeAnim can switch to any of them without rebinding.
            if(tsVideo45DayItemBean.day15TempTrend!=null){
                binding.video45dayTempRise.tvCount.setText(tsVideo45DayItemBean.day15TempTrend.getHeatDays()+"次升温");
                binding.video45dayTempRise.tvDesc.setText("最高温度 "+tsVideo45DayItemBean.day15TempTrend.getHeadTemp()+"°");
                binding.video45dayTempRise.tvDate.setText(tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());
            }

            if(tsVideo45DayItemBean.day15TempTrend!=null){
                binding.video45dayTempDown.tvCount.setText(tsVideo45DayItemBean.day15TempTrend.getCoolDays()+"次降温");
                binding.video45dayTempDown.tvDesc.setText("最高温度 "+tsVideo45DayItemBean.day15TempTrend.getCoolTemp()+"°");
                binding.video45dayTempDown.tvDate.setText(tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());
            }

            if(tsVideo45DayItemBean.day15TempTrend!=null){
                binding.video45dayTempDiff.tvDesc.setText("昼夜温差最大"+tsVideo45DayItemBean.day15TempTrend.getDiffTemp()+"°");
                binding.video45dayTempDiff.tvDate.setText(tsVideo45DayItemBean.day15TempTrend.getDiffDateDesc());
            }

        }


    }



    private void initListener() {
        // Registered again on every full bind, replacing the previous listener rather than adding
        // a second one.
        binding.topVoiceIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Rapid repeat taps are dropped so a double tap cannot start and stop playback at
            // once.
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            if(oj0.h){
                if(mCallback!=null){
                    mCallback.e(binding.topVoiceIcon, RyVoiceViewModel.TYPE_DAY);
                }
            }
            // If oj0.i() is true, the tap logs a stop event and calls e with TYPE_MONTH; otherwise
            // it logs a play event and calls h. A null callback makes the tap do nothing beyond
            // the earlier checks.
            if (mCallback != null) {
                if (oj0.i()) {
                    RyStatisticHelper.voicePageClick("停止播放45日天气");
                    mCallback.e(binding.topVoiceIcon, RyVoiceViewModel.TYPE_MONTH);
                } else {
                    RyStatisticHelper.voicePageClick("播放45日天气");
                    mCallback.h(binding.topVoiceIcon, RyVoiceViewModel.TYPE_MONTH);
                }
            }
        });
    }

    /**
     * 开始动画
     */
    private void startAnim(View itemView){
        // Animation runs only on a real change; asking for the panel already shown just reapplies
        // visibility.
        if(currentView != itemView){
            exit(currentView);
            enter(itemView);
        }
        // currentView is updated before the visibility reset so the next call compares against the
        // panel just requested.
        currentView = itemView;
        // Every panel is hidden and then only the target made visible, keeping the
        // one-panel-at-a-time rule that initView set up.
        binding.video45dayRain.getRoot().setVisibility(View.GONE);
        binding.video45dayTempRise.getRoot().setVisibility(View.GONE);
        binding.video45dayTempDown.getRoot().setVisibility(View.GONE);
        binding.video45dayTempDiff.getRoot().setVisibility(View.GONE);
        itemView.setVisibility(View.VISIBLE);
    }

    private void toLoadAd() {
        RyAdSelectUtils.INSTANCE.toLoadAd(mFragment.getActivity(), null, null);
    }

    /**
     * 播放类型
     * @param type
     */
    public void changeAnim(String type) {
        TsLog.i("TsVideo45DayItemHolder","type="+type);
        // An empty or null type, or any value not listed below, leaves the current panel
        // unchanged.
        if(TextUtils.isEmpty(type)) return;
        switch (type){
            case "month_day45": //45日播报
                // Rain, warming and cooling switch only when the bean has that data, so a request
                // for an empty category keeps the current panel; the spread panel has no such
                // check.
                if(tsVideo45DayItemBean!=null && tsVideo45DayItemBean.hasRainDays()){
                    startAnim(binding.video45dayRain.getRoot());
                }
                break;
            case "month_headup": //45日升温
                if(tsVideo45DayItemBean!=null && tsVideo45DayItemBean.hasTempUp()){
                    startAnim(binding.video45dayTempRise.getRoot());
                }
                break;
            case "month_headdown": //45日降温
                if(tsVideo45DayItemBean!=null && tsVideo45DayItemBean.hasTempDown()){
                    startAnim(binding.video45dayTempDown.getRoot());
                }
                break;
            case "month_diff": //45日温差
                startAnim(binding.video45dayTempDiff.getRoot());
                break;

        }
    }
    public void enter(View view) {
        // A null view is skipped, which covers the case where currentView has not been set yet.
        if (itemView != null && view != null) {
            Animation slideToRightIn = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ry_slide_left_to_right_in);
            // Entering takes 500 ms and exiting 300 ms; fillAfter keeps each view at its final
            // animated frame once the animation ends.
            slideToRightIn.setDuration(500L);
            slideToRightIn.setInterpolator(new AccelerateDecelerateInterpolator());
            slideToRightIn.setFillAfter(true);
            view.startAnimation(slideToRightIn);
        }
    }

    public void exit(View view) {
        if (itemView != null && view != null) {
            Animation slideToRightOut = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ry_slide_left_to_right_out);
            slideToRightOut.setDuration(300L);
            slideToRightOut.setInterpolator(new AccelerateDecelerateInterpolator());
            slideToRightOut.setFillAfter(true);
            view.startAnimation(slideToRightOut);
        }
    }

    /**
     * 一张广告
     */
    public void loadAd(){
        // Loads into this row's own adContainer with a fixed slot key; bindData calls it on a full
        // bind and on an Ad payload.
        ox.a(mFragment.getActivity(),binding.adContainer,"ry_voice_15day_corner");

    }


    /**
     * Restores the default panel using the same priority order as initView, animating if a
     * different panel is currently shown.
     */
    public void resetAnim() {
        if(tsVideo45DayItemBean.hasRainDays()){
            startAnim(binding.video45dayRain.getRoot());
        }else if(tsVideo45DayItemBean.hasTempUp()){
            startAnim(binding.video45dayTempRise.getRoot());
        }else if(tsVideo45DayItemBean.hasTempDown()){
            startAnim(binding.video45dayTempDown.getRoot());
        }else{
            startAnim(binding.video45dayTempDiff.getRoot());
        }
    }

    public void setFragmentCallback(ya0 mVoiceCallback) {
        mCallback = mVoiceCallback;
    }

    /**
     * Collapses the row by setting its height to 0 instead of only hiding it, so a RecyclerView
     * gives it no space. Any exception, such as layout params that are not RecyclerView params, is
     * swallowed and null is returned; otherwise the applied params are returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean visible) {
        ViewGroup.LayoutParams layoutParams = null;
        try {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (visible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = 0;
            }
            // Margins are zeroed in both states so a hidden row leaves no gap.
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
            layoutParams = params;

        } catch (Exception e) {
        }
        return layoutParams;
    }

    @Override
    public void bindData(RyVideo45DayItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // A non-empty payload list is a partial update. Only an Ad entry acts, reloading the ad
        // without touching the panels or the stored bean.
        if (payloads != null && !payloads.isEmpty()) {
            try {
                for (Object payload : payloads) {
                    // A payload that is not an UpdateType throws here; the catch then skips the
                    // remaining payloads.
                    RyMultiTypeAdapter.UpdateType updateType = (RyMultiTypeAdapter.UpdateType) payload;
                    switch (updateType) {
                        case Ad:
                            loadAd();
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // A null bean collapses and hides the row and leaves the previously stored bean in
            // place.
            if (bean == null) {
                setViewVisible(binding.rootView, false);
                binding.rootView.setVisibility(View.GONE);
                return;
            }
            setViewVisible(binding.rootView, true);
            binding.rootView.setVisibility(View.VISIBLE);
            // The bean must be stored before initView, which reads it to choose and fill the
            // panels.
            tsVideo45DayItemBean = bean;


            initView();
            initListener();
            loadAd();
        }
    }
}
