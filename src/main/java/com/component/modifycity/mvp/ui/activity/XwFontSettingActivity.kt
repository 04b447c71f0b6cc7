/*
 * Lets the user choose between normal and big font size and applies the choice only after a
 * confirmation dialog. The radio group swaps a preview image as the selection changes. The view
 * model's showConfirmDialog and pageFinishClick values drive what happens next. On confirm, the
 * current selection is compared with checkedBig, which is read once when the activity is created.
 * A change opens the dialog, and no change just closes the page.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.modifycity.databinding.XwActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.XwFontSettingViewModel
import com.component.statistic.XtPageId
import com.sun.moon.weather.R
import com.comm.widget.dialog.BaseCenterDialog

class XwFontSettingActivity : BaseBusinessActivity() {

    /**
     * The view model is created lazily with the application factory and scoped to this activity,
     * so it is built on first access in onCreate.
     */
    private val viewModelDelegate: Lazy<XwFontSettingViewModel> = lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(XwFontSettingViewModel::class.java) }

    private val viewModel: XwFontSettingViewModel by viewModelDelegate

    /**
     * Read once when the activity is constructed. It seeds the radio group through
     * binding.checkedBigFont and is the baseline that confirm compares against.
     */
    var checkedBig: Boolean = FontSizeHelper.get().isBigFontSize //当前字体是否大号字体

    private fun initCheckedListener(binding: XwActivityFontSettingBinding) {
        // Only the preview image changes here. The font itself is not touched until the dialog's
        // yes button is pressed.
        binding.layoutButtonSelect.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.buttonSelectNormal.id) {//普通字体尺寸
                binding.imageFontSize.setImageResource(R.mipmap.xw_image_font_size_normal)
            } else if (checkedId == binding.buttonSelectBig.id) {//大字体尺寸
                binding.imageFontSize.setImageResource(R.mipmap.xw_image_font_size_big)
            }
        }
    }

    private fun initObserver(viewModel: XwFontSettingViewModel, binding: XwActivityFontSettingBinding) {
        //点击确定按钮时调用字体修改逻辑
        viewModel.showConfirmDialog.observe(this, { showConfirmDialog ->
            if (null != showConfirmDialog && showConfirmDialog) {
                // Any id other than the big button, including -1 when nothing is checked, counts
                // as normal font.
                val checkId: Int = binding.layoutButtonSelect.checkedRadioButtonId
                val isBigFont: Boolean = checkId == binding.buttonSelectBig.id

                // For example, checkedBig true with the normal button checked gives isBigFont
                // false, so the dialog opens. Checked big gives true, so the activity just
                // finishes.
                if (checkedBig != isBigFont) {//弹框确认修改字体(如果改变了选中按钮id，修改字体，否则直接关闭界面)
                    showConfirmChangeDialog(viewModel, binding)
                } else {
                    finish()
                }
            }
        })

        //界面关闭的监听事件
        viewModel.pageFinishClick.observe(this, { pageFinish ->
            if (null != pageFinish && pageFinish) {
                finish()
                // The view model is notified after finish() so it can react to the completed
                // close.
                viewModel.onPageFinishCompletion()
            }
        })
    }

    private fun showConfirmChangeDialog(
            viewModel: XwFontSettingViewModel,
            binding: XwActivityFontSettingBinding,
    ) {

        val dialog: BaseCenterDialog = BaseCenterDialog(this, R.layout.xw_dialog_font_change_confirm, true)
        //修改字体
        dialog.setOnClickListener(R.id.yes) { view ->
            dialog!!.dismiss()
            //点击确定按钮后执行修改字体操作
            viewModel.confirmChangeFont(binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)
        }
        //不执行任何操作
        dialog.setOnClickListener(R.id.no) { view -> dialog!!.dismiss() }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = XwActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg_color))

        //绑定viewModel
        binding.viewModel = viewModel
        // Needed so the data-binding layout can observe the view model's LiveData with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        //这里绑定字体选中的状态
        binding.checkedBigFont = checkedBig

        //点击字体大小的监听事件
        initCheckedListener(binding)

        //页面的监听事件
        initObserver(viewModel, binding)
    }


    override fun onResume() {
        super.onResume()
        // Set on every resume, so the page id is restored whenever this page comes back to the
        // foreground.
        XtPageId.getInstance().pageId = "font_set_page"
    }
}
