// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), written from this project's callers: a ViewPager2 of
// the adapter's pages, set up through chained setters and filled by create/refreshData; it drives the indicator
// view it is given and, with auto-play on, turns the page every few seconds (wrapping to the first when looping).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private final BannerOptions mBannerOptions = new BannerOptions();
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1 && mBannerOptions.isAutoPlay()) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next < count || mBannerOptions.isCanLoop()) {
                    mViewPager.setCurrentItem(next % count, next < count);
                    postDelayed(this, BannerOptions.DEFAULT_INTERVAL);
                }
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mBannerOptions.setAutoPlay(autoPlay);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mBannerOptions.setCanLoop(canLoop);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mBannerOptions.getIndicatorOptions().setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mBannerOptions.getIndicatorOptions().setIndicatorStyle(indicatorStyle);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mBannerOptions.getIndicatorOptions().setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mBannerOptions.getIndicatorOptions().setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mBannerOptions.getIndicatorOptions().setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mBannerOptions.getIndicatorOptions().setSliderColor(normalColor, checkedColor);
        return this;
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mViewPager.setAdapter(mAdapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data);
        int count = mAdapter.getItemCount();
        if (mViewPager.getCurrentItem() >= count) {
            mViewPager.setCurrentItem(0, false);
        }
        if (mIndicatorView != null) {
            IndicatorOptions options = mBannerOptions.getIndicatorOptions();
            options.setPageSize(count);
            mIndicatorView.setIndicatorOptions(options);
            mIndicatorView.notifyDataChanged();
            mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
        }
        removeCallbacks(mAutoPlayTask);
        if (mBannerOptions.isAutoPlay() && count > 1) {
            postDelayed(mAutoPlayTask, BannerOptions.DEFAULT_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mAutoPlayTask);
        if (mBannerOptions.isAutoPlay() && mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mAutoPlayTask, BannerOptions.DEFAULT_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }
}
