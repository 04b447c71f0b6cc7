// Stand-in for zhpan's IndicatorView (com.zhpan.indicator), written from this project's callers: one slider per
// page in a row; the checked page's slider is wider and in the checked colour, and with a slide mode other than 0
// the change follows the pager's scroll offset. Style 0 draws round dots, any other style rounded bars.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private IndicatorOptions mOptions = new IndicatorOptions();
    private int mCurrentPosition;
    private float mPositionOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mOptions = options;
    }

    public void notifyDataChanged() {
        if (mCurrentPosition >= mOptions.getPageSize()) {
            mCurrentPosition = 0;
            mPositionOffset = 0f;
        }
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPosition = position;
        mPositionOffset = mOptions.getSlideMode() == 0 ? 0f : positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (position != mCurrentPosition || mPositionOffset == 0f) {
            mCurrentPosition = position;
            mPositionOffset = 0f;
        }
        invalidate();
    }

    /** How much page i is the checked one: 1 for the current page, shared with the next one while scrolling. */
    private float checkedWeight(int i) {
        if (i == mCurrentPosition) {
            return 1f - mPositionOffset;
        }
        if (i == mCurrentPosition + 1) {
            return mPositionOffset;
        }
        return 0f;
    }

    private float sliderHeight() {
        return mOptions.getIndicatorStyle() == 0
                ? Math.max(mOptions.getNormalSliderWidth(), mOptions.getCheckedSliderWidth())
                : mOptions.getSliderHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = mOptions.getPageSize();
        int width = 0;
        if (pages > 0) {
            width = mOptions.getCheckedSliderWidth() + (pages - 1) * mOptions.getNormalSliderWidth()
                    + (pages - 1) * mOptions.getSliderGap();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = mOptions.getPageSize();
        if (pages <= 1) {
            return;
        }
        float height = sliderHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float left = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            float weight = checkedWeight(i);
            float width = mOptions.getNormalSliderWidth()
                    + (mOptions.getCheckedSliderWidth() - mOptions.getNormalSliderWidth()) * weight;
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(weight, mOptions.getNormalSliderColor(),
                    mOptions.getCheckedSliderColor()));
            if (mOptions.getIndicatorStyle() == 0) {
                canvas.drawCircle(left + width / 2f, top + height / 2f, width / 2f, mPaint);
            } else {
                mRect.set(left, top, left + width, top + height);
                canvas.drawRoundRect(mRect, height / 2f, height / 2f, mPaint);
            }
            left += width + mOptions.getSliderGap();
        }
    }
}
