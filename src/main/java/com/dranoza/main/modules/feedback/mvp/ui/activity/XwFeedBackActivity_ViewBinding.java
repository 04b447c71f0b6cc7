/*
 * Binds the feedback activity's views by id. Each required view is found under the source view,
 * cast and stored in the activity's field, and the submit and back views get debouncing click
 * listeners that call the activity's onClick. unbind reverses this by nulling the fields and
 * listeners, and it can run only once.
 */
package com.dranoza.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwFeedBackActivity_ViewBinding implements Unbinder {
    public XwFeedBackActivity target;

    public View btnSubmitView;
    public View backView;

    @UiThread
    public XwFeedBackActivity_ViewBinding(XwFeedBackActivity target) {
        // Uses the window's decor view as the search root, so the whole layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XwFeedBackActivity_ViewBinding(final XwFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is absent, and the quoted text names the field in
        // that error.
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RelativeLayout.class);
        btnSubmitView = view;
        // DebouncingOnClickListener drops a tap that comes right after another before it reaches
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commtitle_back, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.commtitle_back, "field 'backIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mLayoutQQGroup = Utils.findRequiredViewAsType(source, R.id.layout_qq_group, "field 'mLayoutQQGroup'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        XwFeedBackActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editReason = null;
        target.editInfo = null;
        target.btnSubmit = null;
        target.gv = null;
        target.tvNums = null;
        target.backIv = null;

        target.mLayoutQQGroup = null;

        // Listeners are detached through the kept view references, so those views no longer call
        // into the activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
