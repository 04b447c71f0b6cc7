/*
 * Turns a mixed list of weather-detail items into RecyclerView rows. Each item's own view type
 * picks the holder built in onCreateViewHolder, and each holder fills itself from its item in
 * bindData. The adapter keeps the latest AQI, 24-hour air-quality, video-banner and news holders
 * in fields so the page can reach them later, for example to start or stop the banner or to pass
 * the news row a listener. Lookup helpers scan the list for the first item of a given class, and
 * replace and updateDays45 change the data and then redraw every row.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.airquality.bean.XwAirQuality15DaysAqiBean;
import com.alviria.mach.business.airquality.bean.XwAirQuality24HoursBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityHealthBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityPositionBean;
import com.alviria.mach.business.airquality.mvp.ui.holder.XwAirQuality24HoursHolder;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15Hour24ItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder.XwDetail15AqiItemHolder;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder.XwDetail15Hour24ItemHolder;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder.XwDetail15WeatherItemHolder;
import com.alviria.mach.day16.XwDays16ItemHolder;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.alviria.mach.main.bean.item.XwHomeItemBean;
import com.alviria.mach.main.bean.item.XwLivingOperateItemBean;
import com.alviria.mach.main.bean.item.XwNewsItemBean;
import com.alviria.mach.main.bean.item.XwWeatherVideoItemBean;
import com.alviria.mach.main.holder.item.XwLivingItemHolder;
import com.alviria.mach.main.holder.item.XwWeatherComNewsItemHolder;
import com.alviria.mach.main.holder.item.XwWeatherVideoBannerItemHolder;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import app.widget.tab.listener.TabStatusListener;
import core.page.fragment.ui.callback.FragmentCallback;
import core.app.weather.widget.listener.ItemEventListener;

import java.util.ArrayList;
import java.util.List;

public class XwWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public static final String TAG = "WeatherDetailTypeAdapter";
    /**
     * Set only in onCreateViewHolder, so each of these four fields stays null until RecyclerView
     * first builds a row of that type, and then holds the most recently built one.
     */
    public XwDetail15AqiItemHolder aqiItemHolder;
    public XwWeatherComNewsItemHolder newsItemHolder;
    public XwWeatherVideoBannerItemHolder videoBannerHolder;
    public XwAirQuality24HoursHolder airQuality24HoursHolder;

    /**
     * The adapter keeps the caller's list itself rather than a copy, so changes the caller makes
     * show up only after a notify call.
     */
    public List<? extends BaseListItem> items = new ArrayList<>();
    public final Activity activity;
    public Fragment fragment;
    /**
     * Read only when holders of types 41, 1 and 7 are created, so it must be set through
     * setFragmentCallback2 before those rows are built; rows built earlier keep the old value.
     */
    public FragmentCallback fragmentCallback;

    public Lifecycle lifecycle;
    public ItemEventListener itemEventListener;

    /**
     * The fragment must be non-null, because its lifecycle is read here and later handed to ad
     * rows.
     */
    public XwWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends BaseListItem> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        lifecycle = fragment.getLifecycle();
    }

    /**
     * Each bean lookup below scans from the start and returns the first item of the wanted class,
     * or null when the list is null, empty or has no such item; instanceof is false for null
     * entries, so they are skipped even where there is no explicit null check.
     */
    public XwAirQuality15DaysAqiBean getAirQuality15DaysAqiBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object instanceof XwAirQuality15DaysAqiBean) {
                    return (XwAirQuality15DaysAqiBean) object;
                }
            }
        }
        return null;
    }

    public XwAirQualityHealthBean getAirQualityHealthBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object instanceof XwAirQualityHealthBean) {
                    return (XwAirQualityHealthBean) object;
                }
            }
        }
        return null;
    }

    public XwDetail15Hour24ItemBean getDetail15Hour24ItemBean() {
        if (items != null && !items.isEmpty()) {
            final int cnt = items.size();
            for (int i = 0; i < cnt; i++) {
                final BaseListItem object = items.get(i);
                if (object == null) {
                    continue;
                }
                if (object instanceof XwDetail15Hour24ItemBean) {
                    return (XwDetail15Hour24ItemBean) object;
                }
            }
        }
        return null;
    }

    public XwAirQuality24HoursBean getAirQuality24HoursBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object instanceof XwAirQuality24HoursBean) {
                    return (XwAirQuality24HoursBean) object;
                }
            }
        }
        return null;
    }

    public XwAirQualityPositionBean getAirQualityPositionBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object instanceof XwAirQualityPositionBean) {
                    return (XwAirQualityPositionBean) object;
                }
            }
        }
        return null;
    }

    /** The page's list listener; the news row passes its feed's events to it. */
    public void setItemEventListener(ItemEventListener listener) {
        itemEventListener = listener;
        if (newsItemHolder != null) {
            newsItemHolder.itemEventListener = listener;
        }
    }

    public XwWeatherComNewsItemHolder getNewsHolder() {
        return newsItemHolder;
    }

    public XwDetail15AqiItemHolder getAqiItemHolder() {
        return aqiItemHolder;
    }

    public TabStatusListener getNewsHolderBean() {
        if (newsItemHolder == null) {
            return null;
        }
        return null;
    }

    /**
     * Returns the news row's nested list, or null until a type 7 row has been created.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (newsItemHolder == null) {
            return null;
        }
        return newsItemHolder.getRecyclerView();
    }

    /**
     * Checks only the first position, so a home bean placed anywhere else is not found.
     */
    public XwHomeItemBean getHomeItemBean() {
        if (items != null && !items.isEmpty()) {
            BaseListItem object;
            object = items.get(0);
            if(object!=null&&object instanceof XwHomeItemBean){
                return (XwHomeItemBean) object;
            }
        }
        return null;
    }

    public XwLivingOperateItemBean getLivingOperateItemBean() {
        if (items != null && !items.isEmpty()) {
            final int cnt = items.size();
            for (int i = 0; i < cnt; i++) {
                final BaseListItem object = items.get(i);
                if (object == null) {
                    continue;
                }
                if (object instanceof XwLivingOperateItemBean) {
                    return (XwLivingOperateItemBean) object;
                }
            }
        }
        return null;
    }

    public XwNewsItemBean getNewsItemBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object != null && object instanceof XwNewsItemBean) {
                    return (XwNewsItemBean) object;
                }
            }
        }
        return null;
    }

    /**
     * Gives the position of the first news bean and falls back to 0 when the list is null, empty
     * or has no news bean.
     */
    public int getNewsItemIndex() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object != null && object instanceof XwNewsItemBean) {
                    return i;
                }
            }
        }
        return 0;
    }

    public XwWeatherVideoItemBean getWeatherVideoItemBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object != null && object instanceof XwWeatherVideoItemBean) {
                    return (XwWeatherVideoItemBean) object;
                }
            }
        }
        return null;
    }

    //开始视频轮播
    public void startVideoBanner() {
        if (videoBannerHolder == null) {
            return;
        }
        videoBannerHolder.startBanner();
    }

    //停止视频轮播
    public void stopVideoBanner() {
        if (videoBannerHolder == null) {
            return;
        }
        videoBannerHolder.stopBanner();
    }

    /**
     * Uses the list's equals-based indexOf, so it returns -1 when the item is absent.
     */
    public int indexOfItem(final BaseListItem object) {
        return items.indexOf(object);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    /**
     * Swaps in the new list reference and redraws every row, since there is no per-item diff.
     */
    public void replace(List<BaseListItem> mDays45List) {
        items = mDays45List;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // A negative position maps to type 0, which onCreateViewHolder sends to the plain TextView
        // holder.
        if (position < 0) {
            return 0;
        }
        if (items != null && items.size() > 0) {
            final BaseListItem item = items.get(position);
            // A null entry uses its own position as its view type.
            if (item == null) {
                return position;
            }
            return item.getViewType();
        }
        return position;
    }

    public void setNewsBackground(boolean position) {
        if (newsItemHolder != null) {
            newsItemHolder.setNewsBackground(position);
        }

    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        CommItemHolder holder;
        // Each view type code below selects one layout and one holder. For example, an item whose
        // getViewType() returns 7 gets the news holder, while a code such as 99 falls through to
        // the plain TextView holder at the end.
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD) {
            // The ad layout is inflated without a parent, so the RecyclerView does not supply root
            // layout params.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            // Ad rows receive the fragment lifecycle captured in the constructor.
            holder = new CommItemAdHolder(view, lifecycle);
        } else if (viewType == 3) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_detail15_aqi, parent, false);
            holder = aqiItemHolder = new XwDetail15AqiItemHolder(view);
        } else if(viewType == 13){
            // Type 13 reuses the same layout as the type 3 AQI row but binds it with the 24-hour
            // air-quality holder.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_detail15_aqi, parent, false);
            holder = airQuality24HoursHolder = new XwAirQuality24HoursHolder(view);
        }
        else if (viewType == 4) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_detail15_hour24, parent, false);
            holder = new XwDetail15Hour24ItemHolder(view,fragment);
        } else if (viewType == 41) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_weather_video_banner, parent, false);
            holder = videoBannerHolder = new XwWeatherVideoBannerItemHolder(view,activity);
            // The callback is copied in at creation, which is why fragmentCallback has to be set
            // before this row appears.
            videoBannerHolder.setFragmentCallback(fragmentCallback);

        } else if (viewType == 1) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_detail15_weather, parent, false);
            holder = new XwDetail15WeatherItemHolder(view,fragmentCallback);

        } else if (viewType == 7) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_holder_news_common, parent, false);
            holder = newsItemHolder = new XwWeatherComNewsItemHolder(view, "daysInfoNews",fragment);
            newsItemHolder.setFragmentCallback(fragmentCallback);
            // Hands over the listener stored so far; later changes reach this holder through
            // setItemEventListener.
            newsItemHolder.itemEventListener = itemEventListener;

        } else if (viewType == 5) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_living, parent, false);
            holder = new XwLivingItemHolder(view, fragment.getLifecycle(),true,true);

        }else if (viewType == 2) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_item_fifteen_weather_chart_old, parent, false);
            holder = new XwDays16ItemHolder(view, activity);
        } else {
            // Fallback for any unmapped view type, so creation never returns null.
            holder = new CommItemHolder<>(new TextView(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Starts the carousel whenever the banner row scrolls into view and stops it again below
        // when the row leaves, so it runs only while visible.
        if (holder instanceof XwWeatherVideoBannerItemHolder) {

            ((XwWeatherVideoBannerItemHolder) holder).startBanner();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof XwWeatherVideoBannerItemHolder) {

            ((XwWeatherVideoBannerItemHolder) holder).stopBanner();
        }
    }

    /**
     * RecyclerView calls the payload overload below, and that overload's super call ends up here,
     * so this version deliberately does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // unused
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "WeatherDetailTypeAdapter->onBindViewHolder()->position:" + position);
        // Guards against binding from an emptied list; a non-empty list still relies on position
        // being in range.
        if (items.isEmpty()) {
            return;
        }
        // Payloads are passed through, so a holder can do a partial update when RecyclerView
        // supplies them.
        holder.bindData(items.get(position), payloads);
    }

    public enum ItemType {
        DETAIL15_HOUR24,
        AIR_QUALITY_HEALTH,
        AIR_QUALITY_15DAYS,
        AIR_QUALITY_24HOURS,
        AIR_QUALITY_POSITION
    }

    /**
     * Must be called before rows of types 41, 1 and 7 are created for them to receive this
     * callback.
     */
    public void setFragmentCallback2(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    /**
     * Copies the new 45-day list into every 45-day bean and the new three-day list into every home
     * bean's day2List, then redraws all rows. The argument is dereferenced only when such a bean
     * exists, and nothing is redrawn when the list is null or empty.
     */
    public void updateDays45(final XwDays45ItemBean mDays45List) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final BaseListItem object = items.get(i);
                if (object != null) {
                    if(object instanceof XwDays45ItemBean) {
                        ((XwDays45ItemBean) object).day45List = mDays45List.day45List;
                    }else if(object instanceof XwHomeItemBean) {
                        ((XwHomeItemBean) object).day2List = mDays45List.day3List;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

}
