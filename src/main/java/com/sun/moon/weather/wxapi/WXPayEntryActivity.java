/*
 * Receives WeChat pay results and turns them into PayResultEvent posts on EventBus. The intent
 * goes to an IWXAPI in onCreate or onNewIntent, which calls back onResp. For a pay response, the
 * extData of the PayResp is parsed with Gson to recover an order number and a request code. Cancel
 * and general error post a failed event at once. An OK code is not trusted by itself:
 * RyPayRequest.checkPayResult confirms the order, and the event is posted from its callback.
 * BackStatusHelper.isRequestPermission is cleared on each of those outcomes, and the activity
 * finishes after every callback.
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

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.helper.BackStatusHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.core.util.RyPayRequest;
import com.service.user.bean.WxPayExtData;
import com.sun.moon.weather.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

import unnamed.PayCheckCallback;
import unnamed.PrefsHelper;
import unnamed.ToastHelper;
import unnamed.PayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static and shared through getLogTag, so the static nested handler can log without an
     * activity reference.
     */
    public static String logTag = "dkkk";

    public IWXAPI wxApi;
    public WXPayEntryHandler handler;

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onNewIntent relies on this assignment, since it uses wxApi directly.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        handler = new WXPayEntryHandler(this);

        // An exception thrown while handling the intent is printed and swallowed, so onCreate
        // still returns.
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
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        TsLog.w(logTag, "=====>> onReq ");
        // Requests from WeChat are ignored; the activity closes immediately.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        TsLog.w(logTag, "=====>> onResp " + resp.errCode);
        // Only type 5 is cast to PayResp and handled; any other type goes straight to finish().
        if (resp.getType() == 5) {
            Log.d(logTag, "onPayFinish,errCode=" + resp.errCode);
            PayResp payResp = (PayResp) resp;
            // extData is parsed as JSON into WxPayExtData. payRequestCode is copied into each
            // PayResultEvent below, so the event carries the caller's request code back to it.
            WxPayExtData wxPayExtData = new Gson().fromJson(payResp.extData, WxPayExtData.class);
            String orderNo = wxPayExtData.getOrderNo();
            int payRequestCode = wxPayExtData.getPayRequestCode();
            // Only cancel, general error and OK are handled. Any other errCode posts no event and
            // leaves isRequestPermission unchanged.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    BackStatusHelper.isRequestPermission = false;
                    ToastHelper.show(Toast.makeText(this, getString(R.string.errcode_pay_cancel),
                            Toast.LENGTH_SHORT));
                    EventBus.getDefault().post(new PayResultEvent(false, payRequestCode));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    BackStatusHelper.isRequestPermission = false;
                    ToastHelper.show(Toast.makeText(this, getString(R.string.errcode_pay_failed),
                            Toast.LENGTH_SHORT));
                    EventBus.getDefault().post(new PayResultEvent(false, payRequestCode));
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    try {
                        // Success is decided by the server-side check, not by errCode.
                        // KEY_PAY_SUCCESS is set to "1" and a true event is posted only when
                        // paySuccess is true; otherwise a failed event is posted.
                        RyPayRequest.checkPayResult(orderNo, "", new PayCheckCallback() {
                            @Override
                            public void onCheckPay(boolean paySuccess) {
                                BackStatusHelper.isRequestPermission = false;
                                if (paySuccess) {
                                    TsMmkvUtils.getInstance().putString(PrefsHelper.KEY_PAY_SUCCESS, "1");
                                    TsToastUtils.setToastStrShort(getString(R.string.errcode_pay_success));
                                    EventBus.getDefault().post(new PayResultEvent(true, payRequestCode));
                                } else {
                                    TsToastUtils.setToastStrShort(getString(R.string.errcode_pay_failed));
                                    EventBus.getDefault().post(new PayResultEvent(false, payRequestCode));
                                }
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        finish();
    }


    /**
     * Holds only a WeakReference to the activity, so a pending message cannot keep it alive;
     * handleMessage just logs the message.
     */
    public static class WXPayEntryHandler extends Handler {

        public final WeakReference<WXPayEntryActivity> activityRef;

        public WXPayEntryHandler(WXPayEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.w(getLogTag(), "=====>> handleMessage" + msg);
        }

    }

    /**
     * Touches are reported to the Tracker first, and the return value is left to the normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
