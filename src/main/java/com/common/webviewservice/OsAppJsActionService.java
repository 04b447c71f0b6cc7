/*
 * Declares, as an ARouter provider, the host operations a page can request: reads of app, user and
 * config values, plus actions tied to a ComponentActivity such as navigation, sharing, ads,
 * payment and web view control. Getters return nullable strings, while getPageInfo,
 * getBubbleStatus, getNetworkStatus and buildPageParams promise a Gson JsonObject that is never
 * null.
 */
package com.common.webviewservice;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extending IProvider lets ARouter build an implementation and hand it out by route path, so
 * callers depend only on this contract; implementations must also supply IProvider's
 * init(Context).
 */
public interface OsAppJsActionService extends IProvider {
    @Nullable
    String getAppVersion();

    @Nullable
    String getUserInfo();

    @Nullable
    String getAccessToken();

    /**
     * Here the activity and both strings carry no nullability annotation, unlike most parameters
     * in this interface, so nothing in the contract says whether null may be passed.
     */
    void callNativeMethod(ComponentActivity activity,String methodName, String methodParam);

    void openUrl(@Nullable String url);
    
    void goBack(ComponentActivity activity);
    
    void closeWebView(@Nullable ComponentActivity activity);
    
    void showToast(@Nullable String message);
    
    @NotNull
    JsonObject getPageInfo(@Nullable ComponentActivity activity);
    
    void startActivity(@Nullable ComponentActivity activity, @Nullable String className, @Nullable String action, @Nullable String params);

    @NotNull
    JsonObject getBubbleStatus(@NotNull String bubbleId);

    void clearCache();
    
    void setCookie(@Nullable String name, @Nullable String value);
    
    @NotNull
    JsonObject getNetworkStatus(@Nullable ComponentActivity activity);
    
    void copyToClipboard(@Nullable String text);
    
    @Nullable
    String getCurrentLocation();
    
    void reportEvent(@Nullable ComponentActivity activity,@Nullable String event, @Nullable String params);
    
    void shareContent(@Nullable ComponentActivity activity,@Nullable String title, @Nullable String content, @Nullable String url);
    
    void showAd(@Nullable ComponentActivity activity,@Nullable String adId);
    
    void saveImage(@Nullable String url);
    
    void playVideo(@Nullable String url);
    
    void openLoginPage(@Nullable ComponentActivity activity,@Nullable String callback);
    
    void openPayment(ComponentActivity activity,String orderInfo);
    /**
     * Neither evaluate method is annotated, so callers cannot tell from the contract whether an
     * unknown key yields null or some other value.
     */
    String evaluateParam(String key);
    
    String evaluateGlobal(String key);
    
    void onPageLoaded(@Nullable ComponentActivity activity);
    
    void finishPage(@Nullable ComponentActivity activity);
    
    void loadAd(@Nullable ComponentActivity activity,@Nullable String adId);
    
    @Nullable
    String readLocalStorage();
    
    @NotNull
    JsonObject buildPageParams(@Nullable ComponentActivity activity);
    
    void refreshWebView(ComponentActivity activity);

    @Nullable
    String queryConfig(@Nullable String configKey);
}
