/*
 * Lists the user's feedback entries from a single feedbackList request and shows a no-data view
 * when the list comes back empty. initData sets up the title and the vertical RecyclerView and
 * makes the first request. onResume repeats the request on every later resume, using isFirst to
 * skip the resume that follows creation. onResume and onPause also report page start and end for
 * my_feedback_page to the statistics component, and the request subscription is cleared in
 * onDestroy.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.suggestions.ui.adapter.XwFeedbackListAdapter
import com.sun.moon.weather.R
import app.feature.suggestions.data.bean.FeedbackListItem
import app.feedback.data.net.api.FeedbackApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 反馈列表
 */
class XwFeedbackListActivity : BaseBusinessPresenterActivity<IPresenter>() {

    private val TAG = "FeedbackListActivity"

    /**
     * Adapter backing the list; its data is replaced as a whole on each successful response.
     */
    var adapterXt: XwFeedbackListAdapter? = null
    /**
     * True until the first onResume, so that resume does not issue a second request right after
     * the one from initData.
     */
    var isFirst = true
    private val disposables = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.xw_activity_feedback_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.feedback_list_title)!!
            .setTitleText("我的反馈").setTitleTextColor(R.color.app_theme_text_color)
            .setLayoutBackgroundColor(R.color.transparent)
            .getBackImageView()?.setImageResource(R.mipmap.common_icon_back_white)
        adapterXt = XwFeedbackListAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview)!!.adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview)!!.layoutManager =
            LinearLayoutManager(this)
        requestFeedbackList()
    }

    private fun requestFeedbackList() {

        // Runs on the io scheduler and delivers on the main thread; if retrofit is null no request
        // is made.
        OsOkHttpWrapper.getInstance().retrofit?.create(FeedbackApi::class.java)
            ?.feedbackList()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object:ErrorHandleSubscriber<BaseResponse<List<FeedbackListItem>>>(
                 CustomRxErrorHandler(this@XwFeedbackListActivity).build()
            ){
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<List<FeedbackListItem>>) {
                    // A failed response leaves both the list and the no-data view as they were.
                    if(t.isSuccess){
                        val mData = t.data
                        if (mData != null && mData.isNotEmpty()) {
                            adapterXt?.setData(mData)
                            findViewById<LinearLayout>(R.id.feedback_list_nodata)!!.visibility = View.GONE
                        }else{
                            // Null or empty data clears rows from an earlier load, so a refresh
                            // that returns nothing does not keep stale entries.
                            adapterXt?.setData(emptyList<FeedbackListItem>())
                            findViewById<LinearLayout>(R.id.feedback_list_nodata)!!.visibility = View.VISIBLE
                        }
                    }
                }
            })

    }

    override fun onPause() {
        super.onPause()
        // Ends the page view of my_feedback_page, reported together with lastPageId from XtPageId.
        XtStatistic.onViewPageEnd(
            "my_feedback_page",
            XtPageId.getInstance().lastPageId
        )
    }

    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart("my_feedback_page")
        // Marks this page as current in XtPageId before any refresh starts.
        XtPageId.getInstance().pageId = "my_feedback_page"
        if (!isFirst) {
            requestFeedbackList()
        } // 非首次进入时重新刷新列表
        isFirst = false
    }

    override fun onDestroy() {
        // Disposes a pending list request so onNext cannot reach views after destruction.
        disposables.clear()
        super.onDestroy()
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Only logs; nothing is injected for this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TsLog.i(TAG, "setupActivityComponent")
    }
}
