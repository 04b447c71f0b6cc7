/*
 * Shows an "about" screen and copies contact details to the clipboard. initData fills the version
 * line, e-mail, data-source and website text from AppConfigMgr, falls back to string resources
 * when a value is empty, and keeps the e-mail and website in fields. onViewClicked, wired up by
 * XwAboutUsActivity_ViewBinding, switches on the clicked view id: the address rows copy those
 * stored strings, agreement and privacy items open pages through PageJumpUtils or ARouter, and the
 * back item finishes the activity. onResume and onPause bracket each visit with page statistics
 * under "about_page".
 */
package com.dranoza.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;
import com.sun.moon.weather.R2;

import common.app.core.config.AppUrls;
import com.comm.common_sdk.utils.ClickUtils;
import common.app.core.utils.PageJumpUtils;
import unnamed.ImmersiveUtils;
import unnamed.StatusBarUtils;

/**
 * <pre>
 *     desc   : 关于我们
 * </pre>
 */
@Route(path = "/main/aboutUs")
public class XwAboutUsActivity extends BaseSettingActivity {
    @BindView(R2.id.text_app_version)
    public TextView mTextAppVersion;
    @BindView(R2.id.tv_wechat)
    public TextView mWeChatTv;
    @BindView(R2.id.view_divider_we_chat)
    public View mViewDividerWeChat;
    @BindView(R2.id.rl_we_chat)
    public LinearLayout mLlWeChat;
    @BindView(R2.id.tvPhone)
    public TextView mTvPhone;
    @BindView(R2.id.tvEmail)
    public TextView mTvEmail;
    @BindView(R2.id.tv_website_address)
    public TextView mTvWebAddress;
    @BindView(R2.id.txtSoure)
    public TextView txtSoure;
    /**
     * Hold the values shown on screen, which the copy rows put on the clipboard. They stay empty
     * until initData fills them.
     */
    public String email = "";
    public String website = "";
    public ClipboardManager clipboardManager;
    public final int defaultValue = 5;
    public int state = 0;

    private void onTitleClicked() {
        // title clicks trigger no action
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen rather than inflating it here.
        return R.layout.xw_activity_about_us;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // onViewClicked uses clipboardManager without a null check, so the copy rows rely on this
        // lookup having run first.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Joins the app name, " V" and the version name; a version name of 2.3.0 gives "<app name>
        // V2.3.0".
        mTextAppVersion.setText(getResources().getString(R.string.app_name) + " V" + TsAppInfoUtils.getVersionName());
        email = AppConfigMgr.getAppEmail();

        // TextUtils.isEmpty is true for both null and "", so a missing or blank config value falls
        // back to the bundled address.
        if (TextUtils.isEmpty(email)) {
            email = getResources().getString(R.string.info_email_address);
        }
        mTvEmail.setText(email);
        String weatherDataSource = AppConfigMgr.getWeatherDataSource();
        // The source line is only made visible when a value exists; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(weatherDataSource)) {
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(weatherDataSource);
        }
        website = AppConfigMgr.getWeatherWebsite();
        if (TextUtils.isEmpty(website)) {
            website = getResources().getString(R.string.info_website_address);
        }
        mTvWebAddress.setText(website);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page view opened in onResume, passing "set_page" as the second argument, so
        // each resume/pause pair records one visit.
        XtStatistic.onViewPageEnd("about_page", "set_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        XtStatistic.onViewPageStart("about_page");
        XtPageId.getInstance().setPageId("about_page");
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Each listed id is hooked to this method through a debouncing click listener in the binding
     * class; ids not handled below fall through with no effect.
     */
    @OnClick({
            R2.id.rl_net_address,
            R2.id.rl_email_address,
            R2.id.rl_we_chat,
            R2.id.rl_contact_us,
            R2.id.rl_private_setting,
            R2.id.text_agreement_user,
            R2.id.text_agreement_privacy,
            R2.id.commtitle_text,
            R2.id.rl_user_agree,
            R2.id.commtitle_back
    })
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_net_address) {
            // The website row copies the stored website, which already includes the resource
            // fallback, then confirms with a short centred toast.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("content",
                    website));
            TsToastUtils.setToastStrShortCenter(getString(R.string.xt_copy_neturl_tips));

        } else if (viewId == R.id.rl_email_address) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("content",
                    email));
            TsToastUtils.setToastStrShortCenter(getString(R.string.xt_copy_email_tips));
        } else if (viewId == R.id.rl_we_chat || viewId == R.id.rl_contact_us) {
            // these items have no click action
        } else if (viewId == R.id.text_agreement_user) {//用户协议
            // Drops a repeated tap in quick succession so the agreement page opens only once.
            if (ClickUtils.isFastClick()) {
                return;
            }
            PageJumpUtils.openUserAgreement(this);
        } else if (viewId == R.id.commtitle_back) {//返回按钮
            finish();
        } else if (viewId == R.id.text_agreement_privacy) {//隐私政策
            if (ClickUtils.isFastClick()) {
                return;
            }
            PageJumpUtils.openPrivacyPolicy(this);
        } else if (viewId == R.id.commtitle_text) {
            onTitleClicked();
        } else if (viewId == R.id.rl_private_setting) {
            // Navigates to the "/main/PrivacySetting" route, which XwPrivacySettingActivity
            // declares.
            ARouter.getInstance().build("/main/PrivacySetting").navigation(this);
        } else if (viewId == R.id.rl_user_agree) {
            // Unlike text_agreement_user, this row opens the agreement URL directly with a fixed
            // title and has no fast-click guard.
            PageJumpUtils.openWebPage(this, "用户协议", AppUrls.USER_AGREEMENT_URL);
        }
    }

    @Override
    public void setStatusBar() {
        // Paints the status bar in the theme background colour, then applies immersive mode
        // according to isUseFullScreenMode.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        ImmersiveUtils.setImmersive(this, true, isUseFullScreenMode());
    }
}
