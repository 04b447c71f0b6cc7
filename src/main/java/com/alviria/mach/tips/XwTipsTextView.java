package com.alviria.mach.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The status line under the home title: shows one tip and tells which one it is, so that a tap
 * opens the matching setting.
 */
public class XwTipsTextView extends AppCompatTextView {
    private XwTipsStatus status;

    public XwTipsTextView(Context context) {
        super(context);
    }

    public XwTipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTips(XwTipsStatus status) {
        this.status = status;
        setText(status.getText());
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        status = null;
        setVisibility(View.GONE);
    }

    public XwTipsStatus getStatus() {
        return status;
    }

    public boolean isLocationStatus() {
        return status == XwTipsStatus.location;
    }

    public boolean isGPSStatus() {
        return status == XwTipsStatus.gps;
    }

    public boolean isNetStatus() {
        return status == XwTipsStatus.unnetwork_cache || status == XwTipsStatus.network_cache;
    }

    public boolean isTimeStatus() {
        return status == XwTipsStatus.time_invalidate;
    }
}
