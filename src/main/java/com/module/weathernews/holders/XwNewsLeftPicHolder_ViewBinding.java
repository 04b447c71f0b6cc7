/*
 * Connects an XwNewsLeftPicHolder to its six layout views by id, and clears them on unbind, which
 * is allowed only once.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwNewsLeftPicHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind.
     */
    public XwNewsLeftPicHolder target;

    @UiThread
    public XwNewsLeftPicHolder_ViewBinding(XwNewsLeftPicHolder target, View source) {
        this.target = target;

        // The lookups are required. A missing id or a wrong view class fails construction, with
        // the quoted field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XwNewsLeftPicHolder target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any repeat call is caught by the check above.
        this.target = null;

        // Nulling the fields lets the holder drop its references to the old item view.
        target.tvTitle = null;
        target.tvSourceTime = null;
        target.tvGtime = null;
        target.imgOne = null;
        target.ivDelete = null;
        target.llItem = null;
    }
}
