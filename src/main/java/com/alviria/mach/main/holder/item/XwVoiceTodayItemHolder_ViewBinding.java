/*
 * Binds the holder's nine view fields by id and later releases them. The constructor looks up each
 * view with findRequiredViewAsType, which fails when a view is missing or of another type, and
 * writes it into the holder. unbind nulls those fields and the stored target, so a second call
 * throws.
 */
package com.alviria.mach.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviria.mach.main.view.XwVoiceTodayVoiceView;
import com.sun.moon.weather.R;

public class XwVoiceTodayItemHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which is how a repeat unbind is detected.
     */
    public XwVoiceTodayItemHolder target;

    @UiThread
    public XwVoiceTodayItemHolder_ViewBinding(XwVoiceTodayItemHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.playIcon = Utils.findRequiredViewAsType(source, R.id.top_voice_icon, "field 'playIcon'", ImageView.class);
        target.alertView = Utils.findRequiredViewAsType(source, R.id.video_today_alert, "field 'alertView'", XwVoiceTodayVoiceView.class);
        target.dayView = Utils.findRequiredViewAsType(source, R.id.video_today_day, "field 'dayView'", XwVoiceTodayVoiceView.class);
        target.realTimeView = Utils.findRequiredViewAsType(source, R.id.video_today_realtime, "field 'realTimeView'", XwVoiceTodayVoiceView.class);
        target.waterView = Utils.findRequiredViewAsType(source, R.id.video_today_water, "field 'waterView'", XwVoiceTodayVoiceView.class);
        target.windView = Utils.findRequiredViewAsType(source, R.id.video_today_wind, "field 'windView'", XwVoiceTodayVoiceView.class);
        target.tomorrowView = Utils.findRequiredViewAsType(source, R.id.video_today_tomorrow, "field 'tomorrowView'", XwVoiceTodayVoiceView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XwVoiceTodayItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind hits the check above.
        this.target = null;

        target.rootView = null;
        target.playIcon = null;
        target.alertView = null;
        target.dayView = null;
        target.realTimeView = null;
        target.waterView = null;
        target.windView = null;
        target.tomorrowView = null;
        target.recyclerView = null;
    }
}
