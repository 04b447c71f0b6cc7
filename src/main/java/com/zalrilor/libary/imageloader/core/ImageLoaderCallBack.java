/*
 * Receives an image load's outcome: the failure's exception or the drawable.
 */
package com.zalrilor.libary.imageloader.core;

import android.graphics.drawable.Drawable;

public interface ImageLoaderCallBack {
    void onLoadFailed(Exception exception);

    void onLoadSuccess(Drawable drawable);
}
