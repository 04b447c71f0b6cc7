/*
 * Shows the help center, a titled list of questions fetched from the server, each of which opens
 * its page on tap. initData builds the adapter around mDataList and then starts the request. The
 * response later refills that same list on the main thread. onResume and onPause mark the page's
 * start and end for statistics.
 */
package com.dranoza.main.modules.settings.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.dranoza.main.databinding.XwActivityHelperCenterBinding
import com.dranoza.main.main.bean.XwHelperQuestionBean
import com.dranoza.main.modules.settings.adapter.XwHelperItemAdapter
import com.dranoza.main.modules.settings.mvp.presenter.XwPushSwitchPresenter
import com.jess.arms.di.component.AppComponent
import com.sun.moon.weather.R
import common.platform.app.api.HelperCenterApi
import unnamed.ImmersiveUtils
import unnamed.StatusBarUtils as StatusBarColorHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@Route(path = "/main/helperCenter")
class XwHelperCenterActivity : BaseSettingActivity<XwPushSwitchPresenter?>() {
    private var mAdapter: XwHelperItemAdapter? = null
    /**
     * The adapter holds this same list instance, so changing it here changes what the adapter
     * shows.
     */
    private var mDataList: MutableList<XwHelperQuestionBean?>? = null
    private lateinit var mBinding: XwActivityHelperCenterBinding
    override fun getBindingView(savedInstanceState: Bundle?): View {
        mBinding = XwActivityHelperCenterBinding.inflate(
            layoutInflater
        )
        return mBinding.getRoot()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarColorHelper.setColor(
            this,
            resources.getColor(R.color.app_theme_bg_color), 0
        )
        ImmersiveUtils.setImmersive(this, false, false)
        mBinding.titleLayout.setTitle("帮助中心").setDefaultStyle()
        mDataList = ArrayList<XwHelperQuestionBean?>()
        // The adapter and RecyclerView are set up before the request starts, so the response has a
        // list to fill.
        mAdapter = XwHelperItemAdapter(this, mDataList!!)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setAdapter(mAdapter)
        requestHelperCenterData()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart(
            "help_center_page"
        )
        XtPageId.getInstance().pageId = "help_center_page"
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing and passes along the lastPageId held by XtPageId.
        XtStatistic.onViewPageEnd(
            "help_center_page",
            XtPageId.getInstance().lastPageId
        )
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    @SuppressLint("CheckResult")
    private fun requestHelperCenterData() {
        // If the wrapper has no Retrofit instance, the safe calls skip the whole chain and the
        // list stays empty.
        val helperCenterApi: HelperCenterApi? = OsOkHttpWrapper.getInstance().retrofit?.create(
            HelperCenterApi::class.java)
        helperCenterApi
            ?.getHelperQuestions()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : ErrorHandleSubscriber<BaseResponse<List<XwHelperQuestionBean>>>(
                    CustomRxErrorHandler(
                        this
                    ).build()
                ) {
                    override fun onNext(tBaseResponse: BaseResponse<List<XwHelperQuestionBean>>) {
                        // A failed response or null data leaves the current list untouched.
                        if (tBaseResponse.isSuccess && tBaseResponse.data != null) {
                            mDataList?.clear()
                            mDataList?.addAll(tBaseResponse.data!!)
                            // Needed because the list was changed in place and the adapter is not
                            // told of that any other way.
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
    }
}
