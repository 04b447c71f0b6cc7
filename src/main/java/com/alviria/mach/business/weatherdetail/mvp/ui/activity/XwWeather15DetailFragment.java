/*
 * Shows one city's day-by-day detail as a strip of day cells over a ViewPager2 of per-day pages.
 * initData settles the area, name and requested date from the arguments or the current city, then
 * asks the presenter to load. The presenter answers through the Display methods:
 * showRealTimeWeather keeps the live reading, and showDay16Weather rebuilds the index-aligned days
 * and fragments lists, both adapters and the selection. selectDay keeps the strip's selected
 * flags, the adapter's current fragment and each page's visibility in step with the pager
 * position. Today's page carries a live reading only if it arrived before the pages were built.
 */
package com.alviria.mach.business.weatherdetail.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alviria.mach.business.weatherdetail.adapter.XwWeatherDetailFragAdapter;
import com.alviria.mach.business.weatherdetail.adapter.XwWeatherTopAdapter;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment.XwWeatherDetailsFragment;
import com.alviria.mach.business.weatherdetail.mvp.presenter.XwWeatherDetailPresenter;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.utils.ad.XwAdSelectUtils;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsTimeUtils;

import core.app.main.business.detail.callback.DetailFragmentCallback;
import core.app.main.business.detail.di.component.DaggerWeatherDetailComponent;
import modules.weather.app.business.detail.mvp.contract.WeatherDetailContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The 15-day detail: a strip of days over a pager with one XwWeatherDetailsFragment per day, for
 * the city and day in its arguments (else the current city and today).
 */
public class XwWeather15DetailFragment extends BaseFragment<XwWeatherDetailPresenter>
        implements WeatherDetailContract.Display, DetailFragmentCallback {
    /**
     * Argument keys read in initData; XwEverydayDetailActivity passes its intent extras through
     * unchanged, so its extras must use these names.
     */
    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CITY_NAME = "cityName";
    public static final String KEY_DATE = "date";
    /** Yesterday and the 15 days from today. */
    public static final int MAX_DAYS = 16;

    /**
     * Replaced together with cityName by the current city's values when the arguments give a null
     * or empty code.
     */
    public String areaCode;
    public String cityName;
    /**
     * Null when absent; it is matched against each day's date string or its getDate() value as
     * text, and when nothing matches the today page opens.
     */
    public String date;
    /**
     * Only the today page receives it, and only if it was set before showDay16Weather built the
     * pages.
     */
    public XwRealTimeWeatherBean realTimeWeatherBean;
    /**
     * Index-aligned with days: page i shows days.get(i). showDay16Weather clears and refills both
     * lists together.
     */
    public final List<XwWeatherDetailsFragment> fragments = new ArrayList<>();
    public final List<D45WeatherX> days = new ArrayList<>();
    public TextView titleView;
    public TextView emptyView;
    public RecyclerView dayTabs;
    public ViewPager2 pager;
    /**
     * Null until the first non-empty showDay16Weather; selectDay skips the notify while it is
     * null.
     */
    public XwWeatherTopAdapter topAdapter;
    /**
     * Also null until then, and selectDay assigns to it without a check, so selectDay needs the
     * pages to exist.
     */
    public XwWeatherDetailFragAdapter pagerAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the contract's view and injects mPresenter, which initData and
        // showDay16Weather both call.
        DaggerWeatherDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.details_fragment_weather15, container, false);
        titleView = root.findViewById(R.id.details_title);
        emptyView = root.findViewById(R.id.details_empty);
        dayTabs = root.findViewById(R.id.details_day_tabs);
        pager = root.findViewById(R.id.details_pager);
        return root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments all three fields stay null, and the null area code then falls through
        // to the current city below.
        if (args != null) {
            areaCode = args.getString(KEY_AREA_CODE);
            cityName = args.getString(KEY_CITY_NAME);
            date = args.getString(KEY_DATE);
        }
        // A null or empty code swaps in the current city's code and name, yet any date from the
        // arguments is still honored.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = OsCurrentCity.getInstance().getAreaCode();
            cityName = OsCurrentCity.getInstance().getCityName();
        }
        titleView.setText(cityName);
        // Swipes and programmatic page changes both reach selectDay through this callback.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectDay(position);
            }
        });
        // The pages come later, through showDay16Weather, not from a return value.
        mPresenter.loadWeather(areaCode);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Marks the day of the page in the strip, makes it the pager adapter's current page and lets
     * only that page load as the shown one.
     */
    public void selectDay(int position) {
        // position must be a valid index into fragments, and pagerAdapter must already exist, or
        // this throws.
        pagerAdapter.currentFragment = fragments.get(position);
        // Exactly one entry ends up selected: for position 2 of 16, index 2 is set true and the
        // other 15 false. The same holds for page visibility below.
        for (int i = 0; i < days.size(); i++) {
            days.get(i).setSelected(i == position);
        }
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setVisibleToUser(i == position);
        }
        if (topAdapter != null) {
            topAdapter.notifyDataSetChanged();
        }
    }

    /** Back on the detail tab: the shown day's list goes back to its top. */
    public void resetCurrentFragment() {
        // Does nothing before pages exist or when the pager points past the current list.
        if (pager != null && pager.getCurrentItem() < fragments.size()) {
            fragments.get(pager.getCurrentItem()).reset();
        }
    }

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public String getPublishTime() {
        // Empty string, not null, until a real-time reading arrives.
        return realTimeWeatherBean == null ? "" : realTimeWeatherBean.publishTime;
    }

    @Override
    public XwRealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeatherBean;
    }

    @Override
    public void showRealTimeWeather(XwRealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    /** One page per day (at most MAX_DAYS), opened on the day asked for, else on today. */
    @Override
    public void showDay16Weather(ArrayList<D45WeatherX> list, boolean isCache) {
        // A null or empty result, or a detached fragment (getActivity() null), leaves the shown
        // pages and adapters as they are.
        if (list == null || list.isEmpty() || getActivity() == null) {
            return;
        }
        days.clear();
        // Keeps the first MAX_DAYS entries: 45 entries give 16 pages, and 10 entries give 10.
        // addAll copies them out of the subList view.
        days.addAll(list.subList(0, Math.min(MAX_DAYS, list.size())));
        // The old page instances leave the list here; the new adapter below sees only the fresh
        // ones.
        fragments.clear();
        // selected stays -1 until a day matches date; today stays 0 when no entry is today.
        int selected = -1;
        int today = 0;
        for (int i = 0; i < days.size(); i++) {
            D45WeatherX day = days.get(i);
            // If several entries count as today or match date, the last match wins in each case.
            boolean isToday = TsTimeUtils.isSameDate(day.getCurDate(), TsTimeUtils.getDateToday());
            if (isToday) {
                today = i;
            }
            if (date != null && (date.equals(day.getDateStr()) || date.equals(String.valueOf(day.getDate())))) {
                selected = i;
            }
            Bundle bundle = new Bundle();
            // The presenter builds each page's list data from the day and its today flag; the
            // third argument is always null here.
            bundle.putSerializable("day_data", mPresenter.buildDetailItems(isToday, day, null));
            bundle.putInt("position", i);
            bundle.putString("currentDate", day.getDateStr());
            bundle.putString(XwWeatherDetailsFragment.AREA_CODE_KEY, areaCode);
            // Non-today pages get null under this key.
            bundle.putSerializable("realTimeBean", isToday ? realTimeWeatherBean : null);
            bundle.putSerializable("weatherDetailBean", day);
            XwWeatherDetailsFragment fragment = XwWeatherDetailsFragment.newInstance();
            fragment.setArguments(bundle);
            fragment.setFragmentCallback(this);
            fragments.add(fragment);
        }
        // No match or no date: fall back to today's page, which is page 0 when no entry is today.
        if (selected < 0) {
            selected = today;
        }
        // Read once per rebuild and handed to the strip adapter.
        boolean collapsed = XwAdSelectUtils.INSTANCE.isShowAd();
        pagerAdapter = new XwWeatherDetailFragAdapter(getLifecycle(), getChildFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        topAdapter = new XwWeatherTopAdapter(getContext(), days, pager, collapsed);
        // Seven columns: if the strip has one cell per day, 16 days fill rows of 7, 7 and 2.
        dayTabs.setLayoutManager(new GridLayoutManager(getContext(), 7));
        dayTabs.setAdapter(topAdapter);
        pager.setCurrentItem(selected, false);
        // setCurrentItem reports nothing when the item is already current, for example 0 on a
        // fresh adapter, so the selection is applied here too. Repeating it for the same position
        // leaves the same state.
        selectDay(selected);
    }

    /** The strip shows the pages' days only; the two-day summary has no place here. */
    @Override
    public void showDay2Weather(ArrayList<D45WeatherX> list) {
    }

    /** The pages are built from showDay16Weather; an empty answer leaves the shown pages. */
    @Override
    public void showD45Weather(List<D45WeatherX> list) {
    }

    @Override
    public void setContentVisible(boolean visible) {
        // true shows the pager and strip and hides the empty view; false does the reverse, so only
        // one of the two states is visible at a time.
        pager.setVisibility(visible ? View.VISIBLE : View.GONE);
        dayTabs.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /** The page has no pull-to-refresh. */
    @Override
    public void setRefreshing(boolean refreshing) {
    }

    /** The page's title and strip stay as they are while a day's list moves or changes its sky. */
    @Override
    public void onSkyChange(int position, String skyDayValue, boolean isNight, boolean isToday) {
    }

    /**
     * This and the following callbacks from the pages have no effect on this fragment.
     */
    @Override
    public void onExpandStateChanged(boolean expanded) {
    }

    @Override
    public void onScrollStateChanged(int newState) {
    }

    @Override
    public void onScrollIdle(boolean isNewsItem) {
    }

    @Override
    public void onScrolled() {
    }

    @Override
    public void onScrollAlphaChanged(float alpha) {
    }

    @Override
    public void onNewsTabChanged(boolean isNewsTab) {
    }

    @Override
    public void setFloatAdVisible(boolean visible) {
    }
}
