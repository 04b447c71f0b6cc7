/*
 * Shows a fishing-site screen. On start it asks the presenter for "fish_farm" data, and the
 * presenter answers through setAnglingSiteData, which sets the error state or stores the bean and
 * calls setData. setData takes one fish_farm entry by dataIndex, uses its name as the title, and
 * fills a two-item list of that entry plus an ad item into a new XwAnglingSiteAdapter.
 * StatusViewHelper switches jkStatusView between loading, empty, error and data states, and its
 * retry callbacks repeat the same request. Back handling goes through dealFinish.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.module.fishing.bean.NewsHolderBean
import app.module.fishing.manager.ChildRecyclerViewManager
import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewHelper
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.di.component.DaggerXwAnglingSiteComponent
import com.module.fishing.mvp.adpater.XwAnglingSiteAdapter
import com.module.fishing.mvp.contract.XwAnglingSiteContract
import com.module.fortyfivedays.di.module.XwAnglingSiteModule
import com.module.fortyfivedays.mvp.presenter.XwAnglingSitePresenter
import com.sun.moon.weather.R
import com.comm.widget.empty.StatusView
import com.comm.widget.title.CommonTitleLayout

/**
 * 钓鱼地点
 */
class XwAnglingSiteActivity: BaseBusinessPresenterActivity<XwAnglingSitePresenter>(),
    XwAnglingSiteContract.View{
    /**
     * Each access calls findViewById again, and the !! throws if the current content view lacks
     * the id, so these only work once the layout from initView is in place.
     */
    private val agriculture_recyclerview: ParentRecyclerView get() = findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview)!!
    private val commonTitleLayout: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!
    private val jkStatusView: StatusView get() = findViewById<StatusView>(R.id.jkStatusView)!!

    protected var newsHolderBeanXt: NewsHolderBean? = null
    var middleTitle: String?=null

    private var mAnglingSiteBean: XwAnglingSiteBean? = null

    /**
     * 是否为新闻 下拉跳转进来
     */
    private var isNewsTitle: Boolean = false

    /**
     * 钓鱼地点 适配器
     */
    private var mXtAnglingSiteAdapter: XwAnglingSiteAdapter? = null
    // Starts at 0, so the first fish_farm entry is shown.
    private var dataIndex: Int? = 0
    /**
     * Backing list handed to the adapter. setData clears and refills it, and the news-delete
     * callback removes items from it.
     */
    private val mDataInfoList = mutableListOf<BaseListItem?>()

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_angling_site
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        //默认是黑色字体的图标
        StatusBarUtil.setDarkMode(this)
        // mPresenter is null-checked, so no request goes out if injection has not yet set it.
        requestApiData()
        commonTitleLayout.setMiddleTitle("").setLeftIconColor(R.color.white).setTitleColor(R.color.white).setBackgroundColorRes(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                if (!isNewsTitle) {
                    XtStatisticHelper.backClick("fish_page")
                }
                dealFinish()
            }
        //判断当前是否有网络
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            // When offline, the title comes from the "name" intent extra because no data will
            // arrive to set it; a missing extra gives null.
            commonTitleLayout.setMiddleTitle(intent.getStringExtra("name"))
        }
        initListener()
    }

    /**
     * When isNewsTitle is true, back only scrolls the list to the top instead of closing the page.
     */
    private fun dealFinish() {
        if (isNewsTitle) {
            this.agriculture_recyclerview.scrollToPosition(0)
        } else {
            finish()
        }
    }

    /**
     * 事件监听
     */
    private fun initListener() {
        //嵌套滑动时取当前子列表
        if (ChildRecyclerViewManager.getInstance().getCurrentChildRecyclerView() != null) {
            agriculture_recyclerview.setEnableListener(object : ParentRecyclerView.EnableListener {
                override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                    return ChildRecyclerViewManager.getInstance().getChildRecyclerView("news_angling_flag")
                }
            })
        }

        /**
         * 状态页相关
         */
        StatusViewHelper.getInstance().init(this, jkStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                //点击请求
                val requestParam = RequestParamHelper.get().requestParam
                mPresenter?.getAnglingSiteData("fish_farm",requestParam)
            }

            override fun clickErrorRetry() {
                //点击请求
                val requestParam = RequestParamHelper.get().requestParam
                mPresenter?.getAnglingSiteData("fish_farm",requestParam)
            }
        })
        //设置默认加载中
        StatusViewHelper.getInstance().setLoadingState(true, jkStatusView)
    }

    /**
     * 接口获取
     */
    private fun requestApiData() {
        val requestParam = RequestParamHelper.get().requestParam
        mPresenter?.getAnglingSiteData("fish_farm", requestParam)
    }

    /**
     * 设置数据
     */
    private fun setData() {
        // A null or empty fish_farm shows the empty state and stops. mAnglingSiteBean must already
        // be set, as setAnglingSiteData does just before calling here.
        if (mAnglingSiteBean!!.fish_farm.isNullOrEmpty()) {
            StatusViewHelper.getInstance().showEmpty(true, jkStatusView)
            return
        }
        //切换数据处理
        StatusViewHelper.getInstance().setDataState(
            mAnglingSiteBean!!.fish_farm as MutableList<BaseListItem?>,
            jkStatusView
        )

        //头部标题设置
        middleTitle=mAnglingSiteBean!!.fish_farm!!.get(dataIndex!!).name
        commonTitleLayout.setMiddleTitle(middleTitle)
        // Clearing before refilling keeps the list at exactly two items when setData runs again,
        // for example after a retry.
        if(mDataInfoList.size>0){
            mDataInfoList.clear()
        }
        mDataInfoList.add(mAnglingSiteBean!!.fish_farm!!.get(dataIndex!!))
        mDataInfoList.add(CommItemADBean("ry_fish_fishspace"))


        // A fresh adapter is built on every setData call and replaces the previous one on the
        // RecyclerView.
        mXtAnglingSiteAdapter = XwAnglingSiteAdapter(
            this,
            mDataInfoList,
            supportFragmentManager,
            lifecycle
        )
        agriculture_recyclerview.initLayoutManager(this)
        agriculture_recyclerview.setAdapter(mXtAnglingSiteAdapter)

        //删除新闻数据
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener{
            // On a true flag, removes newsHolderBeanXt from the list when it is non-null, then
            // redraws the adapter with the same list.
            if (it) {
                newsHolderBeanXt?.let { holder -> mDataInfoList.remove(holder) }
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 关闭当前页面
     */
    override fun killMyself() {
        finish()
    }


    override fun setAnglingSiteData(anglingSiteBean: XwAnglingSiteBean?) {
        // A null bean shows the error state and returns early, leaving any earlier data untouched.
        if (anglingSiteBean == null) {
            StatusViewHelper.getInstance().setErrorState(true, jkStatusView)
            return
        }
        // The error state is cleared before setData, so setData can move on to the empty or data
        // state.
        StatusViewHelper.getInstance().setErrorState(false, jkStatusView)

        this.mAnglingSiteBean = anglingSiteBean
        setData()
    }

    override fun onResume() {
        super.onResume()

        // Statistics are paired: onResume starts "fish_page" and records it as the current page
        // id, and onPause ends it, passing the last page id.
        XtStatistic.onViewPageStart("fish_page")
        XtPageId.getInstance().pageId = "fish_page"

        //页面展示
        mXtAnglingSiteAdapter?.showFiveDayData()
    }

    override fun onPause() {
        super.onPause()

        XtStatistic.onViewPageEnd("fish_page", XtPageId.getInstance().lastPageId)
    }

    override fun onBackPressed() {
        // Skips super, so system back follows the same dealFinish path as the title's back icon,
        // but without the backClick statistic.
        dealFinish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity passed to the module and injects the activity.
        // requestApiData sends nothing until this has supplied mPresenter.
        DaggerXwAnglingSiteComponent.builder()
            .appComponent(appComponent)
            .xwAnglingSiteModule(XwAnglingSiteModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    private fun initTitleAd(rightAdContainer: FrameLayout?) {

    }

}
