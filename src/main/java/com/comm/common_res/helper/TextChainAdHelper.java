/*
 * Loads a text-link ad into a card's container through the ad service found by ARouter. initAd
 * must run first to store the container, or bindData does nothing; each bindData call starts a new
 * load whose callbacks show or hide that same container.
 */
package com.comm.common_res.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.event.CommItemAdEvent;

/**
 * Text-link ad inside a card: asks the ad library for the position's ad and shows it in its
 * container, or hides the container when there is none.
 */
public class TextChainAdHelper {
    private ViewGroup container;
    private Lifecycle lifecycle;

    public void initAd(ViewGroup container, Lifecycle lifecycle) {
        this.container = container;
        this.lifecycle = lifecycle;
    }

    public void bindData(Context context, String adPosition) {
        bindData(context, adPosition, true);
    }

    public void bindData(Context context, String adPosition, boolean refresh) {
        if (container == null) {
            return;
        }
        OsAdLibService service = ARouter.getInstance().navigation(OsAdLibService.class);
        if (service == null) {
            // A missing ad service hides the card's slot at once, so no empty gap is left.
            container.setVisibility(View.GONE);
            return;
        }
        // Only an Activity context is passed on; any other context sends a null activity to the
        // library.
        OsAdRequestParams params = new OsAdRequestParams().setAdPosition(adPosition)
                .setActivity(context instanceof Activity ? (Activity) context : null);
        service.loadAd(params, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                Object adView = model == null ? null : model.getAdView();
                // Only a View result replaces the container's children; any other payload leaves
                // the container as it was, whether hidden or visible.
                if (adView instanceof View) {
                    container.removeAllViews();
                    container.addView((View) adView);
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                // Errors and closes both collapse the container with GONE, so the card lays out
                // without the ad's space.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }
        });
    }

    /** List scroll state events of the card; a text link keeps no state to change. */
    public void receiveItemEvent(CommItemAdEvent event) {
    }
}
