/*
 * Drives one RecyclerView of mixed weather and news cards: each BaseListItem in items reports a
 * view type, onCreateViewHolder maps that number to a layout and holder, and the payload overload
 * of onBindViewHolder hands the item and the cacheData flag to the holder. Holders created for
 * some types are kept in fields, so the getters, onDestroy, setNewsBackground and the banner start
 * and stop methods can reach them later. The get…ItemBean methods return the first bean of a given
 * class, while setItems, refreshNewsItem and updateDays45 change the data and then issue notify
 * calls.
 */
package com.alviria.mach.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.databinding.XwItemHome24hourNewBinding;
import com.alviria.mach.databinding.XwItemHome45dayWeather2Binding;
import com.alviria.mach.databinding.XwItemHome45dayWeatherBinding;
import com.alviria.mach.databinding.XwItemThreeDaysWeatherBinding;
import com.alviria.mach.databinding.XwItemWeatherVideoBinding;
import com.alviria.mach.databinding.XwLayoutItemHomeBinding;
import com.alviria.mach.databinding.XwLayoutItemWeatherChartBinding;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean;
import com.alviria.mach.main.bean.item.XwHomeItemBean;
import com.alviria.mach.main.bean.item.XwLivingItemBean;
import com.alviria.mach.main.bean.item.XwLivingOperateItemBean;
import com.alviria.mach.main.bean.item.XwNewsItemBean;
import com.alviria.mach.main.bean.item.XwWeatherVideoItemBean;
import com.alviria.mach.main.holder.XwHomeItemHolder;
import com.alviria.mach.main.holder.XwHomeThreeDaysHolder;
import com.alviria.mach.main.holder.item.XwDays45ItemHolder;
import com.alviria.mach.main.holder.item.XwHomeDay45ItemHolder;
import com.alviria.mach.main.holder.item.XwHomeEveryDayItemHolder;
import com.alviria.mach.main.holder.item.XwHomeHours24ItemHolder;
import com.alviria.mach.main.holder.item.XwHomeWeatherVideoHolder;
import com.alviria.mach.main.holder.item.XwLivingItemHolder;
import com.alviria.mach.main.holder.item.XwWeatherChartItemHolder;
import com.alviria.mach.main.holder.item.XwWeatherComNewsItemHolder;
import com.alviria.mach.main.holder.item.XwWeatherVideoBannerItemHolder;
import com.sun.moon.weather.R;

import core.weather.app.main.listener.WeatherItemListener;
import core.view.item.holder.TargetHolder;

import java.util.ArrayList;
import java.util.List;

import lib.list.adapter.bean.BaseListItem;

/**
 * 天气、新闻 整合后的总的AdapterMultiTypeAdapter
 */
public class XwMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * Holder references that the methods below read with null checks; a field is null until its
     * view type has been created and then points to the most recently created instance.
     */
    public XwHomeItemHolder homeHolder;
    public XwLivingItemHolder livingHolder;
    public XwWeatherComNewsItemHolder newsHolder;
    public XwWeatherVideoBannerItemHolder videoBannerHolder;
    public XwDays45ItemHolder days45Holder;

    public static final String TAG = "MultiTypeAdapter";

    /**
     * The fragment supplies the lifecycle to the living and ad holders and is passed to several
     * other holders; the activity is the inflater context for some layouts and is given to the
     * video banner holder.
     */
    public final Activity activity;
    public final Fragment fragment;
    public final String label;

    //是否是缓存数据
    public boolean cacheData;

    //状态回调
    public WeatherItemListener fragmentCallback;

    /**
     * The constructor and setItems store the caller's list itself, and refreshNewsItem adds to and
     * removes from it, so the caller's list sees those changes.
     */
    public List<BaseListItem> items = new ArrayList<>();

    public XwMultiTypeAdapter(Activity activity, Fragment fragment, List<BaseListItem> list, String label) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = list;
        this.label = label;
    }

    /**
     * Replaces the list and redraws every row; cacheData is one flag for the whole list, handed to
     * each holder when it is next bound.
     */
    public void setItems(List<BaseListItem> list, boolean cacheData) {
        this.items = list;
        this.cacheData = cacheData;
        notifyDataSetChanged();
    }

    /**
     * Only position 0 is checked, so a home bean anywhere else in the list yields null.
     */
    public XwHomeItemBean getHomeItemBean() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        BaseListItem item = items.get(0);
        if (item != null && item instanceof XwHomeItemBean) {
            return (XwHomeItemBean) item;
        }
        return null;
    }

    public XwHomeItemHolder getHomeHolder() {
        return homeHolder;
    }

    /**
     * Returns the first living bean in list order, or null when there is none.
     */
    public XwLivingItemBean getLivingItemBean() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0, size = items.size(); i < size; i++) {
            BaseListItem item = items.get(i);
            if (item instanceof XwLivingItemBean) {
                return (XwLivingItemBean) item;
            }
        }
        return null;
    }

    public XwLivingItemHolder getLivingHolder() {
        return livingHolder;
    }

    /**
     * Same first-match scan as getLivingItemBean, for the living operate bean.
     */
    public XwLivingOperateItemBean getLivingOperateItemBean() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0, size = items.size(); i < size; i++) {
            BaseListItem item = items.get(i);
            if (item != null && item instanceof XwLivingOperateItemBean) {
                return (XwLivingOperateItemBean) item;
            }
        }
        return null;
    }

    public XwNewsItemBean getNewsItemBean() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            BaseListItem item = items.get(i);
            if (item != null && item instanceof XwNewsItemBean) {
                return (XwNewsItemBean) item;
            }
        }
        return null;
    }

    /**
     * Null when no news holder is set; otherwise the nested list that holder exposes.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (newsHolder == null) {
            return null;
        }
        return newsHolder.getRecyclerView();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gives type 0. A null entry, or a null or empty list, returns the
        // position itself as the type; otherwise the item decides, e.g. an item reporting 3 is
        // built as XwHomeHours24ItemHolder.
        if (position < 0) {
            return 0;
        }
        if (items != null && items.size() > 0) {
            BaseListItem item = items.get(position);
            if (item == null) {
                return position;
            }
            return item.getViewType();
        }
        return position;
    }

    public XwWeatherVideoItemBean getWeatherVideoItemBean() {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            BaseListItem item = items.get(i);
            if (item != null && item instanceof XwWeatherVideoItemBean) {
                return (XwWeatherVideoItemBean) item;
            }
        }
        return null;
    }

    /**
     * 刷新新闻卡片item
     */
    public void refreshNewsItem() {
        boolean switchNewsHome = AppConfigMgr.getSwitchNewsHome();
        if (items == null || items.isEmpty()) {
            return;
        }
        int size = items.size();
        XwNewsItemBean newsItem = null;
        // The loop does not break, so if several news beans exist, newsItem ends up as the last
        // one.
        for (int i = 0; i < size; i++) {
            BaseListItem item = items.get(i);
            if (item != null && item instanceof XwNewsItemBean) {
                newsItem = (XwNewsItemBean) item;
            }
        }
        // Switch on: a new news bean is appended only when none exists; with 5 items it lands at
        // index 5, the index passed to notifyItemInserted, and the changed range starts there. Any
        // exception from the fine-grained notifies falls back to a full refresh.
        if (switchNewsHome) {
            if (newsItem == null) {
                newsItem = new XwNewsItemBean();
                items.add(newsItem);
                try {
                    notifyItemInserted(size);
                    notifyItemRangeChanged(size, getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyDataSetChanged();
                }
            }
            return;
        }
        // Switch off: the existing news bean is removed by identity.
        if (newsItem != null) {
            items.remove(newsItem);
            // the news item is expected at the end of the list
            size--;
            // With 6 items before removal, size is now 5, the index reported as removed and the
            // start of the changed range.
            try {
                notifyItemRemoved(size);
                notifyItemRangeChanged(size, getItemCount());
            } catch (Exception e) {
                e.printStackTrace();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the home holder is told to clean up here.
     */
    public void onDestroy() {
        if (homeHolder != null) {
            homeHolder.onDestroy();
        }
    }

    /**
     * Does nothing until a news holder is set.
     */
    public void setNewsBackground(boolean loop) {
        if (newsHolder != null) {
            newsHolder.setNewsBackground(loop);
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type number maps to one layout and holder, and the home, living and video
        // banner holders are also saved in fields. Unknown types get a holder wrapping a bare
        // View, which shows nothing.
        CommItemHolder holder;
        if (viewType == 1) {
            XwLayoutItemHomeBinding binding = XwLayoutItemHomeBinding.inflate(LayoutInflater.
                    from(parent.getContext()), parent, false);
            // fragmentCallback is read at this moment, so a callback set after this holder exists
            // is not passed to it.
            homeHolder = new XwHomeItemHolder(binding, fragment, fragmentCallback);
            holder = homeHolder;
        } else if (viewType == 3) {
            XwItemHome24hourNewBinding binding = XwItemHome24hourNewBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            holder = new XwHomeHours24ItemHolder(binding, fragment, fragmentCallback);
        } else if (viewType == 2) {
            XwItemHome45dayWeatherBinding binding = XwItemHome45dayWeatherBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            holder = new XwHomeEveryDayItemHolder(binding, fragment);
        } else if (viewType == 20) {
            XwItemHome45dayWeather2Binding binding = XwItemHome45dayWeather2Binding.inflate(LayoutInflater
                    .from(activity), parent, false);
            holder = new XwHomeDay45ItemHolder(binding, fragment);
        } else if (viewType == 15) {
            XwItemThreeDaysWeatherBinding binding = XwItemThreeDaysWeatherBinding.inflate(LayoutInflater
                    .from(activity), parent, false);
            holder = new XwHomeThreeDaysHolder(binding);
        } else if (viewType == 4) {
            XwItemWeatherVideoBinding binding = XwItemWeatherVideoBinding.inflate(LayoutInflater
                    .from(activity), parent, false);
            holder = new XwHomeWeatherVideoHolder(binding);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_living, parent, false);
            // The fragment must be non-null for living and ad rows, because its lifecycle is
            // passed to the holder.
            livingHolder = new XwLivingItemHolder(view, fragment.getLifecycle(), true, false);
            holder = livingHolder;
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND
                || viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH
                || viewType == CommItemADBean.TYPE_AD_FIFTH) {
            // All five ad type constants share one ad layout and holder.
            View utils_ly_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            holder = new CommItemAdHolder(utils_ly_item, fragment.getLifecycle());
        } else if (viewType == 41) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xw_layout_item_weather_video_banner, parent, false);
            videoBannerHolder = new XwWeatherVideoBannerItemHolder(view, activity);
            videoBannerHolder.setFragmentCallback(fragmentCallback);
            holder = videoBannerHolder;
        } else if (viewType == 16) {
            XwLayoutItemWeatherChartBinding binding = XwLayoutItemWeatherChartBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            holder = new XwWeatherChartItemHolder(binding, fragment);
        } else {
            holder = new CommItemHolder<BaseListItem>(new View(parent.getContext()));
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof XwWeatherVideoBannerItemHolder) {
            ((XwWeatherVideoBannerItemHolder) holder).startBanner();
        } else {
            holder.onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        // Unlike attach, a banner holder gets both stopBanner and the generic detach call.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof XwWeatherVideoBannerItemHolder) {
            ((XwWeatherVideoBannerItemHolder) holder).stopBanner();
        }
        holder.onDetachFromWindow();
    }

    /**
     * RecyclerView calls the payload overload below, whose super call lands here; the binding
     * itself happens after that call.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "MultiTypeAdapter->onBindViewHolder()->position:" + position);
        if (items.isEmpty()) {
            return;
        }
        // The cache flag is set before bindData, so it is already in place while the holder binds.
        BaseListItem item = items.get(position);
        holder.setIsCacheData(cacheData);
        holder.bindData(item, payloads);
    }

    public TargetHolder findHolder() {
        if (newsHolder == null) {
            return null;
        }

        return null;
    }

    /**
     * Copies lists from item45Days into matching beans: the 45 day list into XwDays45ItemBean, and
     * day3List into both the home bean's day2List and the three-day bean. The lists are assigned,
     * not copied, and item45Days must be non-null whenever a matching bean exists. All rows are
     * redrawn afterwards.
     */
    public void updateDays45(XwDays45ItemBean item45Days) {
        if (items == null || items.isEmpty()) {
            return;
        }
        BaseListItem mItem;
        for (int i = 0; i < items.size(); i++) {
            mItem = items.get(i);
            if (mItem == null) {
                continue;
            }
            if (mItem instanceof XwDays45ItemBean) {
                ((XwDays45ItemBean) mItem).day45List = item45Days.day45List;
            } else if (mItem instanceof XwHomeItemBean) {
                ((XwHomeItemBean) mItem).day2List = item45Days.day3List;
            } else if (mItem instanceof XwDaysThreeItemBean) {
                ((XwDaysThreeItemBean) mItem).setThreeDays(item45Days.day3List);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Acts on the most recently created video banner holder, if there is one.
     */
    public void stopVideoBanner(String cityCode) {
        if (videoBannerHolder != null) {
            videoBannerHolder.stopBanner();
        }
    }

    /**
     * Must be called before onCreateViewHolder builds the home, 24 hour and banner holders, since
     * they receive the callback when they are constructed.
     */
    public void setFragmentCallback4(WeatherItemListener callback) {
        fragmentCallback = callback;
    }

    public void startVideoBanner(String cityCode) {
        if (videoBannerHolder != null) {
            videoBannerHolder.startBanner();
        }
    }

    public enum ItemType {
        MinutelyRain,
        RealTime,
        Ad,
        WeatherForecastVideo,
        LivingOperate,
        News,
        NewsExpanded,
        NewsCollapsed,
        MiddleNews,
        WeatherVideo
    }
}
