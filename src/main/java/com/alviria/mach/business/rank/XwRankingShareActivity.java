/*
 * Shows a ranking picture loaded from a file path and lets the user send it to a share preview
 * screen. open() stores the path in the static sharePath and starts the screen from the
 * application context. initData then loads the bitmap, rounds its corners and shows it, or shows a
 * toast and closes when nothing loads. The share icons hand the bitmap to RySharePreviewActivity,
 * and pause, resume and activity results are forwarded to ShareService.
 */
package com.alviria.mach.business.rank;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.common_sdk.utils.ShareService;
import com.jalriria.component.share.activity.RySharePreviewActivity;
import com.zalrilor.share.data.OsSharePreviewParamModel;
import com.zalrilor.libary.utils.TsToastUtils;
import com.dranoza.main.app.XwMainApp;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sun.moon.weather.R;

import app.weather.core.module.share.ShareBitmapUtils;
import app.weather.core.utils.BitmapUtils;

/**
 * 分享排行榜
 */
public class XwRankingShareActivity extends BaseActivity {


    @BindView(R.id.iv_share_pic)
    public ImageView ivSharePic;//分享图片
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.iv_close)
    public ImageView iv_close;


    public static void open(String path) {

        // The screen is started from the application context rather than from an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required. sharePath is set before startActivity so that
        // initData finds it.
        Intent intent = new Intent(XwMainApp.getContext(), XwRankingShareActivity.class);
        sharePath = path;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XwMainApp.getContext().startActivity(intent);
    }

    /**
     * Single handoff slot set by open() and cleared when the screen is destroyed for good. A second
     * open() before the first screen reads it overwrites the first path.
     */
    public static String sharePath = null;

    /**
     * The request code checked in onRequestPermissionsResult. Only results carrying this code are
     * examined.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };


    /**
     * Loaded in initData and then replaced by its rounded-corner copy. click passes this field on
     * to the preview screen.
     */
    public Bitmap shareBitmap = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_ranking_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read again by the screen rebuilt after a turn; onDestroy clears it.
        String shareImagePath = sharePath;
        shareBitmap = ShareBitmapUtils.getBitmap(shareImagePath);

        // Showing the picture needs both the bitmap and the bound image view. When either is
        // missing, the screen shows a short toast and closes at once.
        if (shareBitmap != null && ivSharePic != null) {
            // The corner radius is 14dp converted to pixels for this screen's density, for example
            // 42px at density 3.
            shareBitmap = BitmapUtils.toRoundCorner(shareBitmap, ArmsUtils.dip2px(XwRankingShareActivity.this, 14));
            ivSharePic.setImageBitmap(shareBitmap);

        } else {
            TsToastUtils.setToastStrShortCenter("请稍等...");
            finish();
        }


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when the screen goes for good, so a later launch that skips open() gets null instead of a stale path.
        if (!isChangingConfigurations()) {
            sharePath = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to ShareService for its statistics, each with this
        // Activity as the argument.
        ShareService.INSTANCE.statisticPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareService.INSTANCE.statisticResume(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareService after the default handling.
        ShareService.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_wei_xin, R.id.iv_qq, R.id.iv_pyy, R.id.iv_close})
    public void click(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            return;
        }
        // Each share icon shows the picture on the share preview, which offers the platforms.
        RySharePreviewActivity.Companion.setBitmap(shareBitmap);
        Intent intent = new Intent(this, RySharePreviewActivity.class);
        // The preview model carries three icon drawables, WeChat, Moments and QQ, for the preview
        // screen to show.
        intent.putExtra("previewModel", new OsSharePreviewParamModel(R.drawable.share_ic_wechat,
                R.drawable.share_ic_moments, R.drawable.share_ic_qq));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result with the matching request code and the first permission granted passes
        // this check.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int writePermission = grantResults[1];
        }
    }

    private void onPermissionResult(int writePermission) {

    }
}
