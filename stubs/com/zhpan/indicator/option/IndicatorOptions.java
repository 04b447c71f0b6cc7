// Stand-in for zhpan's IndicatorOptions (com.zhpan.indicator.option), written from this project's callers: the
// look of an IndicatorView (slider sizes, colours, gap, style, slide mode) and its page count.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private int indicatorStyle;
    private int slideMode;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private int sliderHeight;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;
    private int sliderGap;
    private int pageSize;

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSliderWidth(int normalSliderWidth, int checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public int getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public int getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public int getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public int getSliderGap() {
        return sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }
}
