/*
 * Relays one WeChat SDK callback to the rest of the app and then closes. onCreate and onNewIntent
 * pass the launching intent to an IWXAPI, which calls back onReq or onResp on this activity.
 * onResp first maps the error code to a message string resource. It then branches on the response
 * type. An auth code is saved to preferences and posted on EventBus as a WxLoginEvent. A pay
 * result only shows a toast. A mini program reply may open a web page through an ARouter-resolved
 * delegate. Both onReq and onResp end with finish().
 */
package com.sun.moon.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.core.pay.bean.RyMiniProgramExtBean;
import com.service.weather.service.WeatherServerDelegate;
import com.sun.moon.weather.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.WxLoginEvent;
import unnamed.PrefsHelper;
import unnamed.ToastHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static and shared through getLogTag, so the static nested handler can log without holding
     * the activity.
     */
    public static String logTag = "dkkk";

    public IWXAPI wxApi;
    public WXEntryHandler handler;

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // wxApi must be set here, because onNewIntent calls handleIntent on it without a null
        // check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        handler = new WXEntryHandler(this);
        // Any exception from parsing the intent is printed and swallowed, so onCreate still
        // completes normally.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.w(logTag, "====>>>> onCreate() ");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.w(logTag, "=====>> onNewIntent");
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.w(logTag, "=====>> onReq ");
        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.w(logTag, "=====>> onResp " + resp.errCode);
        // result holds a string resource id, and every switch branch, including default, assigns
        // it. For example, ERR_USER_CANCEL gives errcode_cancel and leaves isWxLoginSuccess false.
        int result = 0;
        boolean isWxLoginSuccess = false;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                // Only ERR_OK sets the success flag; the flag is computed for every response but
                // read only in the type 1 branch.
                isWxLoginSuccess = true;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        // A type 1 response is cast to SendAuth.Resp. Its code is saved and posted whatever the
        // errCode, with isWxLoginSuccess telling subscribers whether the login succeeded.
        if (resp.getType() == 1) {
            String code = ((SendAuth.Resp) resp).code;
            Log.w(logTag, "====>>> code received");
            PrefsHelper.putString(PrefsHelper.KEY_WX_AUTH_CODE, code);

            EventBus.getDefault().post(new WxLoginEvent(code, getString(result), isWxLoginSuccess));
            ToastHelper.show(Toast.makeText(this, getString(result), Toast.LENGTH_SHORT));

        } else if (resp.getType() == 5) {
            Log.d(logTag, "onPayFinish,errCode=" + resp.errCode);
            switch (resp.errCode) {
                case 0:
                    ToastHelper.show(Toast.makeText(this, getString(R.string.errcode_pay_success),
                            Toast.LENGTH_SHORT));
                    break;
                case -1:
                    ToastHelper.show(Toast.makeText(this, getString(R.string.errcode_pay_failed),
                            Toast.LENGTH_SHORT));
                    break;
                case -2:
                    ToastHelper.show(Toast.makeText(this, getString(R.string.errcode_pay_cancel),
                            Toast.LENGTH_SHORT));
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;

            TsLog.i(logTag, "onResp-----WX_MINIPROGRAM----extraData=" + extraData);

            // extMsg is parsed as JSON. A null bean or isPaySuccess false skips navigation
            // entirely.
            RyMiniProgramExtBean ryMiniProgramExtBean = TsGsonUtils.fromJson(extraData,
                    RyMiniProgramExtBean.class);

            if (ryMiniProgramExtBean != null && ryMiniProgramExtBean.isPaySuccess) {
                //跳转对应支付成功页面
                WeatherServerDelegate weatherServerDelegate = ARouter
                        .getInstance().navigation(WeatherServerDelegate.class);
                // The delegate is resolved through ARouter at call time; if the lookup returns
                // null, no page is opened.
                if (weatherServerDelegate != null) {
                    weatherServerDelegate.gotoWebpageWithoutTitleActivity(ryMiniProgramExtBean.returnUrl);
                }
            }
        }
        // Reached after every branch, including response types that match none of the cases above.
        finish();
    }

    /**
     * Static, so it holds no implicit reference to the activity, and it keeps only a WeakReference
     * to it. This means a queued message cannot keep the activity alive; handleMessage only logs.
     */
    public static class WXEntryHandler extends Handler {

        public final WeakReference<WXEntryActivity> activityRef;

        public WXEntryHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.w(getLogTag(), "=====>> handleMessage");
        }

    }

    /**
     * Each touch is reported to the Tracker before normal dispatch, and the return value comes
     * from super, so tracking does not change which view handles the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
