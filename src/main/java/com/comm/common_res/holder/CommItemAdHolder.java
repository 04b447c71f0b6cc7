/*
 * Binds an ad row of the shared lists: each full bind asks the ad service for the bean's ad
 * position and, in the callback, either puts the returned view into the row or collapses it. Since
 * holders are recycled, the last bound bean is remembered and callbacks for an older bean are
 * dropped. Collapsing sets GONE and zero height so the list leaves no gap.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.entity.CommItemADBean;

import java.util.List;

/**
 * An ad row: asks the ad library for its position's ad and shows it, or collapses when there is none.
 */
public class CommItemAdHolder extends CommItemHolder<CommItemADBean> {
    protected final Lifecycle mLifecycle;
    private boolean isCacheData;
    /**
     * The bean of the latest full bind; callbacks compare against it by identity to tell whether
     * they are stale.
     */
    private CommItemADBean mBoundBean;

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        super(itemView);
        mLifecycle = lifecycle;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean topMargin, boolean bottomMargin) {
        this(itemView, lifecycle);
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean topMargin, boolean bottomMargin, boolean round) {
        this(itemView, lifecycle);
    }

    public void setIsCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    @Override
    public void bindData(CommItemADBean bean, List<Object> payloads) {
        // Partial binds with payloads leave the current ad untouched, so payload updates never
        // reload; a null bean does nothing.
        if (bean == null || (payloads != null && !payloads.isEmpty())) {
            return;
        }
        mBoundBean = bean;
        OsAdLibService service = ARouter.getInstance().navigation(OsAdLibService.class);
        if (service == null) {
            setAdVisible(false);
            return;
        }
        OsAdRequestParams params = new OsAdRequestParams().setAdPosition(bean.getAdPosition())
                .setActivity(mContext instanceof Activity ? (Activity) mContext : null);
        service.loadAd(params, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // If the holder was rebound while loading, this ad belongs to an old row and is
                // dropped, e.g. bean A's late success after binding B does not overwrite B's slot.
                if (mBoundBean != bean) {
                    return;
                }
                Object adView = model == null ? null : model.getAdView();
                // The ad view replaces all children of the row, which must itself be a ViewGroup;
                // otherwise the row keeps its current visibility.
                if (adView instanceof View && itemView instanceof ViewGroup) {
                    ((ViewGroup) itemView).removeAllViews();
                    ((ViewGroup) itemView).addView((View) adView);
                    setAdVisible(true);
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                if (mBoundBean != bean) {
                    return;
                }
                setAdVisible(false);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                if (mBoundBean != bean) {
                    return;
                }
                setAdVisible(false);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }
        });
    }

    /**
     * Height goes to 0 when hidden and back to WRAP_CONTENT when shown, so a row collapsed earlier
     * regrows on a later success.
     */
    private void setAdVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            lp.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(lp);
        }
    }
}
