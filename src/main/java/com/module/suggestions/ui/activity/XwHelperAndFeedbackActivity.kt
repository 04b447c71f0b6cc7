/*
 * Shows the help-and-feedback screen. It has a short list of common questions, a title bar whose
 * right-hand text opens the user's feedback list, and an optional feedback view supplied by
 * FeedBackPlugin. Dagger injects the presenter in setupActivityComponent; initData then builds the
 * list and title and asks the presenter for questions, which come back through setCommonQuestions.
 * A reply count stored by XwConfigHelper drives the red dot on the title's right text: onResume
 * reads it, and tapping that text resets it to 0. Page-view statistics start in onResume and end
 * in onPause under the same page id.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.di.component.AppComponent
import com.module.suggestions.di.module.XwFeedbackModule
import com.module.suggestions.mvp.contract.XwFeedbackContract
import com.module.suggestions.mvp.presenter.XwFeedbackPresenter
import com.module.suggestions.plugin.FeedBackPlugin
import com.module.suggestions.ui.adapter.XwCommonQuestionAdapter
import com.module.suggestions.util.XwConfigHelper
import com.sun.moon.weather.R

import lib.event.bus.bean.FeedbackEvent
import lib.suggestions.feedback.di.component.DaggerXwFeedbackComponent
import app.feature.suggestions.data.bean.CommonQuestionItem

import org.simple.eventbus.EventBus

class XwHelperAndFeedbackActivity : BaseBusinessPresenterActivity<XwFeedbackPresenter>(), XwFeedbackContract.View {

    /**
     * Created in initData before the presenter is asked for questions, so setCommonQuestions has
     * an adapter to fill; while it is null the ?. calls skip the update.
     */
    var adapterXt: XwCommonQuestionAdapter? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_helper_feedback
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Builds the Dagger component with this activity passed as the view to XwFeedbackModule and
     * injects mPresenter, which initData then uses.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerXwFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .feedbackModule(XwFeedbackModule(this))
                .build()
                .inject(this)
    }

    /**
     * 初始化UI和监听器
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Registers this activity on the default EventBus, the same bus the title's right-text
        // click posts FeedbackEvent to.
        EventBus.getDefault().register(this)

        // 常见问题列表
        adapterXt = XwCommonQuestionAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_recyclerview)!!.adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_recyclerview)!!.layoutManager = LinearLayoutManager(this)

        // 标题
        findViewById<CommonTitleLayout>(R.id.feedback_title)!!.setTitleText("帮助与反馈")
                .setTitleTextColor(R.color.app_theme_text_color)
                .setRightText("我的反馈")
                .setRightTextColor(R.color.app_theme_text_color_70)
                .setRightTextSize(14)
                .setTitleBgColor(R.color.transparent)
                .backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        // 获取常见问题
        mPresenter?.getCommonQuestions()

        // Listeners are attached after the title is configured, since one of them goes on the same
        // title's rightTv.
        initListener()
        
        // 添加意见反馈功能View
        val feedbackView = FeedBackPlugin.getFeedbackView(this)
        // The plugin may return no view; in that case the feedback_view container stays empty.
        feedbackView?.let {
            findViewById<FrameLayout>(R.id.feedback_view)!!.addView(it)
        }
    }

    /**
     * 任务执行回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the plugin; the returned Intent is not passed
        // on.
        FeedBackPlugin.taskPhotoResult(requestCode, resultCode)
    }

    override fun showMessage(message: String) {
        TsToastUtils.setToastStrShort(message)
    }

    private fun initListener() {
        // Opens the help center route. A fast repeat tap is ignored, and with no network a
        // centered toast is shown instead of navigating.
        findViewById<TextView>(R.id.feedback_more)!!.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            ARouter.getInstance().build("/main/helperCenter").navigation(this)
        }
        findViewById<CommonTitleLayout>(R.id.feedback_title)!!.rightTv.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            // After the list opens, the stored reply count is set to 0 so the next onResume hides
            // the dot, and a FeedbackEvent is posted to subscribers.
            startActivity(Intent(this, XwFeedbackListActivity::class.java))
            XwConfigHelper.saveFeedbackReplyResult(0)
            EventBus.getDefault().post(FeedbackEvent())
        }
    }

    /**
     * 设置常见问题
     */
    override fun setCommonQuestions(list: List<CommonQuestionItem>?) {
        // A null or empty result hides the question header and leaves the adapter's data
        // untouched.
        if (list == null || list.isEmpty()) {
            findViewById<RelativeLayout>(R.id.feedback_helper_title_view)!!.visibility = View.GONE
            return
        }

        findViewById<RelativeLayout>(R.id.feedback_helper_title_view)!!.visibility = View.VISIBLE
        // At most three questions are shown: with 5 items, subList(0, 3) passes items 0 to 2, and
        // with 2 items the whole list is passed.
        if (list.size > 3) {
            adapterXt?.setData(list.subList(0, 3))
        } else {
            adapterXt?.setData(list)
        }
    }

    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart("help_feedback_page")
        XtPageId.getInstance().pageId = "help_feedback_page"

        // The dot follows the stored count on every resume, so 2 replies show it and 0, after the
        // list was opened, hides it.
        if (XwConfigHelper.feedbackReply > 0) {
            findViewById<CommonTitleLayout>(R.id.feedback_title)!!.setRightDotVisible(true)
        } else {
            findViewById<CommonTitleLayout>(R.id.feedback_title)!!.setRightDotVisible(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view begun in onResume and reports the previous page id held by XtPageId.
        XtStatistic.onViewPageEnd("help_feedback_page", XtPageId.getInstance().lastPageId)
    }

}
