/*
 * Binds the "today" voice-broadcast card in a RecyclerView. The card has five sub-panels: warning,
 * realtime, today, rain and tomorrow. A full bind fills the panels from the bean, shows the
 * warning panel if there is warning data and the realtime panel otherwise, and hides the other
 * panels. The voice button follows a day-play LiveData from an activity-scoped RyVoiceViewModel,
 * and its clicks go to the HomeItemCallback given to setFragmentCallback. changeAnim maps
 * broadcast keys to panels and startAnim swaps panels with slide animations, tracking the shown
 * one in currentView; resetAnim returns to the panel a full bind would choose.
 */
package com.calnenix.mach.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.sun.moon.weather.R;
import com.calnenix.mach.business.voice.vm.RyVoiceViewModel;
import com.calnenix.mach.databinding.RyItemVideoTodayBinding;
import com.calnenix.mach.entitys.RyRealTimeWeatherBean;
import com.calnenix.mach.entitys.push.RyWarnWeatherPushEntity;
import com.calnenix.mach.main.adapter.RyMultiTypeAdapter;
import com.calnenix.mach.main.bean.item.RyVideoTodayItemBean;

import java.util.List;

import unnamed.AdLoader;
import unnamed.HomeItemCallback;
import unnamed.HourRainTrendBean;
import unnamed.RainHelper;
import unnamed.TimeUtils;
import unnamed.VoiceStateHelper;
import unnamed.WeatherHelper;

public class RyVideoTodayItemHolder extends CommItemHolder<RyVideoTodayItemBean> {

    /**
     * Bean from the last full bind that carried data; resetAnim reads it, so it stays null until
     * such a bind happens.
     */
    private RyVideoTodayItemBean tsVideoTodayItemBean;
    private RyItemVideoTodayBinding binding;

    /**
     * Null until setFragmentCallback is called, and the click handler then sends nothing; it is
     * read at click time, so a callback set after binding still takes effect.
     */
    private HomeItemCallback mCallback;

    public RyVideoTodayItemHolder(@NonNull RyItemVideoTodayBinding binding, Fragment fragment) {
        super(binding.getRoot(), fragment);

        this.binding = binding;

        // The provider is scoped to the activity, so this holder shares one RyVoiceViewModel with
        // the rest of that activity. Each holder observes only while its view is attached to the
        // window.
        ViewModelProvider viewModelProviders = new ViewModelProvider(fragment.getActivity());

        RyVoiceViewModel voiceViewModel = viewModelProviders.get(RyVoiceViewModel.class);

        // A true value means the day broadcast is playing, so the button shows the pause icon and
        // stop label; false restores the play icon and play label.
        Observer<Boolean> dayPlayObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.topVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ry_icon_voice_pause), null);
                    binding.topVoiceIcon.setText("点击停止");

                } else {
                    binding.topVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ry_icon_voice_play), null);
                    binding.topVoiceIcon.setText("点击播报");

                }
            }
        };
        // The observer is added on attach and removed on detach because its owner is the activity,
        // whose lifecycle outlives a recycled row. LiveData sends the current value to a newly
        // active observer, so the button is brought up to date each time the row reattaches.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                voiceViewModel.getDayPlay().observe(fragment.getActivity(), dayPlayObserver);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                voiceViewModel.getDayPlay().removeObserver(dayPlayObserver);
            }
        });
    }

    public void setFragmentCallback(HomeItemCallback callback) {
        mCallback = callback;
    }

    @Override
    public void bindData(RyVideoTodayItemBean data, List<Object> payLoads) {
        super.bindData(data, payLoads);
        // With no payloads the whole card is rebuilt; with payloads only the named partial updates
        // run.
        if (payLoads == null || payLoads.isEmpty()) {
            if (data == null) {
                // Height 0 plus GONE makes the row take no space. Returning here leaves
                // tsVideoTodayItemBean at its previous value, so resetAnim still acts on the last
                // bean that had data.
                setViewVisible(binding.rootView, false);
                binding.rootView.setVisibility(View.GONE);
                return;
            } else {
                setViewVisible(binding.rootView, true);
                binding.rootView.setVisibility(View.VISIBLE);
            }
            tsVideoTodayItemBean = data;
            initView(tsVideoTodayItemBean);
            initListener();
            loadAd();
        } else {
            try {
                // Payloads are read as UpdateType values. Only Ad triggers work, reloading the ad
                // without rebuilding the panels. If an element is of another type, the loop
                // throws, the exception is printed, and any remaining payloads are skipped.
                List<RyMultiTypeAdapter.UpdateType> updateType = (List<RyMultiTypeAdapter.UpdateType>) (List) payLoads;
                for (RyMultiTypeAdapter.UpdateType type : updateType) {
                    switch (type) {
                        case Ad:
                            loadAd();
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Panel currently shown. initView sets it without animating, and startAnim compares against it
     * to decide whether to run the exit and enter animations.
     */
    public View currentView = null;

    /**
     * Maps a warning level name to a color resource for red, orange, yellow or blue. Any other
     * level, including null, since TextUtils.equals accepts null, falls back to blue.
     */
    private int getTextColor(String level) {
        if (TextUtils.equals(level, "红色")) {
            return R.color.color_text_warn_red;
        } else if (TextUtils.equals(level, "橙色")) {
            return R.color.color_text_warn_orange;
        } else if (TextUtils.equals(level, "黄色")) {
            return R.color.color_text_warn_yellow;
        } else if (TextUtils.equals(level, "蓝色")) {
            return R.color.color_text_warn_blue;
        }
        return R.color.color_text_warn_blue;
    }

    private void initView(RyVideoTodayItemBean bean) {

        // These three panels are hidden on every full bind. They are filled below but only become
        // visible through changeAnim.
        binding.videoTodayDay.getRoot().setVisibility(View.GONE);
        binding.videoTodayWater.getRoot().setVisibility(View.GONE);
        binding.videoTodayTomorrow.getRoot().setVisibility(View.GONE);

        //预警
        if (!bean.hasWarnData()) {
            currentView = binding.videoTodayRealtime.getRoot();

            binding.videoTodayAlert.getRoot().setVisibility(View.GONE);
            binding.videoTodayRealtime.getRoot().setVisibility(View.VISIBLE);

        } else {
            currentView = binding.videoTodayAlert.getRoot();

            binding.videoTodayAlert.getRoot().setVisibility(View.VISIBLE);
            binding.videoTodayRealtime.getRoot().setVisibility(View.GONE);

            // Relies on hasWarnData meaning warnList has at least one entry. At most the first two
            // warnings are shown; later entries are ignored.
            RyWarnWeatherPushEntity w1 = bean.warnList.get(0);

            // Type, level and a fixed suffix are joined with no separator; the color comes from
            // the level alone.
            binding.videoTodayAlert.tvWarn1.setText(w1.getType() + w1.getLevel() + "预警");

            binding.videoTodayAlert.tvWarn1.setTextColor(mContext.getResources().getColor(getTextColor(w1.getLevel())));

            // With exactly one warning, the second line is hidden so a recycled row does not keep
            // an older second warning.
            if (bean.warnList.size() > 1) {
                RyWarnWeatherPushEntity w2 = bean.warnList.get(1);

                binding.videoTodayAlert.tvWarn2.setVisibility(View.VISIBLE);
                binding.videoTodayAlert.tvWarn2.setText(w2.getType() + w2.getLevel() + "预警");

                binding.videoTodayAlert.tvWarn2.setTextColor(mContext.getResources().getColor(getTextColor(w2.getLevel())));
            } else {
                binding.videoTodayAlert.tvWarn2.setVisibility(View.GONE);
            }
        }

        //今日天气
        if (bean.hasTodayData()) {
            // day2List index 0 is today and index 1 (tomorrow, below) is read only when
            // hasTomorrowData holds. For example, min 18 and max 26 give "18-26°".
            D45WeatherX dailyCellbean = bean.day2List.get(0);
            binding.videoTodayDay.tvTitle.setText("今日天气");
            String min = dailyCellbean.getMinTemp() + "-" + dailyCellbean.getMaxTemp() + "°";
            binding.videoTodayDay.tvTemp.setText(min);
            binding.videoTodayDay.tvDayDesc.setText(dailyCellbean.getDaySkyStatusDesc());
            binding.videoTodayDay.tvNightDesc.setText(dailyCellbean.getNightSkyStatusDesc());
            binding.videoTodayDay.ivDaySkycon.setImageDrawable(dailyCellbean.getSkycon().getSkycon(mContext, false));
            binding.videoTodayDay.ivNightSkycon.setImageDrawable(dailyCellbean.getSkycon().getNightSkycon(mContext, true));
        }

        //实况
        RyRealTimeWeatherBean realTimeWeatherBean = bean.realTime;
        // When realTime is null nothing is cleared, so a recycled row keeps whatever realtime
        // values it showed before.
        if (realTimeWeatherBean != null) {
            binding.videoTodayRealtime.ivSkycon.setImageDrawable(WeatherHelper.getStaticSkycon(mContext, realTimeWeatherBean.skycon, realTimeWeatherBean.isNight));
            // Math.round rounds half up, so 23.5 displays as "24°" and -0.4 as "0°".
            binding.videoTodayRealtime.tvTemp.setText(Math.round(bean.realTime.getTemperature()) + "°");
            binding.videoTodayRealtime.tvDesc.setText(WeatherHelper.getWeatherText(bean.realTime.skycon));
            binding.videoTodayRealtime.tvWind.setText(bean.realTime.windDirection + bean.realTime.getWindSpeedDesc());

            binding.videoTodayRealtime.tvAir.setText("空气" + bean.realTime.aqiDesc);
        }

        //降水
        HourRainTrendBean rainTrendBean = bean.hourRainTrendBean;
        // Without a trend or its skycon, the rain panel is cleared.
        if (rainTrendBean != null && rainTrendBean.skycon != null) {
            // While rain has not ended, the hour it starts is shown; once ended, the hour it
            // stops. For example, a startHour falling at 14:00 shows "14" followed by the start
            // text.
            if (!rainTrendBean.ended) {
                int hour = TimeUtils.getHourOfDay(rainTrendBean.startHour);
                binding.videoTodayWater.tvHour.setText(hour + "");
                binding.videoTodayWater.tvDesc.setText("点开始下");
            } else {
                int hour = TimeUtils.getHourOfDay(rainTrendBean.endHour);
                binding.videoTodayWater.tvHour.setText(hour + "");
                binding.videoTodayWater.tvDesc.setText("点停止下");
            }
            binding.videoTodayWater.ivSkycon.setImageDrawable(WeatherHelper.getStaticSkycon(mContext, bean.hourRainTrendBean.skycon, false));
            binding.videoTodayWater.tvWater.setText(RainHelper.getRainDescription(bean.hourRainTrendBean.skycon));
        } else {
            binding.videoTodayWater.tvHour.setText("");
            binding.videoTodayWater.tvDesc.setText("");
            binding.videoTodayWater.ivSkycon.setImageDrawable(null);
            binding.videoTodayWater.tvWater.setText("");
        }

        //明日天气
        if (bean.hasTomorrowData()) {
            D45WeatherX dailyCellbean = bean.day2List.get(1);
            binding.videoTodayTomorrow.tvTitle.setText("明日天气");
            String min = dailyCellbean.getMinTemp() + "-" + dailyCellbean.getMaxTemp() + "°";
            binding.videoTodayTomorrow.tvTemp.setText(min);
            binding.videoTodayTomorrow.tvDayDesc.setText(dailyCellbean.getDaySkyStatusDesc());
            binding.videoTodayTomorrow.tvNightDesc.setText(dailyCellbean.getNightSkyStatusDesc());
            binding.videoTodayTomorrow.ivDaySkycon.setImageDrawable(dailyCellbean.getSkycon().getSkycon(mContext, false));
            binding.videoTodayTomorrow.ivNightSkycon.setImageDrawable(dailyCellbean.getSkycon().getNightSkycon(mContext, true));
        }
    }

    private void initListener() {
        // Tracker.onClick runs before the double-click check, so every tap is tracked even when it
        // is dropped as a fast repeat.
        binding.topVoiceIcon.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }

            // While the month broadcast is not playing, a month toggle is sent first, and then the
            // day start or stop is sent.
            if (!VoiceStateHelper.isMonthPlaying) {
                if (mCallback != null) {
                    mCallback.onPlayToggle(binding.topVoiceIcon, RyVoiceViewModel.TYPE_MONTH);
                }
            }

            if (mCallback != null) {
                // The day state picks between a stop (toggle) and a start, and a matching
                // statistic event is recorded for each.
                if (VoiceStateHelper.isDayPlaying()) {
                    RyStatisticHelper.voicePageClick("停止播放今日天气");
                    mCallback.onPlayToggle(binding.topVoiceIcon, RyVoiceViewModel.TYPE_DAY);
                } else {
                    RyStatisticHelper.voicePageClick("播放今日天气");
                    mCallback.onPlayStart(binding.topVoiceIcon, RyVoiceViewModel.TYPE_DAY);
                }
            }
        });
    }

    /**
     * The animations run only when the target differs from currentView. Afterwards every panel is
     * hidden and the target alone is made visible. Any exception is printed and the panel switch
     * stops where it failed.
     */
    private void startAnim(View view) {
        try {
            if (currentView != view) {
                exit(currentView);
                enter(view);
            }
            this.currentView = view;
            binding.videoTodayAlert.getRoot().setVisibility(View.GONE);
            binding.videoTodayDay.getRoot().setVisibility(View.GONE);
            binding.videoTodayRealtime.getRoot().setVisibility(View.GONE);
            binding.videoTodayWater.getRoot().setVisibility(View.GONE);
            binding.videoTodayTomorrow.getRoot().setVisibility(View.GONE);

            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "day_current" and "day_wind" both show the realtime panel. Empty keys return early, and
     * unknown keys fall through the switch and change nothing.
     */
    public void changeAnim(String key) {
        TsLog.i("TsVideoTodayItemHolder", "type=" + key);
        if (TextUtils.isEmpty(key)) return;
        switch (key) {
            case "day_current":
            case "day_wind":
                startAnim(binding.videoTodayRealtime.getRoot());
                break;
            case "day_today":
                startAnim(binding.videoTodayDay.getRoot());
                break;
            case "day_tomorrow":
                startAnim(binding.videoTodayTomorrow.getRoot());
                break;
            case "day_next":
                startAnim(binding.videoTodayWater.getRoot());
                break;
            case "day_warning":
                startAnim(binding.videoTodayAlert.getRoot());
                break;
        }
    }

    /**
     * The 500 ms slide-in keeps its end state because of setFillAfter. A null view, such as
     * currentView before the first full bind, is skipped without animating.
     */
    public void enter(View view) {
        View itemView = this.itemView;
        if (itemView != null && view != null) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ry_slide_left_to_right_in);
            animation.setDuration(500L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    /**
     * 动画
     */
    public void exit(View view) {
        // The 300 ms slide-out is shorter than the 500 ms entry, and it is started on the outgoing
        // panel just before enter runs on the new one.
        View itemView = this.itemView;
        if (itemView != null && view != null) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.ry_slide_left_to_right_out);
            animation.setDuration(300L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    public void loadAd() {
        // Runs on every full bind and on each Ad payload, filling adContainer with the fixed slot
        // name.
        AdLoader.loadAd(mFragment.getActivity(), binding.adContainer, "ry_voice_today_corner");
    }

    /**
     * The cast requires the root's existing params to be RecyclerView.LayoutParams or null; null
     * params are replaced. Width is always MATCH_PARENT and margins are reset to zero. Visible
     * rows wrap their content, and hidden rows get height 0. The params that were applied are
     * returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup, boolean operation) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (operation) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int padding = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        } else {
            layoutParams.height = 0;
        }
        layoutParams.setMargins(0, 0, 0, 0);
        viewGroup.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Returns to the panel a full bind would pick: warning if present, otherwise realtime. It
     * animates only if another panel is showing, and does nothing before the first full bind with
     * data.
     */
    public void resetAnim(){
        if(tsVideoTodayItemBean == null) return;
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(binding.videoTodayRealtime.getRoot());
        } else {
            startAnim(binding.videoTodayAlert.getRoot());
        }

    }
}
