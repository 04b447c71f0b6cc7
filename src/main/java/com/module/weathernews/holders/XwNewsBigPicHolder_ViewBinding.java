/*
 * Connects an XwNewsBigPicHolder to the nine views of its layout by id, and disconnects them. The
 * constructor fills each holder field with a required lookup. unbind clears the same fields and
 * can be called only once.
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

public class XwNewsBigPicHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and null afterwards.
     */
    public XwNewsBigPicHolder target;

    @UiThread
    public XwNewsBigPicHolder_ViewBinding(XwNewsBigPicHolder target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, makes the lookup fail with the quoted
        // field name in the message. The layout must therefore contain all nine views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
        target.tvAdIdentity = Utils.findRequiredViewAsType(source, R.id.tv_ad_identity, "field 'tvAdIdentity'", TextView.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
        target.tvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tvSeeCount'", TextView.class);
        target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XwNewsBigPicHolder target = this.target;
        // A repeated unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields, so any later call fails at the check above.
        this.target = null;

        // Dropping these references stops the holder from keeping the old view tree reachable
        // through its fields.
        target.tvTitle = null;
        target.ivBigImg = null;
        target.tvSource = null;
        target.tvCreativeContent = null;
        target.llItem = null;
        target.tvAdIdentity = null;
        target.tvGtime = null;
        target.tvSeeCount = null;
        target.ivAdClose = null;
    }
}
