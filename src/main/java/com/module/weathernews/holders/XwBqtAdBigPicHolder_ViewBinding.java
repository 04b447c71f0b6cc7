/*
 * Wires an XwBqtAdBigPicHolder to the views inside its item layout and later releases them. The
 * constructor looks up each required view by id and stores it in the matching holder field. unbind
 * clears those fields again and may run only once per binding.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwBqtAdBigPicHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. unbind sets it to null, which marks the binding as
     * cleared.
     */
    public XwBqtAdBigPicHolder target;

    @UiThread
    public XwBqtAdBigPicHolder_ViewBinding(XwBqtAdBigPicHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the id is missing or the view has another class, the call
        // fails, and the quoted description names the field in the error.
        target.v_parent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'v_parent'", LinearLayout.class);
        target.videoRlyt = Utils.findRequiredViewAsType(source, R.id.info_video_rlyt, "field 'videoRlyt'", ConstraintLayout.class);
        //视频ImageView
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.info_video_image, "field 'videoImage'", ImageView.class);
        //视频Title
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.info_video_title, "field 'videoTitle'", TextView.class);
        //视频作者
        target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.info_video_btom_author, "field 'videoAuthor'", TextView.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XwBqtAdBigPicHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        // Dropping these references keeps the holder from holding on to the old item view tree.
        target.v_parent = null;
        target.videoRlyt = null;
        target.videoImage = null;
        target.videoTitle = null;
        target.videoAuthor = null;
        target.tvGtime = null;
        target.ivDelete = null;
    }
}
