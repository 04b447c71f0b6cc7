/*
 * Binds XwAboutUsActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each view by id under a root view, casts it when the
 * field needs a narrower type, and assigns it to the activity. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked and is kept in a field of this
 * class. unbind reverses all of this: it clears the activity's fields, detaches the listeners and
 * drops the stored views, and a second call throws.
 */
package com.dranoza.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwAboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the bound activity so unbind can clear its fields; a null value means the bindings
     * have already been cleared.
     */
    public XwAboutUsActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners later.
     */
    public View netAddressView;
    public View emailAddressView;
    public View contactUsView;
    public View agreementUserView;
    public View agreementPrivacyView;
    public View weChatView;
    public View backView;
    public View titleView;
    public View privateSettingView;
    public View userAgreeView;

    @UiThread
    public XwAboutUsActivity_ViewBinding(XwAboutUsActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XwAboutUsActivity_ViewBinding(
            final XwAboutUsActivity target,
            View source) {
        this.target = target;

        View view;
        // The description string names the field in the error that ButterKnife raises when the id
        // is missing or has the wrong type.
        target.mTextAppVersion = Utils.findRequiredViewAsType(
                source,
                R.id.text_app_version,
                "field 'mTextAppVersion'",
                TextView.class);
        target.mWeChatTv = Utils.findRequiredViewAsType(
                source,
                R.id.tv_wechat,
                "field 'mWeChatTv'",
                TextView.class);
        target.mViewDividerWeChat =
                Utils.findRequiredView(source, R.id.view_divider_we_chat, "field 'mViewDividerWeChat'");
        // rl_we_chat is both a bound field and a click target, so it is looked up once, cast to
        // LinearLayout, stored for unbind and given a listener.
        view =
                Utils.findRequiredView(source, R.id.rl_we_chat, "field 'mLlWeChat' and method 'onViewClicked'");
        target.mLlWeChat = Utils.castView(view, R.id.rl_we_chat, "field 'mLlWeChat'",
                LinearLayout.class);
        weChatView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
        // activity's single click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(
                source,
                R.id.tvPhone,
                "field 'mTvPhone'",
                TextView.class);
        target.mTvEmail = Utils.findRequiredViewAsType(
                source,
                R.id.tvEmail,
                "field 'mTvEmail'",
                TextView.class);
        target.mTvWebAddress = Utils.findRequiredViewAsType(
                source,
                R.id.tv_website_address,
                "field 'mTvWebAddress'",
                TextView.class);
        target.txtSoure = Utils.findRequiredViewAsType(
                source,
                R.id.txtSoure,
                "field 'txtSoure'",
                TextView.class);
        // The remaining ids are click targets only; the shared view variable is reused, and each
        // result is copied into its own field before the next lookup overwrites it.
        view =
                Utils.findRequiredView(source, R.id.rl_net_address, "method 'onViewClicked'");
        netAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.rl_email_address, "method 'onViewClicked'");
        emailAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.rl_contact_us, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.text_agreement_user, "method 'onViewClicked'");
        agreementUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.text_agreement_privacy, "method 'onViewClicked'");
        agreementPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button goes through the same handler, which finishes the activity on this id.
        view =
                Utils.findRequiredView(source, R.id.commtitle_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.commtitle_text, "method 'onViewClicked'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.rl_private_setting, "method 'onViewClicked'");
        privateSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.rl_user_agree, "method 'onViewClicked'");
        userAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local first so its fields can still be cleared after the instance
        // field is nulled.
        XwAboutUsActivity target = this.target;
        if (target == null) {
            // Guards against a double unbind; the second call would otherwise dereference the
            // already-nulled views below.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first marks the bindings as cleared before any field is touched.
        this.target = null;

        target.mTextAppVersion = null;
        target.mWeChatTv = null;
        target.mViewDividerWeChat = null;
        target.mLlWeChat = null;
        target.mTvPhone = null;
        target.mTvEmail = null;
        target.mTvWebAddress = null;
        target.txtSoure = null;
        // Removing each listener stops the view from calling back into the activity after unbind.
        // These fields are non-null here because the constructor sets all of them before any
        // unbind can run.
        netAddressView.setOnClickListener(null);
        netAddressView = null;
        emailAddressView.setOnClickListener(null);
        emailAddressView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        agreementUserView.setOnClickListener(null);
        agreementUserView = null;
        agreementPrivacyView.setOnClickListener(null);
        agreementPrivacyView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        backView.setOnClickListener(null);
        backView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        privateSettingView.setOnClickListener(null);
        privateSettingView = null;
        userAgreeView.setOnClickListener(null);
        userAgreeView = null;
    }
}
