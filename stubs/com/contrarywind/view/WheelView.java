// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), written for the time picker stand-in that
// this project's callers use: a vertical wheel of text items; dragging turns it, and the item that settles in the
// centre is reported to the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves only while dragged, with no fling or animated scroll: on release it jumps straight to the
 * nearest item, whereas the library keeps scrolling under inertia and eases into place.
 */
public class WheelView extends View {
    private List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;
    private boolean mCyclic;
    private boolean mAlphaGradient;
    private boolean mCenterLabel = true;
    private String mLabel = "";
    private int mVisibleCount = 5;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener mListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public void setItems(List<String> items) {
        mItems = new ArrayList<>(items);
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, mItems.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, mItems.size() - 1));
        mDragOffset = 0f;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
    }

    public void setLabel(String label, boolean centerOnly) {
        mLabel = label == null ? "" : label;
        mCenterLabel = centerOnly;
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    /**
     * The size is used as pixels here; the library's setTextSize multiplies it by the screen
     * density first.
     */
    public void setTextSize(float px) {
        mPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int steps = (int) (mDragOffset / itemHeight());
                if (steps != 0) {
                    turn(-steps, false);
                    mDragOffset -= steps * itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no drag leaves the wheel where it is and reports the centre item
                // again; in the library, tapping an item above or below the centre scrolls the
                // wheel to that item.
                turn(-Math.round(mDragOffset / itemHeight()), true);
                mDragOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void turn(int steps, boolean settle) {
        int size = mItems.size();
        int target = mCurrentItem + steps;
        target = mCyclic ? ((target % size) + size) % size : Math.max(0, Math.min(target, size - 1));
        mCurrentItem = target;
        if (settle && mListener != null) {
            mListener.onItemSelected(mCurrentItem);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = mVisibleCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + mDragOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            if (mAlphaGradient && !center) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 1)));
                mPaint.setAlpha((int) (255 * (1f - distance)));
            }
            String text = center || !mCenterLabel ? mItems.get(index) + mLabel : mItems.get(index);
            canvas.drawText(text, centerX, y - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
    }
}
