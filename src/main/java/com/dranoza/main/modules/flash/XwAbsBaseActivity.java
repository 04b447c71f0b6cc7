/*
 * Base splash activity that decides when, and how, to leave for XwMainActivity. Startup runs
 * preInit (a shortcut when brought to front), then initView (stored flags, protocol gate), then
 * initData, which branches on network, part-config and master mode. The branches end in subclass
 * hooks or in gotoMainActtivity. The canJump flag makes that jump two-step: a call while it is
 * false only arms it, and onPause clears it while onResume sets it, so a jump requested while
 * paused happens on the next resume. startMain handles cold and hot starts differently, and
 * subclasses supply the ad, master and lifecycle hooks.
 */
package com.dranoza.main.modules.flash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.XtPageId;
import com.zalrilor.libary.utils.TsActivityCollector;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.main.activity.XwMainActivity;
import com.dranoza.main.modules.helper.XtProtocolHelper;
import com.dranoza.main.plugs.WeatherForecastPlugin;
import com.dranoza.main.utils.XwAnalysisUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.sun.moon.weather.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.common.core.startup.StartupState;
import unnamed.ConfigManager;
import unnamed.ConfigCallback;
import app.common.core.constants.AppKeys;
import app.weather.core.permission.PermissionHelper;
import app.common.core.utils.SafeHandler;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public abstract class XwAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> implements SafeHandler.Callback, ActivityLifecycleable {
    public static final String TAG = "XtAbsBaseActivity==》》 ";


    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Calls back into handleMsg, which is empty here; onDestroy clears all pending callbacks and
     * messages.
     */
    public final SafeHandler mHandler = new SafeHandler(this);

    /**
     * Set once the cold or hot jump is started, so later calls to gotoMainActtivity return early.
     */
    public boolean isGotoMain = false;
    public boolean canJump = false;

    public volatile boolean hasRequestAd = false;

    /**
     * Jumps only if canJump is already true; unlike gotoMainActtivity, it never arms the flag
     * itself.
     */
    public final Runnable mAdCloseRunnable = () -> {
        if (canJump) {
            startMainActivityByAd();
        }
    };

    public final Runnable mainRunnable = () -> gotoMainActtivity();

    private void gotoMainActtivity() {
        // Example: a jump requested while paused finds canJump false and only sets it to true;
        // onResume then sees true and calls back here, and this time startMain runs.
        if (canJump) {
            if (isGotoMain) {
                TsLog.d(TAG, TAG + "->已经启动跳转了");
                return;
            }

            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                // Retried once after an exception; a second failure propagates to the caller.
                startMain();
            }
        } else {
            canJump = true;
        }

    }

    private void initData() {
        try {
            if (TsNetworkUtils.isNetworkAvailable(XwAbsBaseActivity.this)) {
                requestSplashImage();
                requestConfig();
                // Part-config mode jumps straight on; master mode runs its request and init hooks;
                // otherwise the subclass loads an ad.
                if (isRequestPartConfig()) {
                    requestConfigAndLoadAd();
                } else {
                    if (isMaster()) {
                        initMasterRequest();
                        initMaster();
                    } else {
                        loadAd();
                    }

                }
            } else if (isMaster()) {
                // Offline, master mode still runs initMaster but skips initMasterRequest.
                initMaster();
            } else {
                gotoMainActtivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during startup falls back to going to the main page.
            startMainActivityByException();
        }

    }

    public void startMainActivity() {
        if (TsNetworkUtils.isNetworkAvailable(XwAbsBaseActivity.this)) {
            loadAd();
        } else {
            gotoMainActtivity();
        }
    }

    private void initTheme() {
        // Fullscreen with no title. In the platform, window features must be requested before
        // content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On API 28 and above, this lets the layout extend into the short-edge display cutout.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    private void initVoiceTips() {
        // The default 0 is never the same day as now, so on a first run the tip flag ends up true;
        // it is true only when the last use was on another day.
        long lastUseTime = TsMmkvUtils.getInstance().getLong("home_voice_tips_last_time_key", 0);
        TsMmkvUtils.getInstance().putBoolean("home_voice_tips_is_show_key", false);
        boolean sameDay = TsDateUtils.isSameDay(lastUseTime, System.currentTimeMillis());
        if (!sameDay) {
            TsMmkvUtils.getInstance().putBoolean("home_voice_tips_is_show_key", true);
        }
    }


    /**
     * 读取mmkv参数
     */
    private void optionMmkv() {
        // 初始化声音提示状态
        initVoiceTips();
        // 初始化视频提示状态
        TsMmkvUtils.getInstance().putBoolean("HOME_VIDEO_TIPS_CAN_SHOW_KEY", true);

        // 初始化首次启动时间
        long firstLeaunchTimeMillis = TsMmkvUtils.getInstance().getLong(AppKeys.FIRST_LAUNCH_TIME_KEY, 0);
        // Zero means no launch was recorded, so the first launch time is written only once.
        if (firstLeaunchTimeMillis == 0) {
            // 保存首次启动时间
            TsMmkvUtils.getInstance().putLong(AppKeys.FIRST_LAUNCH_TIME_KEY, System.currentTimeMillis());
        }
        // 保存Activity到缓存
        TsActivityCollector.addActivity(this, getClass());
    }

    /**
     * 启动过程中热启动时，需要主动读取mmkv特殊配置
     */
    public void optionHotMmkv() {

    }

    public abstract boolean isFlashHot();


    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        // Reopened by bringing an existing task to front after the protocol was accepted: canJump
        // is set first, so gotoMainActtivity jumps at once instead of only arming, and theming is
        // skipped.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (XtProtocolHelper.isAgreeProtocol()) {
                canJump = true;
                startMainActivityByException();
                finish();
                return;
            }
        }
        initTheme();
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }


    /**
     * 启动过程中加载广告时
     */
    public abstract void loadAd();

    public void requestSplashImage() {
    }

    public abstract boolean isMaster();

    public void initMaster() {
    }

    public void initMasterRequest() {
    }

    //请求通用配置
    private void requestConfig() {
        // The config load is started with no callback, so startup does not wait for its result.
        ConfigManager.getInstance().loadConfig((Context) this, (ConfigCallback) null);
    }

    //是否请求局部配置
    public abstract boolean isRequestPartConfig();

    private void requestConfigAndLoadAd() {
        startMainActivityByException();
    }


    @Override
    public void initView() {

        WeatherForecastPlugin.INSTANCE.setCodeStart();
        // A hot start reads its own stored settings and marks the process as no longer a cold
        // start.
        if (!isFlashHot()) {
            optionMmkv();
        } else {
            optionHotMmkv();
            StartupState.getInstance().coldStart = false;
        }
        // First start: the privacy agreement comes before anything else is loaded.
        if (XtProtocolHelper.isAgreeProtocol()) {
            initDataSafely();
        } else {
            // initData runs only after the protocol dialog reports acceptance through this
            // callback.
            XtProtocolHelper.showProtocol(this, this::initDataSafely);
        }
    }

    private void initDataSafely() {
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }


    public void startMainActivityByAd() {
        gotoMainActtivity();
    }


    @Override
    public void handleMsg(Message msg) {

    }

    private void startMainActivityByException() {
        gotoMainActtivity();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 200 reruns the whole startup data flow.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            initData();
        }
    }

    public abstract String currentPageId();

    @Override
    public abstract void destroy();

    public abstract void resume();

    public abstract void pause();

    private void showInteractionAdAtNextActivity() {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        // Needs at least two activities; the one just below the top of the list is checked for an
        // interaction dialog.
        if (activityList.size() > 1) {
            WeatherForecastPlugin.INSTANCE.checkInterActionDialog(activityList.get(activityList.size() - 2));
        }
    }


    public boolean hasToMain = false;

    private void startMain() {
        if (!isFlashHot()) {
            try {
                // Cold start: main is opened with an empty bundle, and the Flash and APP timing
                // measurements are closed.
                Intent i = new Intent(this, XwMainActivity.class);
                Bundle extras = new Bundle();
                i.putExtras(extras);
                startActivity(i);

                finish();
                XwAnalysisUtil.endTime("Flash初始化总时长");
                TsLog.w(TAG, "===================>>>>> 执行跳转 结束");
                XwAnalysisUtil.endTime("APP初始化总时长");
                overridePendingTransition(R.anim.xw_enter_exit_anim_no, R.anim.xw_enter_exit_anim_no);
            } catch (Exception e) {
                finish();
            }
        } else {
            TsLog.d(TAG, TAG + "->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);

            if (getIntent() != null) {
                String key = getIntent().getStringExtra("activity");
                // Hot start with an "activity" extra naming any class other than XwMainActivity:
                // this activity finishes without opening main, and the interaction check goes to
                // the activity below it.
                if (!TextUtils.isEmpty(key)) {
                    TsLog.e(TAG, "判断条件=Main=" + XwMainActivity.class.getSimpleName() + "    跳转=" + getIntent().getStringExtra("activity"));
                    if (!TextUtils.equals(XwMainActivity.class.getSimpleName(), getIntent().getStringExtra("activity"))) {
                        showInteractionAdAtNextActivity();
                        finish();
                        return;
                    }
                }
            }

            if (canJump) {
                // A separate guard for the hot path, so main is started at most once even if
                // isGotoMain was reset.
                if (hasToMain) {
                    TsLog.d(TAG, TAG + "->已经启动跳转了");
                    TsLog.d(TAG, TAG + "->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                    return;
                }
                TsLog.d(TAG, TAG + "->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);

                hasToMain = true;

                TsLog.w(TAG, TAG + "->准备启动跳转到主页");
                String pageIntentKey = getIntent().getStringExtra("pageIntentKey");

                Intent i = new Intent(this, XwMainActivity.class);
                // Main is told it was a hot start and receives the caller's pageIntentKey
                // unchanged, which may be null.
                i.putExtra("start_type", "hot");
                i.putExtra("pageIntentKey", pageIntentKey);
                startActivity(i);

                finish();
                overridePendingTransition(R.anim.xw_enter_exit_anim_no, R.anim.xw_enter_exit_anim_no);
            } else {
                TsLog.d(TAG, TAG + "->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                canJump = true;
            }

        }

    }

    @Override
    public void onDestroy() {
        // The subclass teardown runs first, then pending handler work is dropped before
        // permissions are released and the activity leaves the collector.
        destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        PermissionHelper.getInstance().release();
        TsActivityCollector.removeActivity(this);
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so the user cannot leave the splash with them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that any jump requested while paused only arms the flag instead of starting
        // main.
        canJump = false;
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        XtPageId.getInstance().setPageId(currentPageId());
        // A jump armed while paused is carried out now; afterwards canJump stays true, so the next
        // request jumps at once.
        if (canJump) {
            // 如果准备跳转为true
            gotoMainActtivity();
        }
        canJump = true;


    }

}
