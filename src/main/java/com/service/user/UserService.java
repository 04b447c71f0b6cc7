/*
 * Declares the contract for account, login, payment, advertising and navigation operations that
 * callers reach through ARouter's provider lookup, without depending on any implementation. Most
 * methods return void and take a Context or ComponentActivity, so outcomes reach callers through
 * the callback and listener objects passed in. Only isUserLogged, getDeviceId, createBannerView
 * and createPayView return a value. Several listener methods come in register and remove pairs.
 */
package com.service.user;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.user.bean.CommodityBean;
import com.service.user.bean.PayExtraBean;
import com.service.user.bean.PriceBean;

import unnamed.CheckTokenCallback;
import unnamed.CouponListCallback;
import unnamed.DiscountCallback;
import unnamed.LoginCallback;
import unnamed.LogoffCallback;
import unnamed.PayCallback;
import unnamed.PayResult;
import unnamed.PayView;
import unnamed.PayViewCallback;
import unnamed.RightsCallback;
import unnamed.SafetyVerificationCallback;
import unnamed.VisitorLoginCallback;

public interface UserService extends IProvider {
    /**
     * Overrides IProvider.init, which ARouter calls when it first creates the provider instance,
     * so setup that must precede the other calls belongs here.
     */
    @Override
    void init(Context context);

    void setEnvironment(int env);

    void setDebugMode(Context context, boolean debug);

    boolean isUserLogged(Context context);

    String getDeviceId(Context context);

    void showToast(Context context, String message, int duration);


    void bindLifecycle(Context context, LifecycleOwner owner);

    void saveToken(Context context, String token);

    void refreshUserInfo(Context context);

    void updateSubscription(Context context, boolean enabled, String source);


    void setFontScale(Context context, int scale);

    void logout(Context context);

    /**
     * Unlike logout, this takes no Context, and its result arrives only through the
     * LogoffCallback.
     */
    void logoff(LogoffCallback logoffCallback);

    void clearCache(Context context);

    void preloadData(Context context);

    void exitAccount(Context context);

    void resetPassword(Context context);

    void observeUserState(Context context, String scene, LifecycleOwner owner);


    void prefetchAd(Context context);

    void loginWithCallback(@NonNull ComponentActivity activity, @NonNull LoginCallback requester,
                           String scene);

    void bindPhone(Context context, String phone);
    void requestRealNameAuth(@NonNull ComponentActivity activity,
                             @NonNull LoginCallback requester, String scene);

    void checkLoginStatus(ComponentActivity activity);

    void requestLogin(@NonNull ComponentActivity activity, @NonNull LoginCallback requester,
                      String scene);

    /**
     * The parameter named context is typed as ComponentActivity, so a plain Context cannot be
     * passed.
     */
    void requestPermission(@NonNull ComponentActivity context,
                          @NonNull LoginCallback requester,
                         String scene, int actionCode);

    void addPayListener(VisitorLoginCallback listener);

    /**
     * The price is passed as a String, so any numeric parsing or validation happens in the
     * implementation.
     */
    void startPayment(Context context, String scene, String goodsName, String price, int actionCode, LifecycleOwner owner);

    void requestVerifyCode(@NonNull ComponentActivity activity,
                           @NonNull LoginCallback requester, String scene, int actionCode);

    void requestUnlock(
            @NonNull ComponentActivity activity,
            @NonNull LoginCallback requester,
            String adUnitId,
            int from);

    /**
     * Both adUnitId and scene may be null under this contract, while the activity carries no
     * annotation.
     */
    void showRewardVideo(ComponentActivity activity, @Nullable String adUnitId,
                         @Nullable String scene, int actionCode);

    void registerListener(CouponListCallback listener);

    void setLoginListener(RightsCallback listener);
    /**
     * This takes the same RightsCallback type as setLoginListener, so callers remove a listener by
     * passing back the instance they registered.
     */
    void removeLoginListener(RightsCallback listener);
    void buyCommodity(Context context, CommodityBean commodityBean);

    void addOrderListener(CheckTokenCallback listener);
    /**
     * Only priceBean is required to be non-null, and the order outcome comes through payCallback,
     * not a return value.
     */
    void placeOrder(ComponentActivity activity, @Nullable String scene,
                    @NonNull PriceBean priceBean,
                    @Nullable PayExtraBean payExtraBean, int actionCode,
                    PayCallback payCallback);

    /**
     * This method takes no callback parameter, so any result is not delivered through its
     * signature.
     */
    void startCashier(ComponentActivity activity, PayResult payResult,
                      PriceBean priceBean,
                      PayExtraBean payExtraBean);
    void openSubPage(ComponentActivity activity, String page, DiscountCallback discountCallback);
    void openMiniProgram(ComponentActivity activity, SafetyVerificationCallback callback);
    View createBannerView(ComponentActivity activity, String adUnitId, PayViewCallback listener, int actionCode);

    /**
     * Scene comes before activity here, while createBannerView takes adUnitId after activity. Both
     * are Strings, so swapping scene and adUnitId still compiles.
     */
    PayView createPayView(String scene, ComponentActivity activity, String adUnitId, PayViewCallback listener);

    void navigateToTab(Context context, int tabIndex);

    void openShareDialog(Context context, String url, String title);

    /**
     * This requires FragmentActivity, a narrower type than the ComponentActivity used by the other
     * UI methods.
     */
    void showLoginDialog(FragmentActivity context);

    void showAuthPage(ComponentActivity activity);

    void updateNickname(Context context, String newName);
    void openUserCenter(Context context);
}
