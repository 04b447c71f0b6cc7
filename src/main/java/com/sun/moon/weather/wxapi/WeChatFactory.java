/*
 * Static helpers around the WeChat open SDK. Each call builds its own IWXAPI, checks that WeChat
 * is installed, and then sends one request: a customer service chat, a mini program launch or a
 * login auth. If WeChat is missing it returns false or null. The customer service methods and
 * launchMiniProgramWithOwner set BackStatusHelper.isRequestPermission to true before leaving for
 * WeChat. When given a LifecycleOwner, they also attach the shared backStatusObserver, which
 * clears the flag when that owner resumes after a pause or is destroyed.
 */
package com.sun.moon.weather.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_res.helper.BackStatusHelper;
import com.zalrilor.libary.utils.TsToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PromptCallback;
import unnamed.WeChatInstallPrompt;

public class WeChatFactory {

    public static boolean isWeChatInstalled(Context context) {
        // A fresh API is created on every call, and no app registration is done here.
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).isWXAppInstalled();
    }

    //打开企业微信
    public static boolean openCustomerService(Context context, LifecycleOwner lifecycleOwner) {
        // The method returns true only when a request was sent. If WeChat is missing, it shows a
        // toast and returns false. If WeChat is installed but getWXAppSupportAPI is below the
        // threshold, it returns false with no toast.
        boolean openResult = false;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean wxAppInstalled = wxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            TsToastUtils.setToastStrShort("请先安装微信");
        } else if (wxApi.getWXAppSupportAPI() >= 671090490) {
            BackStatusHelper.isRequestPermission = true;
            // lifecycleOwner is dereferenced without a check here, so callers must pass a non-null
            // owner.
            lifecycleOwner.getLifecycle().addObserver(backStatusObserver);

            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服链接
            wxApi.sendReq(req);
            openResult = true;
        }

        return openResult;
    }

    //打开企业微信
    public static boolean openCustomerServiceWithUrl(Context context, String url, LifecycleOwner lifecycleOwner) {
        boolean openResult = false;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean wxAppInstalled = wxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            TsToastUtils.setToastStrShort("请先安装微信");
        } else if (wxApi.getWXAppSupportAPI() >= 671090490) {
            BackStatusHelper.isRequestPermission = true;
            // A null owner is allowed here. In that case the flag is set, but nothing in this
            // method schedules its reset.
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(backStatusObserver);
            }
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业ID
            req.url = url;//客服链接
            wxApi.sendReq(req);
            openResult = true;
        }

        return openResult;
    }

    //打开企业微信
    public static boolean openCustomerServiceDefault(Context context, LifecycleOwner lifecycleOwner) {
        // Same checks and request as openCustomerService, including the requirement for a non-null
        // lifecycleOwner.
        boolean openResult = false;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean wxAppInstalled = wxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            TsToastUtils.setToastStrShort("请先安装微信");
        } else if (wxApi.getWXAppSupportAPI() >= 671090490) {
            BackStatusHelper.isRequestPermission = true;
            lifecycleOwner.getLifecycle().addObserver(backStatusObserver);
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服链接
            wxApi.sendReq(req);
            openResult = true;
        }

        return openResult;
    }


    /**
     * There is no SDK version check and the permission flag is not touched. The method returns
     * true as soon as sendReq has been called, whatever sendReq reports.
     */
    public static boolean launchMiniProgram(Context context, String mUserName, String mPath) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean wxAppInstalled = wxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            TsToastUtils.setToastStrShort("请先安装微信");
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mUserName;//小程序原始id
        req.path = mPath;//小程序页面路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
        return true;
    }

    /**
     * 打开小程序正式版
     *
     * @param userName      小程序原始ID
     * @param path          小程序页面路径
     */
    public static boolean launchMiniProgramWithOwner(Context context,
                                                     @Nullable String appId, @Nullable String userName,
                                                     @Nullable String path, int miniprogramType, LifecycleOwner lifecycleOwner) {
        // Returns false silently when WeChat is missing. The version threshold here differs from
        // the customer service methods.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean wxAppInstalled = wxApi.isWXAppInstalled();
        if (!wxAppInstalled) {
            return false;
        }
        boolean openResult = false;
        if (wxApi.getWXAppSupportAPI() >= 621085952) {
            BackStatusHelper.isRequestPermission = true;
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(backStatusObserver);
            }
            // wxApi is used only for the checks above. The request itself is sent through a second
            // instance created with the two-argument factory.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
            openResult = true;
        }
        return openResult;
    }


    /**
     * One static instance, with one paused field and one handler, is shared by every owner it is
     * added to, so all those owners share that state.
     */
    public static LifecycleObserver backStatusObserver = new LifecycleObserver() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        //重置权限申请标志
        private Runnable resetRunnable = () -> resetPermission();

        // Lets onResume tell a return from another app apart from the resume that follows
        // creation.
        private boolean paused = false;

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            paused = false;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            paused = true;
            // Leaving again cancels any pending reset, so the flag stays true while the user is
            // away.
            handler.removeCallbacks(resetRunnable);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            handler.removeCallbacks(resetRunnable);
            // Destruction clears the flag immediately instead of waiting for the delayed reset.
            BackStatusHelper.isRequestPermission = false;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // When the observer is added to an owner that is already resumed, the catch-up
            // ON_CREATE sets paused to false, so the catch-up ON_RESUME returns here. After a
            // pause, for example on switching to WeChat, the next resume schedules the reset 1000
            // ms later.
            if (!paused) {
                return;
            }
            paused = false;
            handler.postDelayed(resetRunnable, 1000);
        }
    };

    public static void resetPermission() {
        BackStatusHelper.isRequestPermission = false;
    }


    /**
     * 创建 IWXAPI api
     *
     * @return 如果为返回null，则表示没安装
     */
    public static IWXAPI getApi(Context context) {
        // Never shows the install prompt and returns null when WeChat is missing.
        return createApi(context, false, null);
    }

    /**
     * 创建 IWXAPI api
     *
     * @param needProcess 未安装时是否进行提示处理
     * @param callback    未安装且需要处理时使用的回调
     * @return 如果为返回null，则表示没安装
     */
    public static IWXAPI createApi(Context context, boolean needProcess, PromptCallback callback) {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        //判断是否安装了微信
        boolean supported = api.isWXAppInstalled();
        // When WeChat is missing, the prompt is shown only if needProcess is true. Either way,
        // null is returned and registerApp is skipped.
        if (!supported) {
            if (needProcess) {
                WeChatInstallPrompt.show(context, callback);
            }
            return null;
        }
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * 微信登录
     *
     * @param state   用于保持请求和回调的状态，授权请求后原样带回给第三方。
     */
    public static boolean sendAuthRequest(Context context, String state) {
        // Shows a toast and returns false when WeChat is missing. Otherwise the API is registered
        // and the auth request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (!api.isWXAppInstalled()) {
            TsToastUtils.setToastStrShort("请先安装微信");
            return false;
        }
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        // The reply arrives later through the SDK callback, where WXEntryActivity.onResp reads the
        // code from a SendAuth.Resp.
        req.scope = "snsapi_userinfo";
        req.state = state; //授权请求后原样带回给第三方
        api.sendReq(req);
        return true;
    }

}
