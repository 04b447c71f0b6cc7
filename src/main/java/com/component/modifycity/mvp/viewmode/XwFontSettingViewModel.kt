/*
 * Holds the font-setting screen's click events as LiveData flags and applies the chosen font size.
 * A confirm click raises showConfirmDialog. confirmChangeFont reports the choice to statistics
 * before passing it to FontSizeHelper. onPageFinish sets pageFinishClick to true, and
 * onPageFinishCompletion puts it back to false once the observer has handled the close.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.comm.common_res.helper.FontSizeHelper
import com.component.statistic.helper.XtStatisticHelper

class XwFontSettingViewModel (innerApplication: Application) : AndroidViewModel(innerApplication) {

    // 确认修改字体对话框弹窗事件
    val showConfirmDialog = MutableLiveData<Boolean>()

    // 页面点击关闭事件
    val pageFinishClick = MutableLiveData<Boolean>()

    /**
     * 字体大小设置管理类
     */
    private val fontSizeHelper by lazy {
        // Resolved on the first confirmChangeFont call, so the helper is not fetched if the user
        // never confirms.
        FontSizeHelper.get()
    }

    /**
     * 确定字体样式
     */
    fun confirmChangeFont(checkBigFont: Boolean) {

        // 统计
        XtStatisticHelper.fontSettingsClick( if (checkBigFont) "大号字体" else "默认字体")

        fontSizeHelper.setBigFontStyle(checkBigFont)
    }

    /**
     * 确认修改字体点击事件
     */
    fun onConfirmClick() {
        showConfirmDialog.value=true
    }

    /**
     * 页面销毁点击事件
     */
    fun onPageFinish() {
        pageFinishClick.value=true
    }

    // 页面关闭事件处理完的监听
    fun onPageFinishCompletion() {
        // LiveData replays its last value to observers that attach later. Resetting to false stops
        // a new observer from acting on the same close a second time.
        pageFinishClick.value=false
    }
}
