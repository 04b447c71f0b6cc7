/*
 * Glide bitmap transformation that redraws an image with rounded corners at a fixed radius in
 * pixels; setNeedCorner can keep any corner square. The image is painted through a shader into a
 * same-size bitmap taken from Glide's pool. It is drawn first as a rounded rectangle, then with
 * square patches over the corners that stay sharp. The cache key includes the radius and the four
 * flags, so different shapes are cached apart.
 */
package com.comm.common_sdk.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the chosen corners of an image (all four unless setNeedCorner says
 * otherwise).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, int radius) {
        this(context, (float) radius);
    }

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Set these before the transformation is used in a request, because both the drawing and the
     * cache key read them.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source bitmap's size, so any scaling must come from an earlier
        // transformation.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A shader at the bitmap's own size maps each pixel to itself, so the shapes drawn only
        // decide which pixels are kept.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over with plain rectangles.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Example: width 300, radius 20: the top-right patch covers x 280 to 300 and y 0 to 20,
        // the area the rounding cut away.
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide stores transformed images under this key. Without the flags, a square-cornered and
        // a fully rounded image of the same radius would share one cache entry.
        messageDigest.update(("RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}
