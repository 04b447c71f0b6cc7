// Stand-in for zhpan's BannerOptions (com.zhpan.bannerview.manager), written from this project's callers: the
// settings a BannerViewPager is given before create(), and the IndicatorMargin value type.
package com.zhpan.bannerview.manager;

import com.zhpan.indicator.option.IndicatorOptions;

public class BannerOptions {
    public static final int DEFAULT_INTERVAL = 3000;

    private boolean autoPlay = true;
    private boolean canLoop = true;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public static class IndicatorMargin {
        private final int left;
        private final int right;
        private final int top;
        private final int bottom;

        public IndicatorMargin(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
