/*
 * Shows the 24-hour forecast strip of the 15-day detail list, with a text-link ad container, a
 * voice-broadcast button and a mask that can cover the strip. bindData sends a show statistic and
 * starts the ad helper. It then redraws the strip for a DETAIL15_HOUR24 payload, or on a full bind
 * shows the strip only when the hour list is not empty, and it ends in updateAdMask. updateAdMask,
 * the event subscribers and setAdMaskVisible share hourEntities, show24Hour and needShowAdMask. A
 * show-24-hour event sets show24Hour, so the next bind keeps the mask hidden, and that bind clears
 * the flag one second later.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.TextChainAdHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15Hour24ItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter.XwWeatherDetailTypeAdapter;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.event.XwHour24VideoFinishEvent;
import com.alviria.mach.main.event.XwShow24HourEvent;
import com.alviria.mach.main.view.XwHour24ItemView;
import com.alviria.mach.plugs.XwVoicePlayPlugin;
import com.sun.moon.weather.R;

import weather.module.base.holder.callback.StatisticCallback;
import weather.module.base.utils.AdUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.comm.common_sdk.utils.EventBusUtilKt;

public class XwDetail15Hour24ItemHolder extends CommItemHolder<XwDetail15Hour24ItemBean> implements StatisticCallback {

    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;


    @BindView(R.id.days_15_detail_hour24view)
    public XwHour24ItemView detailItemView;

    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;

    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask;
    /**
     * Owns the text-link ad shown in mAdContainer; it is started with the fragment lifecycle on
     * each bind and receives ad events through receiveItemEvent.
     */
    public final TextChainAdHelper adHelper = new TextChainAdHelper();

    public final Fragment fragment;

    /**
     * Last hour list bound; setAdMaskVisible(false) redraws the strip from this field, also when
     * an event arrives between binds.
     */
    public List<XwHours72Bean.HoursEntity> hourEntities;
    /**
     * Result of the last updateAdMask: true means the strip is shown and the mask is hidden.
     */
    public boolean needShowAdMask = false;
    /**
     * One-shot flag set by a show-24-hour event; updateAdMask treats it as unlocked and clears it
     * 1000 ms later.
     */
    public boolean show24Hour = false;


    public XwDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.fragment = fragment;
        // Registered while the item view is attached. Video-finish, ad and show-24-hour events then
        // reach this holder on the main thread, even between binds.
        EventBusUtilKt.addEventBusWhileAttached(itemView, this);
    }

    @Override
    public void bindData(XwDetail15Hour24ItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        // A null bean collapses the whole row and skips statistics, ads and the mask logic.
        if (bean == null || itemView == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        String sourceId = XtPageId.Companion.getInstance().getPageId();
        // An empty page id falls back to the fixed detail-page source name.
        XtStatisticHelper.hour24Show(TextUtils.isEmpty(sourceId) ? "edweather_page" : sourceId);

        // Runs on every bind, before the payload branch that may call adHelper.bindData.
        adHelper.initAd(mAdContainer, fragment.getLifecycle());

        if (payloads != null) {
            Log.w("XtStatistic", "Detail15Hour24Hour =======>>>>> bindData = " + payloads.size());
        } else {
            Log.w("XtStatistic", "Detail15Hour24Hour =======>>>>> bindData");
        }

        // Kept in a field because setAdMaskVisible redraws from it rather than from the bean.
        hourEntities = bean.hourEntity;
        detailItemView.isShowWind(bean.isVideoItem);
        // Payload binds are partial refreshes: each entry is cast to
        // XwWeatherDetailTypeAdapter.ItemType, so a payload of another type throws
        // ClassCastException; null entries are skipped.
        if (payloads != null && !payloads.isEmpty()) {
            for (int i = 0, size = payloads.size(); i < size; i++) {
                XwWeatherDetailTypeAdapter.ItemType itemType = (XwWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (itemType == null) {
                    continue;
                }
                switch (itemType) {
                    // Only this case requests the text-link ad, so a full bind draws the strip
                    // without calling adHelper.bindData.
                    case DETAIL15_HOUR24:
                        setViewVisible(rootView);
                        rootView.setVisibility(View.VISIBLE);
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.initView(bean.hourEntity);
                        adHelper.bindData(mContext, "ry_edweather_24H_txtlink", false);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // On a full bind, a null or empty hour list hides the row through setViewGone.
            if (bean.hourEntity != null && !bean.hourEntity.isEmpty()) {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.initView(bean.hourEntity);
            } else {
                setViewGone(rootView);
            }
        }
        // Opens the voice detail page for the current city's area code.
        voiceView.setOnClickListener(v -> {
            XtStatisticHelper.hour24Click("edweather_page", "\u5c0f\u65f6\u8bed\u97f3\u64ad\u62a5", "1");
            XwVoicePlayPlugin.Companion.get().turnToPlayDetailActivity(OsCurrentCity.getInstance().getAreaCode(), "");
        });

        // Runs last, so the mask decision overrides the strip visibility set above.
        updateAdMask();
    }

    @Override
    public void clickStatistic(int itemPosition) {
        if (detailItemView == null) {
            return;
        }
        // Reports the visible time description and the last visible position, turned into a
        // string.
        XtStatisticHelper.hour24Click(XtPageId.Companion.getInstance().getPageId(), detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(XwHour24VideoFinishEvent event) {
        // A finished video hides the mask and redraws the strip from hourEntities.
        setAdMaskVisible(false);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        adHelper.receiveItemEvent(event);
    }

    @Override
    public void showStatistic() {
        if (detailItemView == null) {
            return;
        }
    }

    @Override
    public void slidStatistic() {

        if (detailItemView != null) {
            XtStatisticHelper.hour24Slide("edweather_page", detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());
        }
    }


    private void updateAdMask() {
        // Example: not unlocked and show24Hour false gives false, so setAdMaskVisible(true) shows
        // the mask; if either one is true, the mask is hidden.
        needShowAdMask = AdUtils.isHour24Unlocked() || show24Hour;
        TsLog.i("setAdMask", "show24Hour=" + show24Hour);
        TsLog.i("setAdMask", "needShowAdMask=" + needShowAdMask);
        // Clears the one-shot flag after 1000 ms, so a show-24-hour event affects this bind and
        // any other bind within that second.
        XwMainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                show24Hour = false;
            }
        }, 1000);
        setAdMaskVisible(!needShowAdMask);
    }

    /**
     * false shows the strip and redraws it; true hides the strip behind the mask and makes the
     * mask clickable.
     */
    private void setAdMaskVisible(boolean visible) {
        if (!visible) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.initView(hourEntities);
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            // Each tap reports the unlock click and then calls toLoadAd.
            adMask.setOnClickListener(v -> {
                XtStatisticHelper.hour24Click("edweather_page", "\u770b\u5e7f\u544a\u89e3\u9501", "1");
                toLoadAd();
            });
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24HourEvent(XwShow24HourEvent event) {
        TsLog.i("setAdMask", "Show24HourEvent");
        // Hides the mask at once; setting show24Hour afterwards stops the next bind from showing
        // the mask again.
        setAdMaskVisible(false);
        show24Hour = true;
    }

    private void toLoadAd() {
    }
}
