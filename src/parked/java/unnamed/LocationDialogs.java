/*
 * Builds and shows centered dialogs for air-quality and living-index details, current-location
 * confirmation, location permission prompts and failures, location loading and errors, push
 * permission, and typhoon alerts. Each show method inflates a layout into a BaseCenterDialog,
 * attaches it to the Activity's window when the context is an Activity, fills in text, wires
 * buttons to the static click handlers at the end, shows the dialog, and returns it so the caller
 * can dismiss it later. The click handlers forward to the caller's callback and, for most dialogs,
 * report the clicked label and a dialog name to statistics. requestLocationPermission
 * short-circuits when coarse location is already granted and otherwise hands the prompt to
 * RegularPermissionDialogs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.dialog.BaseCenterDialog;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.helper.RyStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.sun.moon.weather.R;
import com.calnenix.mach.app.RyMainApp;
import com.calnenix.mach.entitys.RyHealthAdviceBean;
import com.calnenix.mach.main.banner.RyLivingEntity;

import java.util.List;

/**
 * 定位、权限、生活指数、台风等弹窗的工具类。
 */
public class LocationDialogs {
    /**
     * The icon comes from the advice type through getAirQualityIconRes. For example, "ac" selects
     * the kongtiao image, and any unlisted type falls back to the guomin image. The OK button only
     * dismisses the dialog.
     */
    public static Dialog showAirQualityDialog(Context context, RyHealthAdviceBean currentAdvice) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_air_quatily_item_dialog); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); ImageView iconView = (ImageView)dialog.getView(R.id.image_icon); iconView.setImageResource(getAirQualityIconRes(currentAdvice.getType())); dialog.setText(R.id.dialog_name, currentAdvice.getName()); dialog.setText(R.id.dialog_brief, currentAdvice.getBrief()); dialog.setText(R.id.dialog_tips, currentAdvice.getDetails()); dialog.setOnClickListener(R.id.dialog_ok, view -> dismissDialogClick(dialog, view)); dialog.show(); return dialog; }
    /**
     * Returns null without building anything when the Activity is null. An empty province or city
     * leaves the layout's own text in that field. The buttons are wired only when a callback is
     * given. The window is attached only while the Activity still has a layout_root view and is
     * not finishing, so the dialog is not bound to a window that is going away.
     */
    public static BaseCenterDialog showCurrentLocationDialog(Activity cxt, String province, String city, PermissionDialogCallback callback) { if (null == cxt) return null; BaseCenterDialog dialog = new BaseCenterDialog(cxt, R.layout.ry_dialog_current_location); if (!TextUtils.isEmpty(province)) dialog.setText(R.id.text_location_city, province); if (!TextUtils.isEmpty(city)) dialog.setText(R.id.text_location_second_area, city); if (null != callback) { dialog.setOnClickListener(R.id.yes, view -> onCurrentLocationConfirmClick(callback, view)); dialog.setOnClickListener(R.id.no, view -> onCurrentLocationRelocateClick(callback, view)); } if (null != cxt.findViewById(R.id.layout_root) && !cxt.isFinishing()) dialog.setWindow(cxt.getWindow()); dialog.show(); return dialog; }
    /**
     * The tip index is read from MMKV with -1 as the default, advanced by TipIndexUtils, and
     * written back before the dialog shows, so each call moves the rotation on. Index 0 picks
     * background 1, index 1 picks background 2, and any other value picks background 3. The show
     * listener reports an impression each time the dialog appears. The dialog cannot be cancelled
     * by the back key or by touching outside, so only the wired buttons close it.
     */
    public static BaseCenterDialog showLocationPermissionTipDialog(Context context, PermissionDialogCallback callback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_dialog_current_weather); TextView tips = (TextView)dialog.getView(R.id.text_tips); int index = TipIndexUtils.nextIndex(TsMmkvUtils.getInstance().getInt("location_permission_tip_index", -1)); TsMmkvUtils.getInstance().putInt("location_permission_tip_index", index); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); LinearLayout layout = (LinearLayout)dialog.findViewById(R.id.ll_root); if (index == 0) layout.setBackgroundResource(R.mipmap.ry_bg_permission_tips_1); else if (index == 1) layout.setBackgroundResource(R.mipmap.ry_bg_permission_tips_2); else layout.setBackgroundResource(R.mipmap.ry_bg_permission_tips_3); dialog.setOnShowListener(new DialogInterface.OnShowListener() { public void onShow(DialogInterface dialogInterface) { RyEventBean eventBean = new RyEventBean(); eventBean.eventCode = "dingwei_remind_show"; eventBean.elementContent = "无定位时提醒"; RyStatistic.onShow(eventBean); } }); if (callback != null) { dialog.setOnClickListener(R.id.tv_yes, view -> onNoLocationRemindAgreeClick(dialog, callback, view)); dialog.setOnClickListener(R.id.tv_no, view -> onNoLocationRemindDisagreeClick(dialog, callback, view)); } dialog.setCancel(false); dialog.setTouchOut(false); dialog.show(); return dialog; }
    /**
     * A full-width colon is appended to the index name. The weather TextView gets its marquee and
     * location icon set before its text is assigned, so long text scrolls on one line with the pin
     * at the left. setStandardWidth(false) keeps the layout's own width rather than the dialog's
     * standard width.
     */
    public static BaseCenterDialog showLivingDialog(Context context, RyLivingEntity ryLivingEntity, String weatherText, String forecastWeather, boolean showLocationIcon, String iconUrl) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_living_item_dialog); if (context instanceof Activity) { dialog.setWindow(((Activity)context).getWindow()); } dialog.setText(R.id.living_item_dialog_name, ryLivingEntity.name + "："); dialog.setText(R.id.living_item_dialog_brief, ryLivingEntity.brief); dialog.setText(R.id.living_item_dialog_tips, ryLivingEntity.details); dialog.setText(R.id.text_temperature_tips, forecastWeather); ImageLoader2.load(iconUrl, (ImageView)dialog.getView(R.id.icon_living)); enableMarquee((TextView)dialog.getView(R.id.living_item_dialog_weather)); updateLocationIcon((TextView)dialog.getView(R.id.living_item_dialog_weather), showLocationIcon); dialog.setText(R.id.living_item_dialog_weather, weatherText); dialog.setStandardWidth(false); dialog.setOnClickListener(R.id.living_item_dialog_ok, view -> onLivingOkClick(dialog, view)); dialog.show(); return dialog; }
    /**
     * A repeat count of -1 makes the Lottie animation loop indefinitely. The "location" images
     * folder and "location.json" are passed to LottieLocationAnimator before play. The dialog
     * cannot be cancelled or closed by an outside touch, so the caller must dismiss the returned
     * instance when locating ends.
     */
    public static BaseCenterDialog showLocationLoadingDialog(Context context) { BaseCenterDialog dialog = null; if ((Activity)context != null) dialog = new BaseCenterDialog(context, R.layout.ry_dialog_location_loading); LottieAnimationView lottie = (LottieAnimationView)dialog.getView(R.id.lottie_view_location); lottie.setRepeatCount(-1); LottieLocationAnimator lottieLocationAnimator = new LottieLocationAnimator(lottie); lottieLocationAnimator.setImagesFolder("location"); lottieLocationAnimator.play(context, null, "location.json"); dialog.setStandardWidth(false); dialog.setTouchOut(false); dialog.setCancel(false); dialog.show(); return dialog; }
    /**
     * The current network state decides the dialog's wording and action. With a network, the
     * confirm button reads as retry and calls clickRetry. Without one, it reads as open settings
     * and calls clickOpenSetting. The other button always dismisses the dialog and reports a
     * cancel.
     */
    public static BaseCenterDialog showLocationErrorDialog(Context context, LocationErrorCallback locationErrorCallback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_dialog_location_error); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); if (NetworkUtils.isNetworkAvailable(context)) { dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips)); dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips)); dialog.setOnClickListener(R.id.yes, new View.OnClickListener() { public void onClick(View view) { onLocationErrorRetryClick(dialog, locationErrorCallback, context, view); } }); } else { dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips)); dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips)); dialog.setOnClickListener(R.id.yes, new View.OnClickListener() { public void onClick(View view) { onLocationErrorSettingClick(dialog, locationErrorCallback, context, view); } }); } dialog.setOnClickListener(R.id.no, new View.OnClickListener() { public void onClick(View view) { onLocationErrorKnownClick(dialog, locationErrorCallback, view); } }); dialog.show(); return dialog; }
    /**
     * The coarse-location check runs on the fragment when one is given, otherwise on a
     * FragmentActivity context. If the check throws, it is logged and treated as not granted. When
     * the permission is granted, onPermissionSuccess fires and null is returned with no dialog
     * shown. Otherwise, state "refuse" shows the regular permission dialog (the fragment variant
     * when a fragment exists), and "nerver" shows the never-ask dialog. Any other state, or a
     * context that is not a FragmentActivity, returns null without calling the callback. In
     * onOkClick, "refuse" only records the location_open label, while other states call
     * clickOpenSetting(state) first. onPermissionStatus treats a non-empty list as success and an
     * empty or null list as cancel. The never-ask-again flag is saved under the location key
     * before the callback hears of it.
     */
    public static Dialog requestLocationPermission(Context context, Fragment fragment, String state, PermissionDialogCallback callback) { boolean finePermisionIsGranted = false; if (fragment != null) { try { finePermisionIsGranted = PermissionManager.getInstance().isGrantedInFragment(fragment, "android.permission.ACCESS_COARSE_LOCATION"); } catch (Exception e) { e.printStackTrace(); } if (finePermisionIsGranted) { if (callback != null) { callback.onPermissionSuccess(); } return null; } } else if (context instanceof FragmentActivity) { FragmentActivity owner = (FragmentActivity) context; try { finePermisionIsGranted = PermissionManager.getInstance().isGrantedInActivity(owner, "android.permission.ACCESS_COARSE_LOCATION"); } catch (Exception e2) { e2.printStackTrace(); } if (finePermisionIsGranted) { if (callback != null) { callback.onPermissionSuccess(); } return null; } } OsDialogCallback callback2 = new OsDialogCallback() { public void onNeverClick(View view) { if (callback != null) callback.clickCancel(); RyStatisticHelper.dialogClick("暂时放弃", "开启定位服务"); } public void onOkClick(View view) { String text = ""; if (callback != null) { if ("refuse".equals(state)) { text = context.getResources().getString(R.string.location_open); } else { callback.clickOpenSetting(state); text = "去设置"; } } RyStatisticHelper.dialogClick(text, "开启定位服务"); } public void onPermissionFailure(List<String> list) { if (callback != null) callback.onPermissionFailure(list); } public void onPermissionFailureWithAskNeverAgain(List<String> list) { RegularPermissionDialogs.getInstance().saveNeverAskAgain("REGULAR_PERMISSION_LOCATION"); if (callback != null) callback.onPermissionFailureWithAskNeverAgain(list); } public void onPermissionStatus(List<String> list) { if (callback != null) { if (list != null && !list.isEmpty()) callback.onPermissionSuccess(); else callback.clickCancel(); } } public void onPermissionSuccess() { if (callback != null) callback.onPermissionSuccess(); } }; if ("refuse".equals(state)) { if (fragment != null) { return RegularPermissionDialogs.getInstance().showFragmentPermissionDialog((FragmentActivity) context, fragment, true, "REGULAR_PERMISSION_LOCATION", context.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback2); } else if (context instanceof FragmentActivity) { return RegularPermissionDialogs.getInstance().showActivityPermissionDialog((FragmentActivity) context, "REGULAR_PERMISSION_LOCATION", context.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback2); } } else if ("nerver".equals(state) && context instanceof FragmentActivity) { return RegularPermissionDialogs.getInstance().showNeverAskDialog((FragmentActivity) context, "REGULAR_PERMISSION_LOCATION", true, callback2); } return null; }
    /**
     * The content is rendered as HTML, so markup in it is interpreted. The cancel label replaces
     * the layout's default only when it is non-empty. The title also serves as the dialog name in
     * the click statistics. The fullScreen flag is passed straight to the dialog constructor.
     */
    public static BaseCenterDialog showPermissionFailedDialog(Context context, String title, String content, String cancelText, boolean fullScreen, PermissionDialogCallback callback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_dialog_permission_failed, fullScreen); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); dialog.setTouchOut(false); dialog.setCancel(false); dialog.setText(R.id.dialog_title, title); dialog.setHtmlText(R.id.dialog_content, content); if (!TextUtils.isEmpty(cancelText)) dialog.setText(R.id.no, cancelText); if (callback != null) { dialog.setOnClickListener(R.id.yes, view -> onPermissionOpenClick(callback, title, view)); dialog.setOnClickListener(R.id.no, view -> onPermissionLaterClick(callback, title, view)); } dialog.show(); return dialog; }
    /**
     * Both the title and the detail are set as HTML, and the dialog is never full screen. Neither
     * the back key nor an outside touch closes it. The buttons map to clickOpenSetting("") and
     * clickCancel, with no statistics reported.
     */
    public static BaseCenterDialog showPermissionNeverDialog(Context context, String title, String detail, PermissionDialogCallback callback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_dialog_permission_never, false); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); dialog.setTouchOut(false); dialog.setCancel(false); dialog.setHtmlText(R.id.dialog_title, title); dialog.setHtmlText(R.id.dialog_content, detail); if (callback != null) { dialog.setOnClickListener(R.id.yes, view -> onNeverOpenSettingClick(callback, view)); dialog.setOnClickListener(R.id.no, view -> onNeverCancelClick(callback, view)); } dialog.show(); return dialog; }
    /**
     * Not cancellable and not closed by an outside touch. The buttons are wired only when a
     * callback is given.
     */
    public static BaseCenterDialog showPushPermissionDialog(Context context, PermissionDialogCallback callback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_dialog_push_permission); if (context instanceof Activity) dialog.setWindow(((Activity)context).getWindow()); if (callback != null) { dialog.setOnClickListener(R.id.yes, view -> onPushAllowClick(callback, view)); dialog.setOnClickListener(R.id.no, view -> onPushDenyClick(callback, view)); } dialog.setCancel(false); dialog.setTouchOut(false); dialog.show(); return dialog; }
    /**
     * The name's top margin scales with screen width as width × 112 / 367, multiplied before the
     * integer division to keep precision. For example, a width of 1080 gives 120960 / 367 = 329
     * px. Both buttons notify the callback and then dismiss, so the callback must be non-null when
     * either is tapped.
     */
    public static Dialog showTyphoonDialog(Context context, String typhoonName, String distanceText, TyphoonDialogCallback typhoonDialogCallback) { BaseCenterDialog dialog = new BaseCenterDialog(context, R.layout.ry_typhoon_item_dialog); if (context instanceof Activity) { dialog.setWindow(((Activity) context).getWindow()); } View view = dialog.getView(R.id.dialog_name); ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams(); layoutParams.topMargin = (TsDisplayUtils.getScreenWidth(context) * 112) / 367; view.setLayoutParams(layoutParams); dialog.setText(R.id.dialog_name, typhoonName); dialog.setText(R.id.dialog_jl, distanceText); dialog.setOnClickListener(R.id.dialog_ok, view2 -> onTyphoonOkClick(typhoonDialogCallback, dialog, view2)); dialog.setOnClickListener(R.id.dialog_close, view2 -> onTyphoonCloseClick(typhoonDialogCallback, dialog, view2)); dialog.setTouchOut(false); dialog.setCancel(false); dialog.show(); return dialog; }
    /**
     * setCompoundDrawables uses the drawable's own bounds, so the bounds are set explicitly first.
     * The minimum width is used for both the width and the height, and the drawable is placed at
     * the left.
     */
    public static void updateLocationIcon(TextView textView, boolean showIcon) { if (showIcon) { Drawable drawable = RyMainApp.getContext().getResources().getDrawable(R.mipmap.ry_title_location_normal); drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth()); textView.setCompoundDrawables(drawable, null, null, null); return; }
        // When the icon is not wanted, all four compound drawables are cleared, which also removes
        // a pin set earlier.
        textView.setCompoundDrawables(null, null, null, null); }
    /**
     * Maps an air-quality advice type to its icon. Three types have their own image, and every
     * other type gets the default.
     */
    public static int getAirQualityIconRes(String type) {
        switch (type) { case "morning_sport": return R.mipmap.xt_air_quality_chenlian;
            case "ac": return R.mipmap.xt_air_quality_kongtiao;
            case "air_pollution": return R.mipmap.xt_air_quality_kongqi;
            default: return R.mipmap.xt_air_quality_guomin;
        } }
    /**
     * A MARQUEE ellipsis scrolls only on a single-line TextView that is selected or focused, so
     * all of these flags are set together.
     */
    public static void enableMarquee(TextView textView) { textView.setEllipsize(TextUtils.TruncateAt.MARQUEE); textView.setSingleLine(true); textView.setSelected(true); textView.setFocusable(true); textView.setFocusableInTouchMode(true); }
    /**
     * Shared by the air-quality OK button. It ignores the view and only dismisses.
     */
    public static void dismissDialogClick(BaseCenterDialog baseCenterDialog, View view) { baseCenterDialog.dismiss(); }
    /**
     * Confirming the shown location calls clickOpenPermision with an empty argument and records
     * the "确定" label against the current-location dialog.
     */
    public static void onCurrentLocationConfirmClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickOpenPermision(""); RyStatisticHelper.dialogClick("确定", "您当前定位"); }
    public static void onCurrentLocationRelocateClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickCancel(); RyStatisticHelper.dialogClick("重新定位", "您当前定位"); }
    /**
     * The error dialog handlers dismiss first and then notify the optional callback, so a new
     * dialog opened from the callback is not closed by this dismissal.
     */
    public static void onLocationErrorKnownClick(BaseCenterDialog dialog, LocationErrorCallback locationErrorCallback, View view) { dialog.dismiss(); if (locationErrorCallback != null) { locationErrorCallback.clickCancel(); } RyStatisticHelper.dialogClick("知道了", "定位失败"); }
    /**
     * The recorded label is read from the same string resource the button shows, so the statistics
     * match the text on screen.
     */
    public static void onLocationErrorRetryClick(BaseCenterDialog dialog, LocationErrorCallback locationErrorCallback, Context context, View view) { dialog.dismiss(); if (locationErrorCallback != null) { locationErrorCallback.clickRetry(); } RyStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips), "定位失败"); }
    public static void onLocationErrorSettingClick(BaseCenterDialog dialog, LocationErrorCallback locationErrorCallback, Context context, View view) { dialog.dismiss(); if (locationErrorCallback != null) { locationErrorCallback.clickOpenSetting(); } RyStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), "定位失败"); }
    public static void onLivingOkClick(BaseCenterDialog baseCenterDialog, View view) { baseCenterDialog.dismiss(); }
    public static void onNeverCancelClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickCancel(); }
    public static void onNeverOpenSettingClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickOpenSetting(""); }
    /**
     * Dismisses before starting the permission flow. It then reports a click event that shares its
     * element content with the show event and records the agree label.
     */
    public static void onNoLocationRemindAgreeClick(BaseCenterDialog baseCenterDialog, PermissionDialogCallback permissionDialogCallback, View view) { baseCenterDialog.dismiss(); permissionDialogCallback.clickOpenPermision(""); RyEventBean eventBean = new RyEventBean(); eventBean.eventCode = "dingwei_remind_click"; eventBean.elementContent = "无定位时提醒"; eventBean.clickContent = "同意授权"; RyStatistic.onClick(eventBean); }
    /**
     * Mirrors the agree handler, but calls clickCancel and records the disagree label instead.
     */
    public static void onNoLocationRemindDisagreeClick(BaseCenterDialog baseCenterDialog, PermissionDialogCallback permissionDialogCallback, View view) { baseCenterDialog.dismiss(); permissionDialogCallback.clickCancel(); RyEventBean eventBean = new RyEventBean(); eventBean.eventCode = "dingwei_remind_click"; eventBean.elementContent = "无定位时提醒"; eventBean.clickContent = "不同意授权"; RyStatistic.onClick(eventBean); }
    /**
     * The title passed to showPermissionFailedDialog identifies which permission dialog the "以后再说"
     * click belongs to.
     */
    public static void onPermissionLaterClick(PermissionDialogCallback permissionDialogCallback, String title, View view) { permissionDialogCallback.clickCancel(); RyStatisticHelper.dialogClick("以后再说", title); }
    public static void onPermissionOpenClick(PermissionDialogCallback permissionDialogCallback, String title, View view) { permissionDialogCallback.clickOpenPermision(""); RyStatisticHelper.dialogClick("立即开启", title); }
    /**
     * Calls clickOpenPermision with an empty argument. Unlike the location handlers, it records no
     * statistics.
     */
    public static void onPushAllowClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickOpenPermision(""); }
    public static void onPushDenyClick(PermissionDialogCallback permissionDialogCallback, View view) { permissionDialogCallback.clickCancel(); }
    /**
     * Notifies the typhoon callback before dismissing, which is the reverse of the location error
     * handlers.
     */
    public static void onTyphoonCloseClick(TyphoonDialogCallback typhoonDialogCallback, BaseCenterDialog baseCenterDialog, View view) { typhoonDialogCallback.clickClose(); baseCenterDialog.dismiss(); }
    /**
     * The OK action calls clickTyphoon and then dismisses the dialog.
     */
    public static void onTyphoonOkClick(TyphoonDialogCallback typhoonDialogCallback, BaseCenterDialog baseCenterDialog, View view) { typhoonDialogCallback.clickTyphoon(); baseCenterDialog.dismiss(); }
}
