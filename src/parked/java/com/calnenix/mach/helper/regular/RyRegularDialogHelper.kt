/*
 * Builds and shows centered dialogs that ask for location permission, show a permission prompt
 * with red highlighted text, or report a location failure caused by no network or GPS being off.
 * showLocationErrorDialog checks the network first and then GPS, and hands off to the matching
 * error dialog. Button taps dismiss the dialog before calling the LocationErrorCallback, and every
 * builder returns a dialog that is already showing. A shared lastClickTime limits how often the
 * error entry point can run.
 */
package com.calnenix.mach.helper.regular

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.config.AppConfigMgr
import com.comm.widget.dialog.BaseCenterDialog
import com.comm.widget.dialog.BaseCenterDialogLife
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.sun.moon.weather.R

import com.comm.common_sdk.utils.ChannelUtil
import unnamed.DialogBean
import unnamed.GpsUtils
import unnamed.LocationErrorCallback
import app.common.core.utils.NetworkUtils

class RyRegularDialogHelper {
    companion object {
        /**
         * Shared by every caller of isFastDoubleClick and changed only when a call is accepted.
         */
        var lastClickTime: Long = 0

        /**
         * Reports a fast repeat when 1 to 999 ms have passed since the last accepted call. For
         * example, with lastClickTime at 10000, a call at 10500 returns true and leaves the time
         * unchanged. A call at 11200 returns false and stores 11200. A gap of 0 or a negative gap
         * counts as a new click.
         */
        private fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            return if (timeD in 1..999) {
                true
            } else {
                lastClickTime = time
                false
            }
        }

        @JvmStatic
        fun initLocationPermissionDialog(
            context: Context?,

            dialogBean: DialogBean
        ): Dialog {

            // A FragmentActivity gets the lifecycle-aware dialog type. Any other context falls
            // back to the plain dialog, where a null context throws at the !!.
            val baseCenterDialog = if (context is FragmentActivity) BaseCenterDialogLife(
                (context as FragmentActivity),

                R.layout.ry_dialog_regular_big_image_location
            ) else {
                BaseCenterDialog(
                    context!!,

                    R.layout.ry_dialog_regular_big_image_location
                )
            }


            //盒子
            (baseCenterDialog.getChildView(R.id.iv_dialog_top) as ImageView).apply {
                // The channel is matched by case-sensitive substring in the order written, and the
                // first match wins. A channel containing both "huawei" and "honor" gets the huawei
                // image. No match gives the generic image.
                val model = ChannelUtil.getChannel()
                this.setImageResource(
                    if (model.contains("xiaomi")) {
                        R.mipmap.ry_regular_icon_location_xiaomi
                    } else if (model.contains("oppo")) {
                        R.mipmap.ry_regular_icon_location_oppo
                    } else if (model.contains("vivo")) {
                        R.mipmap.ry_regular_icon_location_vivo
                    } else if (model.contains("huawei")) {
                        R.mipmap.ry_regular_icon_location_huawei
                    } else if (model.contains("honor")) {
                        R.mipmap.ry_regular_icon_location_honor
                    } else {
                        R.mipmap.ry_regular_icon_location_other
                    }
                )
            }
            //标题
            (baseCenterDialog.getChildView(R.id.tv_dialog_title) as TextView)
                .setText(if (AppConfigMgr.getIsBlack()) "申请位置权限" else if (AppConfigMgr.getIsOrganic()) "位置权限申请" else "位置权限")

            (baseCenterDialog.getChildView(R.id.tv_dialog_high_tips) as TextView)
                .setText("日月天气需获取位置信息，用于为您提供所在地的准确天气" + if (AppConfigMgr.getIsPure()) "。" else "")
            // Both settings are applied before show(), so the caller receives a dialog that is
            // already visible.
            baseCenterDialog.setTouchOut(false)
            baseCenterDialog.show()
            return baseCenterDialog
        }

        @JvmStatic
        fun initPermissionDialog(
            context: Context?,

            dialogBean: DialogBean
        ): Dialog {

            // Chooses the dialog type the same way as the location dialog, including the
            // null-context failure.
            val baseCenterDialog = if (context is FragmentActivity) BaseCenterDialogLife(
                (context as FragmentActivity),

                R.layout.ry_dialog_regular_big_image
            ) else {
                BaseCenterDialog(
                    context!!,

                    R.layout.ry_dialog_regular_big_image
                )
            }

            // Each field in dialogBean replaces the layout's default only when it is set. An icon
            // of 0 or an empty title leaves the layout's own content in place.
            if (dialogBean.iconRes != 0)
            //盒子
                (baseCenterDialog.getChildView(R.id.iv_dialog_top) as ImageView)
                    .setImageResource(dialogBean.iconRes)
            //标题
            if (!TextUtils.isEmpty(dialogBean.title))
                (baseCenterDialog.getChildView(R.id.tv_dialog_title) as TextView).setText(
                    dialogBean.title
                )

            // The text is the highlight plus the tail, and a null tail adds nothing.
            if (!TextUtils.isEmpty(dialogBean.highlight))
                (baseCenterDialog.getChildView(R.id.tv_dialog_high_tips) as TextView).apply {
                    //设置颜色
                    val spannableString =
                        SpannableString(dialogBean.highlight + (dialogBean.tail ?: ""))
                    // The string starts with the highlight, so this index is 0. For highlight
                    // "ABC" with tail "xyz", the red span covers characters 0 to 3.
                    val stindex = spannableString.indexOf(dialogBean.highlight)
                    val color =
                        ForegroundColorSpan(Color.parseColor("#FF0C0C"))
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start becomes red, but
                    // text added at its end does not.
                    spannableString.setSpan(
                        color,
                        stindex,
                        stindex + dialogBean.highlight.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setText(spannableString)
                }
            baseCenterDialog.setTouchOut(false)
            baseCenterDialog.show()
            return baseCenterDialog
        }

        /**
         * 定位异常弹窗
         */
        @JvmStatic
        fun showLocationErrorDialog(
            context: Context?,
            noAttentionCity: Boolean?,
            retryNetWork: Boolean?,
            retryGps: Boolean?,
            callback: LocationErrorCallback?
        ): BaseCenterDialog? {
            // Rapid repeat calls get null and show no dialog.
            if (isFastDoubleClick()) {
                return null
            }
            // The network is checked before GPS, so when both fail only the no-network dialog
            // appears.
            if (!NetworkUtils.isNetworkConnected(context)) {
                return showLocationErrorNoNetWork(
                    context,
                    retryNetWork,
                    callback
                )
            }
            if (!GpsUtils.isGpsEnabled(context)) {
                return showLocationErrorNoGps(
                    context, noAttentionCity,
                    retryGps,
                    callback
                )
            }

            // Null here means the network is connected and GPS is on, so no dialog is needed.
            return null
        }

        /**
         * GPS异常弹窗
         */
        @JvmStatic
        fun showLocationErrorNoGps(
            context: Context?, noAttentionCity: Boolean?,
            retry: Boolean?,
            callback: LocationErrorCallback?
        ): BaseCenterDialog {


            // A null context throws here, and no lifecycle-aware variant is used.
            val baseCenterDialog = BaseCenterDialog(
                context!!,

                R.layout.ry_dialog_regular_location_no_gps
            )

            (baseCenterDialog.getChildView(R.id.tv_dialog_cancel) as TextView)
                .apply {
                    // With retry true, the OK button is hidden and cancel becomes the single blue
                    // primary button. With false or null, both buttons show and cancel is drawn as
                    // a plain text button.
                    if (retry == true) {
                        baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                            .visibility = View.GONE
                        this.setBackgroundResource(R.drawable.bg_dialog_button_blue)
                        this.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                            .visibility = View.VISIBLE
                        this.setBackgroundResource(R.color.transparent)
                        this.setTextColor(context.resources.getColor(R.color.app_theme_text_third_level))
                    }
                }
            // The OK button dismisses the dialog and then asks the callback to retry.
            baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                .setOnClickListener {
                    if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
                    baseCenterDialog.dismiss()
                    callback?.clickRetry()
                }
            (baseCenterDialog.getChildView(R.id.tv_dialog_cancel) as TextView)
                .apply {
                    // The cancel label depends on whether the caller has a followed city. Both
                    // labels lead to the same clickCancel callback.
                    if (noAttentionCity == true)
                        text = "手动添加城市"
                    else
                        text = "我知道了"
                    setOnClickListener {
                        // This debounce uses the library timer, not lastClickTime, so it does not
                        // affect the entry-point throttle.
                        if (TsDoubleClickUtils.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        baseCenterDialog.dismiss()
                        callback?.clickCancel()
                    }
                }

            baseCenterDialog.setTouchOut(false)
            // Called together with setTouchOut(false) before showing, so the dialog is normally
            // closed only through its buttons.
            baseCenterDialog.setCancel(false)
            baseCenterDialog.show()
            return baseCenterDialog
        }

        /**
         * 无网弹窗
         */
        @JvmStatic
        fun showLocationErrorNoNetWork(
            context: Context?,
            retry: Boolean?,
            callback: LocationErrorCallback?
        ): BaseCenterDialog {

            // The no-network variant uses the same two-button layout rules as the GPS dialog.
            val baseCenterDialog = BaseCenterDialog(
                context!!,

                R.layout.ry_dialog_regular_location_no_network
            )

            (baseCenterDialog.getChildView(R.id.tv_dialog_cancel) as TextView)
                .apply {
                    // With retry true, only the blue cancel button stays visible. Otherwise the OK
                    // button returns and cancel becomes plain text.
                    if (retry == true) {
                        baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                            .visibility = View.GONE
                        this.setBackgroundResource(R.drawable.bg_dialog_button_blue)
                        this.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                            .visibility = View.VISIBLE
                        this.setBackgroundResource(R.color.transparent)
                        this.setTextColor(context.resources.getColor(R.color.app_theme_text_third_level))
                    }
                }
            // Here the OK button leads to clickOpenSetting rather than clickRetry.
            baseCenterDialog.getChildView(R.id.tv_dialog_ok)
                .setOnClickListener {
                    if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
                    baseCenterDialog.dismiss()
                    callback?.clickOpenSetting()
                }
            baseCenterDialog.getChildView(R.id.tv_dialog_cancel)
                .setOnClickListener {
                    if (TsDoubleClickUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }

                    // Dismissing before the callback means the callback runs with the dialog
                    // already closed.
                    baseCenterDialog.dismiss()
                    callback?.clickCancel()
                }
            // Set up the same way as the GPS dialog, so it is shown right away and returned.
            baseCenterDialog.setTouchOut(false)
            baseCenterDialog.setCancel(false)
            baseCenterDialog.show()
            return baseCenterDialog
        }
    }
}
