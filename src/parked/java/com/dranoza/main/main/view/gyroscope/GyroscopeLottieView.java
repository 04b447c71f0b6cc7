/*
 * Lottie view that shifts its drawing as device tilt changes. addGyRoscope registers the view with
 * GyroscopeManager once, guarded by gyroRegistered. removeGyRoscope or detaching from the window
 * unregisters it. update takes roll and pitch and requests a redraw only when either one moved by
 * at least 0.01. onMeasure derives the offset ranges and vertical offsets from the drawable's
 * intrinsic size. onDraw multiplies the stored angles by those ranges, adds a vertical shift
 * chosen by sunMode and then draws.
 */
package com.dranoza.main.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_sdk.suspended.PhoneRomUtil;
import com.jess.arms.utils.DeviceUtils;

import support.weather.core.widget.gyroscope.sensor.GyroscopeManager;

/**
 * @Description : lottie实现陀螺仪偏移效果
 **/
public class GyroscopeLottieView extends LottieAnimationView {
    /**
     * gyroX and gyroY hold the last accepted roll and pitch, which onDraw scales into pixel
     * offsets.
     */
    public double gyroX;
    public double gyroY;
    public double gyroZ;
    /**
     * Pixels of shift per unit of angle, set in onMeasure from the difference between the drawable
     * size and the view size.
     */
    public float offsetRangeX;
    public float offsetRangeY;
    public int viewHeight;
    public int verticalOffset;
    public int verticalOffsetAlt;
    public double gyroZRef;
    /**
     * Keeps register and unregister paired, so repeated add or remove calls do not touch the
     * manager twice.
     */
    public boolean gyroRegistered;
    public float offsetX;
    public float offsetY;
    /**
     * The values 1, 2 and 3 each choose a different vertical shift in onDraw. Any other value,
     * including the default 0, adds verticalOffset as it is.
     */
    public int sunMode = 0;

    public GyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public GyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void addGyRoscope() {
        GyroscopeManager gy = GyroscopeManager.getInstance();
        Log.e("dongGy", "陀螺仪得监听添加  =" + gyroRegistered);
        if (gy != null && !gyroRegistered) {
            gyroRegistered = true;
            gy.register(this);
        }
    }

    public void setIsSun(int i) {
        sunMode = i;
    }

    public void update(double roll, double pitch) {
        double dRoll = gyroX - roll;
        double dPitch = gyroY - pitch;

        // Changes below 0.01 in both angles are dropped, so small jitter causes no redraw. For
        // example, going from roll 0.500 to 0.505 with unchanged pitch keeps the old values.
        if (-0.01 < dRoll && dRoll < 0.01 && -0.01 < dPitch && dPitch < 0.01) {
            return;
        }

        gyroX = roll;
        gyroY = pitch;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, or in the layout editor, the view draws normally with no shift.
        if (getDrawable() == null || isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // Example: an offsetRangeX of 30 and a roll of 0.5 give a 15-pixel horizontal shift.
        offsetX = (float) (offsetRangeX * gyroX);
        offsetY = (float) (offsetRangeY * gyroY);

        // save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();
        // On devices matched by PhoneRomUtil.isHwMate10OrYj, verticalOffset is overwritten with
        // 80. Elsewhere it is capped at 150. Both branches move content up by its magnitude: 120
        // shifts up 120, and -40 shifts up 40.
        if (sunMode == 1) {
            if (PhoneRomUtil.isHwMate10OrYj()) {
                verticalOffset = 80;
            } else {
                if (verticalOffset > 150) {
                    verticalOffset = 150;
                }
            }
            if (verticalOffset > 0) {
                canvas.translate(offsetX, -verticalOffset + offsetY);
            } else {
                canvas.translate(offsetX, verticalOffset + offsetY);
            }
        } else {
            if (sunMode == 2) {
                // Moves content down by verticalOffsetAlt, capped at 150 pixels.
                if (verticalOffsetAlt > 150) {
                    canvas.translate(offsetX, 150 + offsetY);
                } else {
                    canvas.translate(offsetX, verticalOffsetAlt + offsetY);
                }
            } else {
                if (sunMode == 3) {
                    // Applies only the tilt shift, with no vertical adjustment.
                    canvas.translate(offsetX, offsetY);
                } else {
                    // A positive verticalOffset here moves content down, unlike mode 1.
                    canvas.translate(offsetX, verticalOffset + offsetY);
                }
            }
        }

        super.onDraw(canvas);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float density = DeviceUtils.getDisplayMetrics(getContext()).density;
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        viewHeight = height;

        if (getDrawable() != null) {
            // scale
            float scale = 1f / density;
            // Example: density 3 gives 0.333, which is below 0.5 and becomes 0.533. Density 2
            // gives exactly 0.5, which is kept.
            if (scale < 0.5) {
                scale += 0.2f;
            }
            setScale(scale);

            int drawableHeight = getDrawable().getIntrinsicHeight();

            // 30% of the size difference. abs keeps the range non-negative whether the drawable is
            // larger or smaller than the view.
            offsetRangeX = Math.abs((getDrawable().getIntrinsicWidth() - width) * 0.3f);

            offsetRangeY = Math.abs((drawableHeight - viewHeight) * 0.3f);

            // Half the height difference, using integer division. Example: a drawable height of
            // 1200 and a view height of 800 give 600 - 400 = 200.
            verticalOffset = (drawableHeight / 2) - (viewHeight / 2);

            // Example: a view height of 800 gives 100 - 10 = 90.
            verticalOffsetAlt = viewHeight / 8 - 10;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching unregisters the same way removeGyRoscope does, so registration does not
        // outlast the view's attachment.
        GyroscopeManager gy = GyroscopeManager.getInstance();
        Log.e("dongGy", "陀螺仪得监听注销2");
        if (gy != null && gyroRegistered) {
            gyroRegistered = false;
            gy.unregister(this);
        }
    }

    public void removeGyRoscope() {
        GyroscopeManager gy = GyroscopeManager.getInstance();
        Log.e("dongGy", "陀螺仪得监听注销=" + gyroRegistered);
        if (gy != null && gyroRegistered) {
            gyroRegistered = false;
            gy.unregister(this);
        }
    }

    /**
     * Returns the horizontal shift computed in the most recent onDraw. getOffsetY does the same
     * for the vertical tilt part.
     */
    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
