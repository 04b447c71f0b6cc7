/*
 * Holds the views of one ad banner item together with the ad and click listener the adapter hands
 * it. The constructor finds the frame and card containers in the inflated layout, bind stores the
 * listener and checks whether the frame container is visible, and setAdInfo stores the ad.
 * isViewVisible judges on-screen visibility from the global visible rect, and isThrottled is a
 * time gate kept in lastShowTime.
 */
package com.alviria.mach.main.banner.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.main.banner.adapter.XwHomeVideoBannerAdapter;
import com.sun.moon.weather.R;

import modules.weather.main.ad.InfoStreamAd;

public class XwAdHolder extends  RecyclerView.ViewHolder {
    public final Activity activity;
    public boolean exposed=false;
    public long lastShowTime;
    public XwHomeVideoBannerAdapter.BannerClickListener listener;
    public FrameLayout frameContainer;
    public CardView adRootContainer;
    public InfoStreamAd adInfo;
    public View adView;
    public XwAdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        frameContainer = itemView.findViewById(R.id.frame_container);
        adRootContainer = itemView.findViewById(R.id.ad_root_container);
        this.activity=activity;
        TsLog.e("pppppppppppppppppp");
    }

    /**
     * A view whose visibility is not VISIBLE counts as hidden. With a ViewGroup parent it counts
     * as visible only if some part is on screen and the visible width is at least half the parent
     * width under integer division, e.g. a 1081 px parent needs 540 px. Without such a parent, any
     * visible area is enough.
     */
    public static boolean isViewVisible(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                int parentWidth = ((ViewGroup) parent).getWidth();
                Rect rect = new Rect();
                boolean isVisible = view.getGlobalVisibleRect(rect);
                int visibleWidth = rect.width();

                return isVisible && visibleWidth >= parentWidth / 2;
            } else {
                return view.getGlobalVisibleRect(new Rect());
            }
        }
    }
    /**
     * Returns false and records the current time when more than interval ms have passed since
     * lastShowTime, or when the clock reads earlier than lastShowTime; otherwise returns true and
     * leaves lastShowTime as it was. With interval 1000 and lastShowTime 5000, a time of 6000
     * gives true and 6001 gives false.
     */
    private boolean isThrottled(long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastShowTime > interval || currentTimeMillis < this.lastShowTime) {
            this.lastShowTime = currentTimeMillis;
            return false;
        }
        return true;
    }
    public void bind(InfoStreamAd adInfo, XwHomeVideoBannerAdapter.BannerClickListener listener) {
        this.listener=listener;
        // the visibility result is not used
        isViewVisible(frameContainer);
    }



    public void onVisibleChanged(boolean visible) {
    }

    public void onAdStateChanged(InfoStreamAd adInfo, boolean restoreExposure) {
    }
    public void setAdInfo(InfoStreamAd adInfo){
        this.adInfo=adInfo;
    }
}
