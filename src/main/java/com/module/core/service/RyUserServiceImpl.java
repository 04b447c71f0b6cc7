/*
 * Implements UserService, registered with ARouter under "/user/service". Most methods either start
 * an activity with a Bundle of extras or forward to a request helper. Several of them send a user
 * with an empty token to the login page instead. The pay flow runs placeOrder, then
 * loginWithCallback and requestPermission, and then either a server token check or the login page.
 * A successful LoginResult reaches PayStartCallback, which submits the order. PayResultCallback
 * then calls showRewardVideo with the channel chosen by getDeviceId. One piece of shared state
 * exists: payViews caches pay views per key until their activity is destroyed.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.comm.common_sdk.config.AppConfigMgr;
import com.component.statistic.RyPageId;
import com.component.statistic.helper.RyStatisticHelper;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.core.helper.RyCouponsHelper;
import com.module.core.helper.RyHuafeiHelper;
import com.module.core.helper.RyUserRequestHelper;
import com.module.core.pay.activity.Ry29PayFailActivity;
import com.module.core.pay.activity.Ry29PaySuccessActivity;
import com.module.core.pay.activity.RyCouponActivity;
import com.module.core.pay.activity.RyFeedbackActivity;
import com.module.core.pay.activity.RyOrderListActivity;
import com.module.core.pay.activity.RyPay19Activity;
import com.module.core.pay.activity.RyPay19ActivityOld;
import com.module.core.pay.activity.RyPay9Activity;
import com.module.core.pay.activity.RyPayActivity;
import com.module.core.pay.activity.RyPayCenterActivity;
import com.module.core.pay.activity.RyPayPaidCardActivity;
import com.module.core.pay.widget.RyRankingPayView;
import com.module.core.pay.widget.dialog.RySafetyVerificationFirstDialog;
import com.module.core.user.activity.RyAccountsActivity;
import com.module.core.user.activity.RyBindWechatActivity;
import com.module.core.user.activity.RyLoginActivity;
import com.module.core.util.RyLoginEventObserver;
import com.module.core.util.RyUserRequest;
import com.service.user.UserService;
import com.service.user.bean.CommodityBean;
import com.service.user.bean.PayExtraBean;
import com.service.user.bean.PriceBean;
import com.service.user.event.Os29PayEndEvent;
import com.sun.moon.weather.R;
import com.sun.moon.weather.wxapi.WeChatFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.PayViewCallback;
import unnamed.ContextHolder;
import unnamed.RightsCallback;
import unnamed.OsAdConfigListenerDefaults;
import unnamed.CouponListCallback;
import unnamed.LogoutHelper;
import unnamed.CheckTokenCallback;
import unnamed.PayKeys;
import unnamed.LoginCallback;
import unnamed.UserInfoManager;
import unnamed.LoginResult;
import unnamed.LogoffCallback;
import unnamed.VisitorLoginCallback;
import unnamed.DiscountCallback;
import unnamed.PayHelper;
import unnamed.AdConfigUpdateEvent;
import unnamed.PayViewImpl;
import unnamed.SafetyVerificationCallback;
import unnamed.PayCallback;
import unnamed.PayResult;
import unnamed.PayView;

@Route(path = "/user/service")
public class RyUserServiceImpl implements UserService {

    /**
     * Keyed by the hashCode string given to createPayView. An entry is removed only when the
     * activity that created it reaches ON_DESTROY and the key still maps to that same view.
     */
    public Map<String, PayViewImpl> payViews = new HashMap<>();

    @Override
    public void bindLifecycle(Context context, LifecycleOwner owner) {
        WeChatFactory.openCustomerService(context, owner);
    }

    @Override
    public void openSubPage(ComponentActivity context, String type, DiscountCallback payInfoCallback) {
        RyHuafeiHelper huafeiHelper = new RyHuafeiHelper(context);
        huafeiHelper.loadHuafei29Discounts(type, payInfoCallback);
    }

    @Override
    public void logoff(LogoffCallback logoffCallback) {
        RyUserRequest.logoff(logoffCallback);
    }

    @Override
    public void resetPassword(Context context) {
        // Delegates with type 0 to navigateToTab, so nothing opens unless UserInfoManager reports
        // that a binding is needed.
        navigateToTab(context, 0);
    }

    @Override
    public void setDebugMode(Context context, boolean isRedPacket) {
        Intent intent = new Intent(context, RyPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        // The flag travels to RyPayPaidCardActivity as a Bundle extra under this key.
        bundle.putBoolean("from_redpacket", isRedPacket);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void updateSubscription(Context context, boolean isBottom, String pageId) {
        RyBindWechatActivity.startBindWeChatActivity(context, isBottom, pageId);
    }

    @Override
    public void requestVerifyCode(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId, int entry) {
        // With a login, the callback is answered at once from the stored customer id. Without
        // one, the login page opens through requestUnlock.
        if (UserInfoManager.getInstance().isLogin()) {
            loginWithCustomerId(payCallback, pageId);
            return;
        }
        requestUnlock(context, payCallback, pageId, entry);
    }

    @Override
    public void buyCommodity(Context context, CommodityBean commodityBean) {
        Intent intent = new Intent(context, RyPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_pay_commodity", commodityBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openUserCenter(Context context) {
        // An empty token means no login. The login page opens with source "state_login_order", and
        // the order list is not shown.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            updateNickname(context, "state_login_order");
            return;
        }
        Intent intent = new Intent(context, RyOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void checkLoginStatus(ComponentActivity activity) {
        OsAdConfigService osAdConfigService = ARouter.getInstance().navigation(OsAdConfigService.class);
        if (osAdConfigService != null) {
            // An empty string is passed as the second argument. When the ARouter lookup yields
            // null, no config is requested and nothing is posted.
            osAdConfigService.requestAdConfig(activity, "", new OsAdConfigListener() {
                @Override
                public void onSuccess() {
                    // Listeners on the default EventBus learn of fresh ad config through this
                    // event. Failures go to OsAdConfigListenerDefaults instead of being handled
                    // here.
                    EventBus.getDefault().post(new AdConfigUpdateEvent());
                }

                @Override
                public void onFailed(int code, String message) {
                    OsAdConfigListenerDefaults.onFailed(this, code, message);
                }
            });
        }
    }

    @Override
    public void logout(Context context) {
        LogoutHelper.logout(context);
    }


    @Override
    public void navigateToTab(Context context, int type) {
        // When no binding is needed, the method does nothing. Otherwise the current page id and
        // the given type go to the bind page.
        if (UserInfoManager.getInstance().needBindWechat()) {
            RyBindWechatActivity.startBindWeChatActivity(context, true, RyPageId.getInstance().getPageId(), type);
        }
    }

    @Override
    public void saveToken(Context context, String from) {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            // Same token gate as openUserCenter, with login source "state_login_open". With a
            // token, `from` is passed on as the commodityType extra.
            updateNickname(context, "state_login_open");
            return;
        }
        Intent intent = new Intent(context, RyPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("commodityType", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void updateNickname(Context context, String pageId) {
        // Opens the login page through showToast with pageId as the source and show type 0.
        showToast(context, pageId, 0);
    }

    @Override
    public boolean isUserLogged(Context context) {
        // The result depends only on WeChatFactory.isWeChatInstalled and not on any login state.
        // getDeviceId relies on it when choosing the pay channel.
        return WeChatFactory.isWeChatInstalled(context);
    }

    @Override
    public void placeOrder(ComponentActivity activity, @Nullable String commodityType, @NonNull PriceBean priceBean, @Nullable PayExtraBean payExtraBean, int entry, PayCallback payCallback) {
        // A null priceBean returns silently, and payCallback is never called.
        if (priceBean == null) {
            return;
        }
        // This fixed string becomes the pageId of the login step, so it ends up in the LoginResult
        // that PayStartCallback receives.
        String hashCode = "I am startPay";
        loginWithCallback(activity, new PayStartCallback(this,commodityType, priceBean, payExtraBean, payCallback, entry, activity), hashCode);
    }

    @Override
    public void refreshUserInfo(Context context) {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            updateNickname(context, "state_login_safe");
            return;
        }
        Intent intent = new Intent(context, RyAccountsActivity.class);
        context.startActivity(intent);
    }

    public final void loginWithCustomerId(@NonNull LoginCallback payCallback, String pageId) {
        // Reads the stored customer id and falls back to an empty string when none is saved.
        String customerId = TsMmkvUtils.getInstance().getString("customer-id", "");
        // The callback runs synchronously, before this method returns, and no network request is
        // made.
        payCallback.onLoginResult(new LoginResult(customerId, "", pageId, true, false));
    }

    @Override
    public PayView createPayView(String hashCode, ComponentActivity activity, String pageId, PayViewCallback callback) {
        TsLog.i("getPayView", "hashCode=" + hashCode);
        // On a cache hit the existing view is refreshed and returned. In that case the activity,
        // pageId and callback passed to this call are ignored.
        PayViewImpl payView = payViews.get(hashCode);
        if (payView != null) {
            payView.refresh();
            return payView;
        } else {
            payView = new PayViewImpl(activity, pageId, callback);
            payViews.put(hashCode, payView);
            final PayViewImpl created = payView;
            // The observer is attached to the creating activity, so the entry lives only as long
            // as that activity does.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // The identity check makes the destroyed activity remove only its own view. A
                // different view stored under the same key by a later call stays in place.
                if (event == Lifecycle.Event.ON_DESTROY && payViews.get(hashCode) == created) {
                    payViews.remove(hashCode);
                }
            });
            return payView;
        }
    }

    @Override
    public void showRewardVideo(ComponentActivity context, @Nullable String ecpm, @Nullable String pageId, int entry) {
        // "1" runs payByWechat and "2" runs payByAlipay, both with a null third argument. Any
        // other value, including null, starts no payment and calls no callback.
        if ("1".equals(ecpm)) {
            PayHelper.payByWechat(context, pageId, null, entry);
        } else if ("2".equals(ecpm)) {
            PayHelper.payByAlipay(context, pageId, null, entry);
        }
    }

    @Override
    public void prefetchAd(Context context) {
        // ContextHolder is set first. addOrderListener later reads ContextHolder.appContext for
        // its network check.
        ContextHolder.init(context);
        WeChatFactory.getApi(context);
    }

    @Override
    public void removeLoginListener(RightsCallback loginListener) {
        // A user who is not logged in returns without the listener ever being called.
        // setLoginListener makes the same rights request without this gate.
        if (!UserInfoManager.getInstance().isLogin()) {
            return;
        }
        RyUserRequest.checkRights(loginListener);
    }

    @Override
    public void preloadData(Context context) {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            // Same token gate as openUserCenter. With a token, the coupon page opens.
            updateNickname(context, "state_login_order");
            return;
        }
        Intent intent = new Intent(context, RyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void requestPermission(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId, int entry) {
        if (UserInfoManager.getInstance().isLogin()) {
            // A logged-in user still has the token checked. For example, a true check answers from
            // the stored customer id, while a false check or no network opens the login page.
            addOrderListener(rightsInfo -> handleRightsCheck(payCallback, pageId, context, entry, rightsInfo));
        } else {
            requestUnlock(context, payCallback, pageId, entry);
        }
    }

    private void handleRightsCheck(LoginCallback payCallback, String pageId, ComponentActivity context, int entry, boolean rightsInfo) {
        if (rightsInfo) {
            loginWithCustomerId(payCallback, pageId);
        } else {
            requestUnlock(context, payCallback, pageId, entry);
        }
    }

    @Override
    public void exitAccount(Context context) {
        Intent intent = new Intent(context, RyPay9Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAuthPage(ComponentActivity activity) {
        if (!TsNetworkUtils.isNetworkAvailable(activity)) {
            String errorStr = activity.getResources().getString(R.string.toast_no_net_tips);
            TsToastUtils.setToastStrShortCenter(errorStr);
            return;
        }
        WeChatFactory.openCustomerServiceDefault(activity, activity);
    }

    @Override
    public void clearCache(Context context) {
        Intent intent = new Intent(context, RyFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void addOrderListener(CheckTokenCallback orderListener) {
        // With no network, the listener gets false at once without a request, so requestPermission
        // falls back to the login page. A null listener is tolerated only on this offline path.
        if (TsNetworkUtils.isNetworkAvailable(ContextHolder.appContext)) {
            RyUserRequest.checkToken(orderListener);
            return;
        }
        if (orderListener != null) {
            orderListener.onCheckToken(false);
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerListener(CouponListCallback orderInfoCallback) {
        // A null callback makes this a no-op. An empty token answers onCouponList(null) with no
        // request, and otherwise the list is fetched.
        if (orderInfoCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getToken())) {
            orderInfoCallback.onCouponList(null);
        } else {
            RyUserRequest.getCouponList(orderInfoCallback);
        }
    }

    @Override
    public void startPayment(Context context, String intentActionTag, String pageId, String orderNumber, int remainingBalance, LifecycleOwner owner) {
        // All arguments, including the lifecycle owner, are forwarded unchanged to WeChatFactory.
        WeChatFactory.launchMiniProgramWithOwner(context, intentActionTag, pageId, orderNumber, remainingBalance, owner);
    }

    @Override
    public void observeUserState(Context context, String pageId, LifecycleOwner owner) {
        WeChatFactory.openCustomerServiceWithUrl(context, pageId, owner);
    }

    @Override
    public void openMiniProgram(ComponentActivity activity, SafetyVerificationCallback safeCallback) {
        // The dialog is built with the callback and shown at once. The result reaches safeCallback
        // from the dialog, not from this method.
        RySafetyVerificationFirstDialog dialog = new RySafetyVerificationFirstDialog(activity, safeCallback);
        dialog.show();
    }

    @Override
    public void addPayListener(VisitorLoginCallback payInfoCallback) {
        // Visitor login goes straight to the helper. No login-state or network check is made here.
        RyUserRequestHelper.Companion.visitorLogin(payInfoCallback);
    }

    @Override
    public void loginWithCallback(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId) {
        // Uses entry 0, which requestUnlock passes on as the login page show type when the login
        // page is needed.
        requestPermission(context, payCallback, pageId, 0);
    }

    @Override
    public void requestLogin(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId) {
        // Always opens the login page, even for a user who is already logged in.
        requestUnlock(context, payCallback, pageId, 0);
    }

    @Override
    public void openShareDialog(Context context, String firstDestination, String secondDestination) {
        WeChatFactory.launchMiniProgram(context, firstDestination, secondDestination);
    }

    @Override
    public View createBannerView(ComponentActivity context, String from, PayViewCallback callback, int style) {
        return new RyRankingPayView(context, from, callback, style);
    }

    @Override
    public void showToast(Context context, String params, int loginDismissAction) {
        Intent intent = new Intent(context, RyLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("login_form_source", params);
        // show_type carries the entry or dismiss action given by the caller. The sign-in statistic
        // is recorded after the activity start is requested, using the current page id.
        bundle.putInt("show_type", loginDismissAction);
        intent.putExtras(bundle);
        context.startActivity(intent);
        RyStatisticHelper.signInPageShow(RyPageId.getInstance().getPageId());
    }

    @Override
    public String getDeviceId(Context context) {
        // Reads the stored pay type, defaulting to "1". For example: stored "1", weixin switch on
        // and WeChat installed gives "1"; stored "1" with the switch off or the app missing gives
        // "2", with the alipay switch not checked. Stored "2" with the alipay switch on gives "2",
        // and with it off gives "1".
        String payChannel = TsMmkvUtils.getInstance().getString(PayKeys.PAY_TYPE, "1");
        if (TextUtils.equals(payChannel, "1")) {
            if (AppConfigMgr.getSwitchSupportWeixin()) {
                if (isUserLogged(context)) {
                    return "1";
                }
            }
            return "2";
        }
        if (AppConfigMgr.getSwitchSupportAlipay()) {
            return "2";
        }
        return "1";
    }

    @Override
    public void setFontScale(Context context, int price) {
        Intent intent = new Intent(context, RyPayCenterActivity.class);
        Bundle bundle = new Bundle();
        // The int is sent as the "key_pay_page" extra, not as a price amount.
        bundle.putInt("key_pay_page", price);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setLoginListener(RightsCallback loginListener) {
        RyUserRequest.checkRights(loginListener);
    }

    @Override
    public void setEnvironment(int environment) {

    }

    @Override
    public void requestRealNameAuth(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId) {
        requestVerifyCode(context, payCallback, pageId, 0);
    }

    @Override
    public void bindPhone(Context context, String pageId) {
        // A config value of 0 opens RyPay19ActivityOld. Every other value, whether 1 or anything
        // else, opens RyPay19Activity.
        int ryPayType = AppConfigMgr.getHuafeiPayType29();
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putString("source_from", pageId);
        if (ryPayType == 0) {
            intent = new Intent(context, RyPay19ActivityOld.class);
        } else if (ryPayType == 1) {
            intent = new Intent(context, RyPay19Activity.class);
        } else {
            intent = new Intent(context, RyPay19Activity.class);
        }

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showLoginDialog(FragmentActivity activity) {
        RyCouponsHelper.toRequestCoupons(activity, null);
    }

    @Override
    public void startCashier(ComponentActivity activity, PayResult payResultEntity, PriceBean priceBean, PayExtraBean extraBean) {
        // Os29PayEndEvent is posted before the branch, so listeners hear it on both success and
        // failure.
        EventBus.getDefault().post(new Os29PayEndEvent());
        if (payResultEntity.success) {
            Intent intent = new Intent(activity, Ry29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("priceBean", priceBean);
            bundle.putParcelable("payExtraBean", extraBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // After the success page, ad config is requested again. Then the UserService found
            // through ARouter runs resetPassword, which reaches navigateToTab with type 0.
            checkLoginStatus(activity);

            UserService userService = ARouter.getInstance().navigation(UserService.class);
            if (userService != null) {
                userService.resetPassword(activity);
            }
            return;
        }

        // A failure shows the fail page with the same two parcelable extras. No ad config refresh
        // or further service call follows.
        Intent intent = new Intent(activity, Ry29PayFailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("priceBean", priceBean);
        bundle.putParcelable("payExtraBean", extraBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void requestUnlock(@NonNull ComponentActivity context, @NonNull LoginCallback payCallback, String pageId, int entry) {
        // The observer is built with the callback and pageId before the login page opens; the
        // instance is not kept here. The entry is given to showToast as the show type.
        RyLoginEventObserver observer = new RyLoginEventObserver(context, payCallback, pageId);
        showToast(context, pageId, entry);
    }
}
