/*
 * Shows the home page's hourly forecast as a horizontal list, plus sunrise and sunset labels.
 * initView takes the hour list and hides the whole view when the list is null or empty; otherwise
 * drawHour24Chart builds a new layout manager and a new Hours24ItemAdapter. The adapter reads
 * shared state from the outer view: mNoShowWind picks its row layout, mMowIndex decides which rows
 * are dimmed, and mHour24Callback receives the show, click and scroll statistics. Call isShowWind
 * and setHour24Callback before initView, because the wind flag is read only in the adapter's
 * constructor and the show statistic fires inside initView.
 */
package com.alviria.mach.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.XtPageId;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.entitys.XwSunRiseSet;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.widget.XwFontTextView;
import com.sun.moon.weather.R;

import lib.weather.core.component.ad.TextChainAdCommonHelper;
import weather.module.base.holder.callback.StatisticCallback;
import app.weather.core.utils.NumberUtils;

import java.util.List;

/**
 * @DESC: 主页面的24小时天气预报布局
 */
public class XwHour24ItemView extends XwBaseItemView {

    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;

    //是否不显示风向等级
    public boolean mNoShowWind;
    /**
     * Created again on each drawHour24Chart call and null until the first non-empty list, so
     * getLastVisibleItemPosition falls back to 0 until then.
     */
    public LinearLayoutManager layoutManager = null;
    public Hours24ItemAdapter hours24ItemAdapter = null;

    /**
     * Adapter position of the row whose time is 现在; rows before it are drawn at beforeAlpha. It
     * starts at 0, so nothing is dimmed, and it keeps its old value when a new list has no such
     * row.
     */
    public int mMowIndex;

    public final float alpha = 1f;
    public final float alpha70 = 0.7f;
    public final float alpha50 = 0.5f;
    public final float beforeAlpha = 0.5f;

    public XwHour24ItemView(@NonNull Context context) {
        super(context);
    }

    public XwHour24ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.xw_item_home_24hour_view;
    }




    /**
     * Affects only adapters built afterwards, because Hours24ItemAdapter picks its row layout in
     * its constructor; true selects xw_video_hour24_view instead of xw_item_home_hour24_view.
     */
    public void isShowWind(boolean noShowWind) {
        mNoShowWind = noShowWind;
    }

    //日出日落
    @BindView(R.id.item_home_hour24_sunrise)
    public XwFontTextView sunriseTv;
    @BindView(R.id.item_home_hour24_sunset)
    public XwFontTextView sunsetTv;

    /**
     * Binds one HoursEntity to each fixed-width row and reads mNoShowWind, mMowIndex and
     * mHour24Callback from the enclosing view.
     */
    public class Hours24ItemAdapter extends BaseQuickAdapter<XwHours72Bean.HoursEntity, BaseViewHolder> {
        //宽度
        public int widthPer;
        /**
         * Read once when the adapter is created, so a change of font size shows only after
         * initView builds a new adapter.
         */
        public final boolean isBigFont;

        public Hours24ItemAdapter(@Nullable List<XwHours72Bean.HoursEntity> data) {
            super(mNoShowWind ? R.layout.xw_video_hour24_view:R.layout.xw_item_home_hour24_view, data);
            isBigFont = FontSizeHelper.Companion.get().isBigFontSize();
            int widthPadding = (int) XwHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            int widthPadding2 = (int) XwHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            // Each row gets the screen width minus two dimen_10dp paddings, divided by 4.5 so that
            // four and a half rows fit across. For example, a 1080px screen where the dimension
            // resolves to 30px gives (1080 - 30 - 30) / 4.5 = 226px.
            widthPer = (int) (((TsDisplayUtils.getWidthPixels(XwMainApp.getContext()) - widthPadding - widthPadding2)) / 4.5f);
        }

        /**
         * 大字体展示
         *
         * @param helper
         */
        private void initBigFont(BaseViewHolder helper) {
            // Only sets the larger fixed dip sizes. With normal font the layout's own sizes stay,
            // and recycled rows never mix the two because isBigFont cannot change within one
            // adapter.
            if (isBigFont) {
                TextView textTime = helper.getView(R.id.item_hours_time);
                TextView textWeather = helper.getView(R.id.item_hours_desc);
                TextView textTempe = helper.getView(R.id.item_hours_tempe);
                TextView textWindDirection = helper.getView(R.id.item_hours_wind_direction);
                TextView textWindLevel = helper.getView(R.id.item_hours_wind_level);

                textTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                textWeather.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                textTempe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
                textWindDirection.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                textWindLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            }
        }

        @Override
        public void convert(BaseViewHolder helper, XwHours72Bean.HoursEntity item) {
            ViewGroup.LayoutParams mParamItemview = helper.itemView.getLayoutParams();
            mParamItemview.width = widthPer;

            // Hours before the 现在 row fade to half opacity; the else branch puts full opacity back
            // on recycled rows.
            if (helper.getAdapterPosition() < mMowIndex) {
                helper.itemView.findViewById(R.id.item_content).setAlpha(beforeAlpha);
            } else {
                helper.itemView.findViewById(R.id.item_content).setAlpha(alpha);
            }
            helper.setText(R.id.item_hours_wind_direction, item.getWindSpeedDirect());
            helper.setText(R.id.item_hours_wind_level, item.getWindSpeed());

            initBigFont(helper);

            // hourTime holds the same label as the time view and is captured by the click listener
            // for the statistic.
            String hourTime;
            // A time shorter than two characters has no hour prefix, so a placeholder is shown and
            // substring is never called.
            if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
                hourTime = "-时";
                helper.setText(R.id.item_hours_time, "-时");
            } else if ("现在".equals(item.time)) {
                String dealTimeString = TsTimeUtils.getHH(TsTimeUtils.dealDate(item.date));
                hourTime = dealTimeArea(dealTimeString.substring(0, 2));
                helper.setText(R.id.item_hours_time, dealTimeArea(dealTimeString.substring(0, 2)));
            } else {
                hourTime = dealTimeArea(item.time.substring(0, 2));
                helper.setText(R.id.item_hours_time, dealTimeArea(item.time.substring(0, 2)));
            }

            //样式
            if ("现在".equals(item.time)) {
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.xw_bg_comm_item_selected_corner10);
            } else {
                helper.setBackgroundRes(R.id.item_hours_rootview, R.drawable.ts_transparent_color);
            }

            //图标
            if (mContext instanceof Activity) {
                // 以下是判断是否加载图片的逻辑
                Activity activity = (Activity) mContext;
                //没有销毁的才去加载
                if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Glide refuses a load started from a finishing or destroyed Activity, so the
                    // icon is skipped in that case; contexts that are not an Activity load
                    // directly.
                    Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) helper.getView(R.id.item_hours_icon));
                }
            } else {
                Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) helper.getView(R.id.item_hours_icon));
            }

            helper.setText(R.id.item_hours_desc, item.getSkyConDesc());

            helper.setText(R.id.item_hours_tempe, item.getTemperValue() + "°");

            helper.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    XtStatisticHelper.hour24Click(XtPageId.Companion.getInstance().getPageId(), hourTime, "1");
                    // The click index is 1-based: the row at adapter position 3 reports 4. It is
                    // read at click time, so it follows the row's current position.
                    int clickTimeIndex = 1;
                    if (helper != null) {
                        clickTimeIndex += helper.getAdapterPosition();
                    }
                    if (mHour24Callback != null) {
                        mHour24Callback.clickStatistic(clickTimeIndex);
                    }
                }
            });

            XtPageId.Companion.getInstance().getPageId();
            try {
                TextView timeView = helper.getView(R.id.item_hours_time);
                if (timeView != null) {
                    timeView.getText().toString();
                }
            } catch (Exception e) {
                String time = item.time;
                e.printStackTrace();
            }
        }

    }

    @Override
    public <T> void initView(T t) {
        // The unchecked cast expects a List of HoursEntity; an argument that is not a List throws
        // ClassCastException here.
        List<XwHours72Bean.HoursEntity> hoursList = (List<XwHours72Bean.HoursEntity>) t;

        // A null or empty list hides the whole view and returns before any statistic or adapter
        // work.
        if (hoursList == null || hoursList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // The show statistic goes out on every non-empty initView call, so only a callback set
        // beforehand receives it.
        if (null != mHour24Callback) {
            mHour24Callback.showStatistic();
        }

        rootView.setLayoutParams(getLayoutParams(rootView));

        drawHour24Chart(hoursList);
    }

    /**
     * 处理item时间段-开始
     *
     * @param start
     * @return
     */
    public String dealTimeArea(String start) {
        // Turns a two-character hour into a one-hour range label and wraps 23 to 00. Traces: 08
        // gives end 9 and 08-09时; 09 gives end 10 and 09-10时; 12 gives 12-13时; 23 gives end 0 and
        // 23-00时.
        int compareNum = NumberUtils.parseInt(start);
        String end = String.valueOf(compareNum + 1);
        if (compareNum + 1 >= 24) {
            end = String.valueOf(0);
        }
        if (start.startsWith("0")) {
            if (end.equals("10")) {
                return start + "-" + end + "时";
            } else {
                return start + "-0" + end + "时";
            }
        } else {
            if ("0".equals(end)) {
                return start + "-00时";
            }
            return start + "-" + end + "时";
        }
    }

    private void drawHour24Chart(List<XwHours72Bean.HoursEntity> hoursList) {
        if (hoursList == null || hoursList.isEmpty()) {
            return;
        }
        // This scan must run before the adapter is created, because convert reads mMowIndex while
        // binding.
        for (XwHours72Bean.HoursEntity hoursEntity : hoursList) {
            if ("现在".equals(hoursEntity.time)) {
                mMowIndex = hoursList.indexOf(hoursEntity);
            }
        }

        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        // Prefetches five rows when this list sits inside another RecyclerView, which covers the
        // four and a half rows visible at once.
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);

        hours24ItemAdapter = new Hours24ItemAdapter(hoursList);
        mItemRecyclerView.setAdapter(hours24ItemAdapter);
        // Clearing first keeps repeated initView calls from stacking listeners, which would send
        // the slide statistic several times per scroll.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE, so the slide statistic fires once each time
                // scrolling comes to rest.
                if (newState == 0 && null != mHour24Callback) {
                    mHour24Callback.slidStatistic();
                }
            }
        });
    }

    public void showRiseOrSet(XwSunRiseSet sunRiseSet) {
        // When the data is null both labels are hidden. sunsetTv is used without its own null
        // check because the binding sets it together with sunriseTv.
        if (sunriseTv == null || sunRiseSet == null) {
            if (sunriseTv != null) {
                sunriseTv.setVisibility(GONE);
                sunsetTv.setVisibility(GONE);
            }
            return;
        }
        sunriseTv.setVisibility(VISIBLE);
        sunsetTv.setVisibility(VISIBLE);

        sunriseTv.setText(sunRiseSet.getSunrise());
        sunsetTv.setText(sunRiseSet.getSunset());
    }

    public ViewGroup.LayoutParams getLayoutParams(ViewGroup viewGroup) {
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = -1;
        params.height = -2;
        mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return params;
    }

    public StatisticCallback mHour24Callback;

    /**
     * 设置24小时回调
     *
     * @param hour24Callback
     */
    public void setHour24Callback(StatisticCallback hour24Callback) {
        this.mHour24Callback = hour24Callback;
    }

    public TextChainAdCommonHelper textChainAdCommonHelper;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    public void showTextChainView() {
        // The helper is created on the first call and reused on later calls.
        if (textChainAdCommonHelper == null) {
            textChainAdCommonHelper = new TextChainAdCommonHelper();
        }
    }

    public String getTimeDesc() {

        // Returns the time label of the rightmost visible row, for example 14-15时. It returns an
        // empty string when there is no adapter yet or no attached holder at that position.
        if (hours24ItemAdapter == null) {
            return "";
        }

        int lastVisibleItemPosition = getLastVisibleItemPosition();
        BaseViewHolder seeViewHolder = (BaseViewHolder) mItemRecyclerView
                .findViewHolderForAdapterPosition(lastVisibleItemPosition);
        if (seeViewHolder == null) {
            return "";
        }
        TextView textView = seeViewHolder.getView(R.id.item_hours_time);
        if (textView != null) {
            return textView.getText().toString();
        }

        return "";
    }

    /**
     * Returns 0 before any list has been drawn; otherwise it is the layout manager's last visible
     * adapter position.
     */
    public int getLastVisibleItemPosition() {
        int itemPosition = 0;
        if (layoutManager != null) {
            //获取可见的最后一个view
            itemPosition = layoutManager.findLastVisibleItemPosition();
        }
        return itemPosition;
    }
}
