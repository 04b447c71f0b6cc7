/*
 * Binds one row of a voice weather screen: a play/pause icon, six weather panels of which one is
 * shown at a time, and a horizontal hourly list. bindData either hides the row, when the bean or
 * its 72-hour bean is missing, or fills every panel, loads the hourly adapter and wires the icon
 * click. Play state comes from an activity-scoped view model whose boolean flips the icon image,
 * and clicks go out through the VoiceItemCallback the fragment sets. changeAnim and resetAnim,
 * called from outside with type strings, swap the shown panel with slide animations and record it
 * in currentView.
 */
package com.alviria.mach.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.MathUtils;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_res.resUtils.WeatherUtils;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.voice.vm.XwVoiceViewModel;
import com.alviria.mach.main.adapter.XwVoice24HourAdapter;
import com.alviria.mach.main.bean.XwHourBean;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.main.bean.item.XwVideoTodayItemBean;
import com.alviria.mach.main.view.XwVoiceTodayVoiceView;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import core.voice.play.media.manager.VoicePlayManager;
import core.weather.app.main.voice.VoicePlayState;
import modules.weather.data.entity.HourRainTrendEntity;
import core.weather.app.callback.item.VoiceItemCallback;
import core.weather.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class XwVoiceTodayItemHolder extends CommItemHolder<XwVideoTodayItemBean> {


    @BindView(R.id.root_view)
    public ViewGroup rootView;

    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    @BindView(R.id.video_today_alert)
    public XwVoiceTodayVoiceView alertView;
    @BindView(R.id.video_today_day)
    public XwVoiceTodayVoiceView dayView;
    @BindView(R.id.video_today_realtime)
    public XwVoiceTodayVoiceView realTimeView;
    @BindView(R.id.video_today_water)
    public XwVoiceTodayVoiceView waterView;
    @BindView(R.id.video_today_wind)
    public XwVoiceTodayVoiceView windView;

    @BindView(R.id.video_today_tomorrow)
    public XwVoiceTodayVoiceView tomorrowView;

    /**
     * Set by setFragmentCallback; while it is null, icon clicks change nothing.
     */
    public VoiceItemCallback mCallback;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Created in the constructor with the fragment lifecycle and refilled on each bind by
     * initData.
     */
    public XwVoice24HourAdapter adapter;

    /**
     * Last bean that passed the bindData check; resetAnim reads it to pick the starting panel. A
     * later bind that hides the row does not clear it.
     */
    public XwVideoTodayItemBean tsVideoTodayItemBean;
    /**
     * Panel that startAnim treats as shown. It is null until the first initView and decides
     * whether startAnim animates at all.
     */
    public XwVoiceTodayVoiceView currentView = null;

    public Lifecycle mLifecycle;

    public XwVoiceTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        // Must run before the recycler view and play icon are touched below, since ButterKnife
        // fills those fields.
        ButterKnife.bind(this, itemView);
        adapter = new XwVoice24HourAdapter(mLifecycle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);


        // The view model is scoped to the activity, so this holder shares one play state with
        // everything else in that activity. The icon observer follows the fragment's view
        // lifecycle, not the activity's.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragment.getActivity());
        XwVoiceViewModel xwVoiceViewModel = viewModelProvider.get(XwVoiceViewModel.class);
        // getViewLifecycleOwner throws while the fragment has no view, so this holder must be
        // built after the fragment's view exists; the observer is removed when that view is
        // destroyed.
        xwVoiceViewModel.getDayPlay().observe(fragment.getViewLifecycleOwner(), integer -> {
            // Despite its name the value is a Boolean: true means day voice is playing, so the
            // pause image is shown.
            if (integer) {
                playIcon.setImageResource(R.mipmap.xw_icon_voice_pause);
            } else {
                playIcon.setImageResource(R.mipmap.xw_icon_voice_play);
            }
        });

    }


    /**
     * Wraps each hour entity in an XwHourBean and replaces the adapter data. A null hour list
     * returns early and leaves the previous hours in place; an empty list clears them.
     */
    private void initData(XwHours72ItemBean bean) {
        if (bean.hour24Data == null) {
            return;
        }

        List<BaseListItem> hourBeans = new ArrayList<>();
        for (XwHours72Bean.HoursEntity hoursEntity : bean.hour24Data) {
            XwHourBean hourBean = new XwHourBean();
            hourBean.setHoursEntity(hoursEntity);
            hourBeans.add(hourBean);
        }
        adapter.setData(hourBeans);
    }

    /**
     * Runs on every bind; setOnClickListener replaces the earlier listener, so only one stays
     * attached.
     */
    private void initListener() {
        playIcon.setOnClickListener(v -> {
            if (!TsDoubleClickUtils.isFastDoubleClick()) {
                // When the shared play state is not on day voice, a stop for the month type is
                // sent first, before the day play or stop below.
                if (!VoicePlayState.isDayVoice) {
                    if (mCallback != null) {
                        mCallback.onStopVoiceClick(playIcon, XwVoiceViewModel.TYPE_MONTH);
                    }
                }

                if (mCallback != null) {
                    // Stop or play is chosen from whether VoicePlayManager reports anything
                    // playing, not from which type is playing.
                    if (VoicePlayManager.isPlaying()) {
                        XtStatisticHelper.voicePageClick("\u505c\u6b62\u64ad\u653e\u4eca\u65e5\u5929\u6c14");
                        mCallback.onStopVoiceClick(playIcon, XwVoiceViewModel.TYPE_DAY);
                    } else {
                        XtStatisticHelper.voicePageClick("\u64ad\u653e\u4eca\u65e5\u5929\u6c14");
                        mCallback.onPlayVoiceClick(playIcon, XwVoiceViewModel.TYPE_DAY);
                    }
                }
            }
        });
    }

    /**
     * Picks the starting panel: alert when the bean has warnings, otherwise real-time. Each block
     * below fills its panel only when that data is present. A panel whose data is missing keeps
     * whatever an earlier bind put into it, except the rain panel, which is emptied.
     */
    private void initView(XwVideoTodayItemBean bean) {
        // The four panels that never start a cycle are hidden; the branch below shows only alert
        // or real-time and records it as currentView.
        dayView.setVisibility(View.GONE);
        waterView.setVisibility(View.GONE);
        windView.setVisibility(View.GONE);
        tomorrowView.setVisibility(View.GONE);
        if (!bean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            alertView.setTitle(View.VISIBLE, bean.cityName);
            // Only the first two warnings are shown; the second row is shown when a second warning
            // exists and hidden otherwise, and any further warnings are ignored.
            alertView.setLeft1(View.VISIBLE, bean.warnList.get(0).getType() + "\u9884\u8b66", 1.0F);
            alertView.setRight1(View.VISIBLE, bean.warnList.get(0).getWarnDesc(), 20.0F);
            if (bean.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.setLeft2(View.VISIBLE, bean.warnList.get(1).getType() + "\u9884\u8b66", 1.0F);
                alertView.setRight21(View.VISIBLE, bean.warnList.get(1).getWarnDesc(), 20.0F);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.setIcon(View.VISIBLE, R.mipmap.xw_icon_voice_warn);
        }

        if (bean.hasTodayData()) {
            dayView.setTitle(View.VISIBLE, bean.cityName);
            dayView.setLeft1(View.GONE, "");
            // day2List index 0 is read as today and index 1 as tomorrow; each is read only after
            // the matching has-data check returns true.
            D45WeatherX info = bean.day2List.get(0);
            dayView.setRight1(View.VISIBLE, info.getSkyStatusDesc());
            dayView.setLeft2(View.GONE, "");
            // Builds a range such as min 12 and max 20 into "12°~20°".
            dayView.setRight21(View.VISIBLE, info.getMinTemp() + "\u00b0~" + info.getMaxTemp() + "\u00b0");
            dayView.initSkyconAnim(View.VISIBLE, mContext, info.getSkyDayValue(), info.isNight());
        }

        // The wind panel is filled from realTime as well, so with no realTime both the real-time
        // and wind panels keep their earlier content.
        if (bean.realTime != null) {
            realTimeView.setTitle(View.VISIBLE, bean.cityName);
            realTimeView.setLeft1(View.GONE, "");
            realTimeView.setRight1(View.VISIBLE, WeatherIconUtils.getWeather(bean.realTime.skycon));
            realTimeView.setLeft2(View.VISIBLE, "\u5f53\u524d\u6e29\u5ea6");
            // Rounds to a whole degree, so 23.5 becomes "24°" and 23.4 becomes "23°".
            realTimeView.setRight21(View.VISIBLE, Math.round(bean.realTime.getTemperature()) + "\u00b0");
            realTimeView.initSkyconAnim(View.VISIBLE, mContext, bean.realTime.skycon, bean.realTime.isNight);

            windView.setTitle(View.VISIBLE, bean.cityName);
            windView.setLeft1(View.VISIBLE, bean.realTime.windDirection);
            windView.setRight1(View.VISIBLE, MathUtils.INSTANCE.getValueStringFormat(bean.realTime.windSpeed));
            windView.setRight12(View.VISIBLE, "\u7ea7");
            windView.setLeft2(View.VISIBLE, "\u7a7a\u6c14\u8d28\u91cf");
            windView.setRight21(View.VISIBLE, bean.realTime.aqiDesc);
            windView.setIcon(View.VISIBLE, R.mipmap.xw_icon_voice_wind);
        }

        HourRainTrendEntity hourRainTrendBean = bean.hourRainTrendBean;
        // A rain trend with a null skycon is handled like no rain trend at all.
        if (hourRainTrendBean != null && hourRainTrendBean.skycon != null) {
            waterView.setTitle(View.VISIBLE, bean.cityName);

            // isEnd false shows the hour the rain starts with the start icon; true shows the hour
            // it ends with the end icon.
            if (!bean.hourRainTrendBean.isEnd) {
                int hour = TimeUtils.getHour(bean.hourRainTrendBean.startTime);
                waterView.setLeft1(View.VISIBLE, hour + "\u70b9\u5f00\u59cb\u4e0b");
                waterView.setIcon(View.VISIBLE, R.mipmap.xw_icon_voice_water_start);
            } else {
                int hour = TimeUtils.getHour(bean.hourRainTrendBean.endTime);
                waterView.setLeft1(View.VISIBLE, hour + "\u70b9\u505c\u6b62\u4e0b");
                waterView.setIcon(View.VISIBLE, R.mipmap.xw_icon_voice_water_end);
            }

            waterView.setRight1(View.VISIBLE, WeatherUtils.getWeather(bean.hourRainTrendBean.skycon));
            waterView.setLeft2(View.GONE, "");
            waterView.setRight21(View.GONE, "");
        } else {
            waterView.setLeft1(View.GONE, "");
            waterView.setIcon(View.GONE, 0);
            waterView.setRight1(View.GONE, "");
        }

        if (bean.hasTomorrowData()) {
            tomorrowView.setTitle(View.VISIBLE, bean.cityName);
            tomorrowView.setLeft1(View.GONE, "");
            D45WeatherX info = bean.day2List.get(1);
            tomorrowView.setRight1(View.VISIBLE, info.getSkyStatusDesc());
            tomorrowView.setLeft2(View.GONE, "");
            tomorrowView.setRight21(View.VISIBLE, info.getMinTemp() + "\u00b0~" + info.getMaxTemp() + "\u00b0");
            // The tomorrow animation always passes false for night.
            tomorrowView.initSkyconAnim(View.VISIBLE, mContext, info.getSkyDayValue(), false);
        }
    }

    /**
     * Animates only when the panel changes, with exit on the old one and enter on the new one
     * started together; exit returns at once while currentView is null. Then all six panels are
     * hidden and only newView is shown. Any exception is printed and swallowed, which can leave
     * visibility partly updated.
     */
    private void startAnim(XwVoiceTodayVoiceView newView) {
        try {
            if (currentView != newView) {
                exit(currentView);
                enter(newView);
            }
            currentView = newView;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            newView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a type string to a panel. A null or empty type is logged and ignored; "day_waistcoast"
     * and unknown types leave the shown panel unchanged.
     */
    public void changeAnim(String type) {
        TsLog.i("TsVideoTodayItemHolder", "type=" + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "day_current":
                startAnim(realTimeView);
                break;
            case "day_next":
                startAnim(waterView);
                break;
            case "day_today":
                startAnim(dayView);
                break;
            case "day_tomorrow":
                startAnim(tomorrowView);
                break;
            case "day_wind":
                startAnim(windView);
                break;
            case "day_warning":
                startAnim(alertView);
                break;
            case "day_waistcoast":
                break;
            default:
                break;
        }
    }

    /**
     * Slide-in lasting 500 ms, set here in place of the resource's own duration; fillAfter keeps
     * the view at its end position.
     */
    public void enter(View view) {
        if (itemView == null || view == null) return;
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.xw_slide_left_to_right_in);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Slide-out lasting 300 ms, so the old panel finishes before the 500 ms entry of the new one.
     */
    public void exit(View view) {
        if (itemView == null || view == null) return;
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.xw_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Returns to the same starting panel that initView chooses: alert when warnings exist,
     * otherwise real-time. Before the first successful bind it does nothing.
     */
    public void resetAnim() {
        if (tsVideoTodayItemBean == null) return;

        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }
    }


    public void setFragmentCallback(VoiceItemCallback callback) {
        this.mCallback = callback;

    }

    /**
     * Assumes the container's layout params are RecyclerView.LayoutParams; other param types fail
     * the cast. Width is always match-parent, height is wrap-content when visible and 0 when not,
     * and margins are always zero. Returns the params it set.
     */
    public ViewGroup.LayoutParams setViewVisible(@NonNull ViewGroup container, boolean visible) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) container.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (visible) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The margin is looked up but not applied; margins are always reset to zero below.
            mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);

        } else {
            lp.height = 0;
        }
        lp.setMargins(0, 0, 0, 0);
        container.setLayoutParams(lp);
        return lp;
    }

    @Override
    public void bindData(XwVideoTodayItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // Order matters: layout and visibility first, then the bean is stored, initView sets
        // currentView, the hourly list is filled and the click listener attached.
        if (bean != null && bean.tsHours72ItemBean != null) {
            setViewVisible(rootView, true);
            rootView.setVisibility(View.VISIBLE);
            tsVideoTodayItemBean = bean;
            initView(bean);
            initData(bean.tsHours72ItemBean);
            initListener();
            XtStatisticHelper.hour24Show("voice_page");
        } else {
            // Height 0 together with GONE keeps the hidden row from taking space in the list.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
        }
    }
}
