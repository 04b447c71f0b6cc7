/*
 * Connects XwAirQualityPositionHolder's view fields to views in the item layout and sends taps on
 * the expand bar and the map zoom icon to the holder's onViewClicked. The constructor has to run
 * before the holder touches those fields. unbind undoes both the fields and the listeners, and may
 * be called once: a second call throws. Each lookup throws if the layout lacks the id, with the
 * field named in the message.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwAirQualityPositionHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public XwAirQualityPositionHolder target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View expandLayoutView;
    public View mapZoomView;

    @UiThread
    public XwAirQualityPositionHolder_ViewBinding(final XwAirQualityPositionHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_air_auality_position, "field 'rootView'", FrameLayout.class);
        target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
        target.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);
        // One lookup serves both the mFlExpandLayout field and the click listener.
        View flExpandLayoutView = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
        target.mFlExpandLayout = Utils.castView(flExpandLayoutView, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
        expandLayoutView = flExpandLayoutView;
        // DebouncingOnClickListener drops a click that arrives right after another one, before the
        // holder's own double-click check runs.
        flExpandLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);
        target.mFrameMapLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'mFrameMapLayout'", FrameLayout.class);
        View ivAqiMapFangdaView = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
        mapZoomView = ivAqiMapFangdaView;
        ivAqiMapFangdaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XwAirQualityPositionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.llPosition = null;
        target.adpositionRecyclerview = null;
        target.mFlExpandLayout = null;
        target.mTvExpandText = null;
        target.mFrameMapLayout = null;

        // The anonymous listeners capture the holder, so removing them stops these views from
        // keeping it reachable.
        expandLayoutView.setOnClickListener(null);
        expandLayoutView = null;
        mapZoomView.setOnClickListener(null);
        mapZoomView = null;
    }
}
