/*
 * Hosts a vertically scrolling feed of video rows with pull-to-refresh, full-screen playback and
 * play, pause, next and previous controls. A refresh calls requestData, which asks
 * XwVideoViewModel for data. Its responseData observer replaces the adapter list, loads an insert
 * ad, finishes the refresh and, 50 ms later, resets ItemActiveCalculator. The calculator reports
 * the active row through activeOnScrolled and deactivate, which record mCurPosition, mVideoView
 * and mCommonHolder. The control listener, key handling and statistics hooks then act on the
 * holder at mCurPosition, or on mCommonHolder when that row is not attached. Next and previous
 * moves go through playNextWeather and playPreWeather, which skip ad rows and consult
 * XwVideoAdHelper.checkAd before advancing.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.component.osvideoplayer.XtQSVideoView
import com.zalrilor.libary.utils.TsToastUtils
import com.module.video.adapter.XwVideoAdapter
import com.module.video.core.holder.XwVideoAgricultureItemHolder
import com.module.video.core.holder.XwVideoBaseItemHolder
import com.module.video.core.holder.XwVideoWeatherItemHolder
import com.module.video.databinding.ActivityVideoLayoutBinding
import com.module.video.helper.XwVideoAdHelper
import com.module.video.helper.XwVideoControlHelper
import com.module.video.listener.XwControlListener
import com.module.video.listener.XwVideoAdCallback
import com.module.video.listener.XwVideoCallback
import com.module.video.utils.XwVideoUtils
import com.module.video.vm.XwVideoViewModel
import com.service.news.NewsServerDelegate
import com.service.video.FeedbackService
import com.service.video.bean.VideoBean
import com.sun.moon.weather.R

import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewHelper
import app.video.scroll.active.calculator.ActiveItemCallback
import app.video.scroll.active.calculator.ItemActiveCalculator
import app.video.scroll.active.calculator.RecyclerViewPositionHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class XwVideoActivity : BaseBusinessActivity<ActivityVideoLayoutBinding>(),
    OnRefreshListener, ActiveItemCallback, XwVideoCallback, View.OnClickListener {

    /**
     * onPlayComplete passes playType == 1 as isLoop, so value 1 replays the current holder through
     * checkAdPlay and value 2 moves on through checkAdNext; ctlPlayStatus switches between the
     * two.
     */
    var playType: Int = 2 //1，重复播放 2，顺序播放

    private var mContext: FragmentActivity? = null
    var mVideoViewModel: XwVideoViewModel? = null
    var mVideoAdapter: XwVideoAdapter? = null
    /**
     * Built in initRecyclerView with this activity as its ActiveItemCallback, so it drives
     * activeOnScrolled and deactivate; reset() is called 50 ms after each successful data load.
     */
    var mCalculator: ItemActiveCalculator? = null //视频管理类
    /**
     * Created in initView with the binding, and given mControlListener so the helper's controls
     * reach the holder at mCurPosition.
     */
    var mControlHelper: XwVideoControlHelper? = null

    /**
     * Starts empty and is handed to the adapter at construction; each non-null response reassigns
     * it and is pushed to the adapter through replace.
     */
    private var mList: List<BaseListItem> = ArrayList()

    /**
     * Used for deferred steps: the 50 ms calculator reset after a load, and delayed next or
     * previous playback, which runs after a scroll has been requested.
     */
    var mHandler: Handler? = Handler()

    /**
     * Adapter position of the last activated row that contains R.id.video_common_item_videoview;
     * only activeOnScrolled changes it, and the controls and click hooks look up their holder with
     * it.
     */
    var mCurPosition = 0

    /**
     * Last active player view; deactivate releases it when no view is passed, and onStop and
     * onDestroy release it as well.
     */
    var mVideoView: XtQSVideoView? = null
    /**
     * Holder at the last activated position, set even when that row is not a video row; used as
     * the fallback whenever findViewHolderForAdapterPosition(mCurPosition) returns null because
     * the row is not attached.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null

    // 日期
    var mPublishDate: String? = null
    // 视频id
    var mVideoId: String? = null
    // 是否需要自动播放
    var mAutoPlay = false

    /**
     * Order matters here: the intent extras must be read before initRecyclerView, which copies
     * them into the adapter, and autoRefresh comes last, after setOnRefreshListener, so that it
     * triggers onRefresh and then requestData.
     */
    override fun initView() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, false)
        //初始化viewModel
        mVideoViewModel = ViewModelProvider(this).get(
            XwVideoViewModel::class.java
        )
        // mControlListener is a property initialised at construction, so it already exists when it
        // is handed to the helper here.
        mControlHelper = XwVideoControlHelper(this,binding)
        mControlHelper!!.setControlListener(mControlListener)

        //其它初始化
        mContext = this
        // This call fills mPublishDate, mVideoId and mAutoPlay, which initRecyclerView passes on
        // to the adapter.
        initIntent()
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        //初始化观察者
        initObserver()
        // Starts the first load: the refresh header runs onRefresh, which calls requestData.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 初始化Intent
     */
    private fun initIntent() {
        val intent = intent
        if (intent != null) {
            // When the extras are absent, both ids stay null and mAutoPlay falls back to false.
            mPublishDate = intent.getStringExtra("Key_Video_PublishDate")
            mVideoId = intent.getStringExtra("Key_Video_Id")
            mAutoPlay = intent.getBooleanExtra("Key_Video_AutoPlay", false)
        }
    }

    /**
     * 初始化StatusView
     */
    private fun initStatusView() {
        // Both retry actions call requestData, so a retry checks the network again before it asks
        // the view model for data.
        StatusViewHelper.getInstance().init(this, binding.networkErrorView, object :
            StatusViewListener {
            override fun clickErrorRetry() {
                requestData()
            }

            override fun clickEmptyRetry() {
                requestData()
            }
        })
        // The loading state stays until the observer handles a response or requestData finds no
        // network.
        StatusViewHelper.getInstance().showLoading(true, binding.networkErrorView)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        // The custom parent list asks this listener for the inner list currently shown by the
        // adapter; it gets null until mVideoAdapter is created a few lines below.
        binding.recyclerView.setEnableListener(object :
            ParentRecyclerView.EnableListener {
            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                return mVideoAdapter?.currentChildRecyclerView
            }
        })
        // Keeps up to five scrolled-off item views ready for reuse without rebinding.
        binding.recyclerView.setItemViewCacheSize(5)
        // The adapter starts with the empty mList; later data arrives only through replace() in
        // the observer.
        mVideoAdapter = XwVideoAdapter(this, mList)
        //点击事件回调
        mVideoAdapter?.setVideoCallback(this)
        mVideoAdapter?.setPublishDate(mPublishDate)
        mVideoAdapter?.setVideoId(mVideoId)
        mVideoAdapter?.setAutoPlay(mAutoPlay)
        binding.recyclerView.setAdapter(mVideoAdapter)
        //动态监听当前显示的view
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The calculator reads visible positions through the helper and reports the active and
        // deactivated rows back to this activity.
        mCalculator = ItemActiveCalculator(
            RecyclerViewPositionHelper(layoutManager, binding.recyclerView),
            this
        )
    }

    /**
     * 初始化SmartRefresh
     */
    private fun initSmartRefresh() {
        binding.classicsHeader.setTitleColor(R.color.app_theme_text_color_40)
        binding.classicsHeader.setDotColor(R.color.app_theme_text_color_40)
        binding.classicsHeader.setIsNeedSuccessLogo(false)
        binding.refreshLayout.setEnableNestedScroll(true)
        // Pull-down gestures call onRefresh on this activity.
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            // Saves the latest scroll state in the listener's own newState field, which shadows
            // the parameter name.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            /**
             * 滚动
             * @param recyclerView RecyclerView
             * @param dx Int
             * @param dy Int
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event. It reads the view types of the first and last
                // visible rows and updates the news flag and background from them.
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = manager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
                // is laid out, so empty lists return early.
                if (firstPosition < 0) {
                    return
                }
                if (mVideoAdapter == null) {
                    return
                }
                val firstItemType = mVideoAdapter!!.getItemViewType(firstPosition)
                val lastPosition = manager.findLastVisibleItemPosition()
                val lastItemType = mVideoAdapter!!.getItemViewType(lastPosition)

                // Sets the flag on every scroll event: true exactly when the last visible row has
                // view type 3, false otherwise.
                ARouter.getInstance().navigation(NewsServerDelegate::class.java).setBooleanFlag("news_video_flag", 3 == lastItemType)
                // While a type-3 row is the first visible row, the news background is turned on
                // and the permission dialog is requested again on each scroll event. ARouter
                // returns null when no FeedbackService is registered, which is why the null check
                // follows.
                if (firstItemType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                    val feedbackService = ARouter.getInstance().navigation(FeedbackService::class.java)
                    if (feedbackService != null) {
                        feedbackService.showPermissionDialog(this@XwVideoActivity)
                    }
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        binding.refreshContainer?.setOnClickListener(this)
        binding.backButton?.setOnClickListener(this)
    }

    /**
     * Compares view ids. The refresh container starts a refresh and scrolls smoothly to row 0, and
     * the back button goes through back().
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.refreshContainer?.id) {
            binding.refreshLayout?.autoRefresh()
            binding.recyclerView?.smoothScrollToPosition(0)
        } else if (v?.id == binding.backButton?.id) {
            back()
        }
    }

    /**
     * Does not finish the activity itself; leaving is handed to XwVideoAdHelper.loadExitAd
     * together with this activity.
     */
    private fun back() {
        XwVideoAdHelper.instance?.loadExitAd(this, "ry_video_backinsert")
    }

    /**
     * 初始化监听
     */
    private fun initObserver() {
        //请求视频数据
        mVideoViewModel?.responseData?.observe(this, Observer { data ->
            Log.w("dkkk", "video data = ${data?.toString() ?: "null"}")
            // A null response marks the refresh as failed. The empty view appears only when the
            // adapter has no items, so a failed refresh leaves an existing list on screen.
            if (data == null) {
                complete(false)

                if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                    StatusViewHelper.getInstance().showLoading(false, binding.networkErrorView)
                    StatusViewHelper.getInstance().showEmpty(true, binding.networkErrorView)
                }
                return@Observer
            }

            // A non-null response, even an empty list, takes this path: the empty view is hidden
            // and the adapter receives the new list.
            StatusViewHelper.getInstance().showEmpty(false, binding.networkErrorView)
            mList = data
            mVideoAdapter?.replace(data)

            // An insert ad is requested after every successful load; once it finishes, its
            // callback plays the holder at mCurPosition.
            loadAd()

            complete(true)
            // The 50 ms delay lets the RecyclerView lay out the new rows before the calculator
            // chooses the active item again.
            mHandler?.postDelayed({ reset() }, 50L)
        })
    }

    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * Forwards to the interface's default implementation and adds no behaviour of its own.
     */
    override fun onScrollStateChanged(newState: Int) {
        super<ActiveItemCallback>.onScrollStateChanged(newState)
    }

    private fun loadAd() {
        XwVideoAdHelper.instance?.loadInsertAd(this, "ry_video_insert", "即将为您呈现精彩内容", "全国天气预报视频", false, object: XwVideoAdCallback {

            override fun onNextOption() {
                // Plays only when the row at mCurPosition is attached and is a video holder;
                // otherwise the callback does nothing.
                val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null && holder is XwVideoBaseItemHolder<*>) {
                    holder.playVideo()
                }
            }
        })
    }

    /**
     * 下拉刷新回调
     * @param refreshLayout RefreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both pull-to-refresh and autoRefresh() arrive here.
        requestData()
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        //没有网络时，提示用户
        if (!XwVideoUtils.isNetworkAvailable(this)) {
            // When offline, a toast is shown and the refresh ends as failed. The error view
            // appears only when the list is still empty, and both steps are skipped while
            // mVideoAdapter is null.
            TsToastUtils.setToastStrShortCenter(this.resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    StatusViewHelper.getInstance().showError(true, binding.networkErrorView)
                }
                binding?.refreshLayout?.finishRefresh(false)
            }
        } else {
            // Online: the error view is hidden and the request starts; its result comes back
            // through the responseData observer in initObserver.
            StatusViewHelper.getInstance().showError(false, binding.networkErrorView)
            //请求视频内容
            mVideoViewModel?.requestData(this)
        }
    }

    /**
     * 完成刷新
     * @param isScucess Boolean
     */
    private fun complete(isScucess: Boolean) {
        //没有网络时，提示用户
        if (!XwVideoUtils.isNetworkAvailable(this)) {
            // The network is checked again here. If it is down by now, the refresh is failed with
            // a toast even when isScucess is true.
            TsToastUtils.setToastStrShortCenter(this.resources.getString(R.string.comm_network_error_tips))
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            // Online, refreshing is re-enabled and the result is passed through, so a null
            // response while online gives finishRefresh(false).
            binding?.refreshLayout?.let {
                it.setEnableRefresh(true)
                it.finishRefresh(isScucess)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart("page_start_video_page")
        XtPageId.getInstance().pageId = "video_page"
        // Resume and pause are forwarded only to the last activated holder, and only when it is a
        // video holder.
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        XtStatistic.onViewPageEnd("page_end_video_page", "")
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * 激活预览滚动
     * @param activeView View?
     * @param position Int 当前滚动被激活item的position
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolled $activeView")

        // mCurPosition and mVideoView change only when the active row contains the player view.
        // For an ad row they keep pointing to the previous video, while mCommonHolder below moves
        // to the ad row.
        var videoView = activeView?.findViewById(R.id.video_common_item_videoview) as? XtQSVideoView

        if (videoView != null) {
            mCurPosition = position
            mVideoView = videoView
        }

        // Becomes null when the row is not attached, which removes the fallback used by the
        // controls.
        mCommonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onUpdateVideo()
        }
    }

    /**
     * 激活预览滚动中
     * @param activeView View?
     * @param position Int 当前滚动被激活item的position
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolling $activeView")
    }

    /**
     * 关闭预览滚动
     * @param currentView View?
     * @param position Int 当前滚动需要停止的的position
     */
    override fun deactivate(currentView: View?, position: Int) {
        // Releases the player inside the row being deactivated, or the last active player when the
        // calculator passes no view.
        if (currentView != null) {
            Log.w("dkkk", "---> deactivate $currentView")
            val videoView = currentView.findViewById<View>(R.id.video_common_item_videoview)

            if (videoView is XtQSVideoView) {
                videoView.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }

        // Resets the deactivated row's holder; when that row is no longer attached, mCommonHolder
        // is reset instead.
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        Log.w("dkkk", "--->>> commonHolder = $commonHolder")

        if (commonHolder != null) {
            if (commonHolder is XwVideoBaseItemHolder<*>) {
                commonHolder.onResetVideo()
            }
        } else {
            if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                (mCommonHolder as XwVideoBaseItemHolder<*>).onResetVideo()
            }
        }
    }

    /**
     * 每个视频滑动切换点击播放
     */
    override fun onClickActiveItem(position: Int) {
        // The tapped row is activated through the calculator, and then the volume seekbar and
        // play-type UI are refreshed on the holder at mCurPosition.
        mCalculator?.activateItem(position)
        mControlListener.onUpdateVoiceSeekbar(this)
        mControlListener.updatePlaytypeUI(playType == 1)
    }

    override fun onClickTabForMore() {
        //获取最后可见item的position
        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager != null) {
            // Scrolls to the last row that is at least partly visible, so that row comes fully
            // into view.
            val lastPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.recyclerView?.smoothScrollToPosition(lastPosition)
        }
    }

    /**
     * 当前视频播放完成
     * @param position Int
     */
    override fun onPlayComplete(position: Int) {
        Log.w("dkkk", "--->>> 播放完成：$position")
        // isReset is false because the holder finished normally. Repeat mode replays the same
        // holder and sequential mode moves to its next item or row.
        playNextWeather(position, false, playType == 1)
    }

    override fun onPlayStatus(position: Int, status: Int, bean: VideoBean?) {
        Log.w("dkk", "播放状态： $status")
        // Status values 0, 4, 5 and 6 lead to updateUI(false, bean); every other status leads to
        // updateUI(true, bean).
        if (status == 0 ||
            status == 4 ||
            status == 5 ||
            status == 6) {
            mControlHelper?.updateUI(false, bean)
        } else {
            mControlHelper?.updateUI(true, bean)
        }
    }

    /**
     * With the ad gate open, the holder's next item is played after an ad described by
     * bean.adDesc. With no next item, agriculture holders stay put and other holders move on to
     * row position + 1. With the gate closed, any holder without a next item moves to the next
     * row. Example: at row 4 with no next item, the list scrolls to 5 and 50 ms later
     * playNextWeather(5) resets that row and continues.
     */
    private fun checkAdNext(it: XwVideoBaseItemHolder<*>, position: Int) {
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            val bean = it.hasNext()
            if (bean != null) {
                XwVideoAdHelper.instance?.requestAd(this, bean.adDesc, object : XwVideoAdCallback {
                    override fun onNextOption() {
                        it.onNextVideo()
                    }
                })
            } else {
                if (it is XwVideoAgricultureItemHolder<*>) {

                }
                else {
                    val nextPosition = position + 1
                    binding?.recyclerView?.smoothScrollToPosition(nextPosition)
                    mHandler?.postDelayed({
                        playNextWeather(nextPosition)
                    }, 50L)
                }
            }
        } else {
            if (null == it.hasNext()) {
                val nextPosition = position + 1
                binding?.recyclerView?.smoothScrollToPosition(nextPosition)
                mHandler?.postDelayed({
                    playNextWeather(nextPosition)
                }, 50L)
            } else {
                it.onNextVideo()
            }
        }
    }

    /**
     * Mirror of checkAdNext for going back, but it jumps with scrollToPosition and posts without a
     * delay. With the gate closed, a false result from onPreVideo means there is no earlier item,
     * so row position - 1 is played.
     */
    private fun checkAdPreview(it: XwVideoBaseItemHolder<*>, position: Int) {
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            val bean = it.hasPreview()
            if (bean != null) {
                XwVideoAdHelper.instance?.requestAd(this, bean.adDesc, object : XwVideoAdCallback {
                    override fun onNextOption() {
                        it.onPreVideo()
                    }
                })
            } else {
                val prePosition = position - 1
                binding?.recyclerView?.scrollToPosition(prePosition)
                mHandler?.post { playPreWeather(prePosition) }
            }
        } else {
            if (false == it.onPreVideo()) {
                //滑动切换播放前置下一个视频
                val prePosition = position - 1
                binding?.recyclerView?.scrollToPosition(prePosition)
                mHandler?.post { playPreWeather(prePosition) }
            }
        }
    }

    /**
     * Each control looks up the holder at mCurPosition. The playback controls fall back to
     * mCommonHolder when that row is not attached, but updatePlaytypeUI and onUpdateVoiceSeekbar
     * do not.
     */
    private val mControlListener = object: XwControlListener {
        override fun ctlPlayStatus(view: View?, tips: View?) {
            // temp is true while repeat mode is on; the branch switches to the other mode.
            // Example: playType 2 gives temp false, so playType becomes 1 and both UIs get true.
            val temp = (playType == 1)
            if (temp) {
                // A click that comes from R.id.ll_order_desc is logged under the full-screen page;
                // any other view is logged under the video page.
                val page = when (view?.id) {
                    R.id.ll_order_desc -> "full_page" //此时在全屏中
                    else -> "video_page"
                }
                XtStatisticHelper.operationClick(page, "切换模式为顺序播放")
                // “已为您切换到顺序播放”
                TsToastUtils.setToastStrShort("已为您切换到顺序播放")
                playType = 2
                mControlHelper?.updatePlaytypeUI(!temp)
                updatePlaytypeUI(!temp)
            } else {
                val page = when (view?.id) {
                    R.id.ll_order_desc -> "full_page" //此时在全屏中
                    else -> "video_page"
                }
                XtStatisticHelper.operationClick(page, "切换模式为重复模式")
                // “已为您切换到重复播放”
                TsToastUtils.setToastStrShort("已为您切换到重复播放")
                playType = 1
                mControlHelper?.updatePlaytypeUI(!temp)
                updatePlaytypeUI(!temp)
            }
        }

        override fun ctlPlayOrPause(fromUser: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    // The click is logged before the toggle, so its label shows the state before
                    // the change; programmatic calls with fromUser false are not logged.
                    if (fromUser) {
                        XtStatisticHelper.operationClick("video_page", if (commonHolder.isPlaying()) "暂停" else "播放")
                    }
                    commonHolder.onPlayOrPause()
                }
            }

            if (commonHolder == null) {
                if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        XtStatisticHelper.operationClick("video_page", if ((mCommonHolder as XwVideoBaseItemHolder<*>).isPlaying()) "暂停" else "播放")
                    }
                    (mCommonHolder as XwVideoBaseItemHolder<*>).onPlayOrPause()
                }
            }
        }

        override fun ctlNext() {
            XtStatisticHelper.operationClick("video_page", "下一个")

            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)

            Log.w("dkkk", "--->>> commonHolder = $commonHolder")

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    // The holder's layoutPosition is used instead of mCurPosition, with isReset
                    // and isLoop both false, so the move goes through checkAdNext and ignores
                    // repeat mode.
                    playNextWeather(commonHolder.layoutPosition, false, false)
                }
            }

            if (commonHolder == null) {
                if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                    playNextWeather((mCommonHolder as XwVideoBaseItemHolder<*>).layoutPosition, false, false)
                }
            }
        }

        override fun ctlPre() {
            XtStatisticHelper.operationClick("video_page", "上一个")

            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    // Same as ctlNext, but toward the start of the list, through playPreWeather
                    // and then checkAdPreview.
                    playPreWeather(commonHolder.layoutPosition, false, false)
                }
            }

            if (commonHolder == null) {
                if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                    playPreWeather((mCommonHolder as XwVideoBaseItemHolder<*>).layoutPosition, false, false)
                }
            }
        }

        // Returns false when neither the row at mCurPosition nor mCommonHolder is a video holder.
        override fun ctlGetIsPlaying(): Boolean? {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    return commonHolder.isPlaying()
                }
            }

            if (commonHolder == null) {
                if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                    return (mCommonHolder as XwVideoBaseItemHolder<*>).isPlaying()
                }
            }

            return false
        }

        // The parameter is true for repeat mode and hides the playType field. Only an attached row
        // is updated, because this method has no mCommonHolder fallback.
        override fun updatePlaytypeUI(playType: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    commonHolder.updatePlaytypeUI(playType)
                }
            }
        }

        override fun onUpdateVoiceSeekbar(context: Context) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)

            if (commonHolder != null) {
                if (commonHolder is XwVideoBaseItemHolder<*>) {
                    commonHolder.onUpdateVoiceSeekbar()
                }
            }
        }
    }

    /**
     * 播放天气
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val position = position

        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (commonHolder != null) {
            if (commonHolder is XwVideoBaseItemHolder<*>) {
                if (isReset) {
                    commonHolder.onResetNextVideo()
                }

                if (isLoop) {
                    checkAdPlay(commonHolder)
                } else {
                    checkAdNext(commonHolder, position)
                }
            } else if (commonHolder is CommItemAdHolder) {
                val nextPosition = position + 1
                binding?.recyclerView?.smoothScrollToPosition(nextPosition)
                playNextWeather(nextPosition)
            }
        }

        if (commonHolder == null) {
            if (mCommonHolder != null) {
                if (mCommonHolder is XwVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as XwVideoBaseItemHolder<*>).onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as XwVideoBaseItemHolder<*>)
                    } else {
                        checkAdNext(mCommonHolder!! as XwVideoBaseItemHolder<*>, position)
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val nextPosition = position + 1
                    binding?.recyclerView?.smoothScrollToPosition(nextPosition)
                    mHandler?.postDelayed({
                        playNextWeather(nextPosition)
                    }, 50L)
                }
            }
        }
    }

    /**
     * Mirror of playNextWeather toward the start. It resets through onResetPreVideo, routes
     * through checkAdPreview, and skips ad rows with an instant scrollToPosition followed by a 50
     * ms delayed retry.
     */
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val position = position

        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (commonHolder != null) {
            if (commonHolder is XwVideoBaseItemHolder<*>) {
                if (isReset) {
                    commonHolder.onResetPreVideo()
                }

                if (isLoop) {
                    checkAdPlay(commonHolder)
                } else {
                    checkAdPreview(commonHolder, position)
                }
            } else if (commonHolder is CommItemAdHolder) {
                val prePosition = position - 1
                binding?.recyclerView?.scrollToPosition(prePosition)
                mHandler?.postDelayed({
                    playPreWeather(prePosition)
                }, 50L)
            }
        }

        if (commonHolder == null) {
            if (mCommonHolder != null) {
                if (mCommonHolder is XwVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as XwVideoBaseItemHolder<*>).onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as XwVideoBaseItemHolder<*>)
                    } else {
                        checkAdPreview(mCommonHolder!! as XwVideoBaseItemHolder<*>, position)
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val prePosition = position - 1
                    binding?.recyclerView?.scrollToPosition(prePosition)
                    mHandler?.postDelayed({
                        playPreWeather(prePosition)
                    }, 50L)
                }
            }
        }
    }

    /**
     * Used for loop replays. With the ad gate open, the replay waits for the ad's onNextOption;
     * otherwise it starts at once. A null holder plays nothing.
     */
    fun checkAdPlay(holder: XwVideoBaseItemHolder<*>?) {
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            XwVideoAdHelper.instance?.requestAd(this, "全国天气预报视频", object : XwVideoAdCallback {

                override fun onNextOption() {
                    holder?.onPlayVideo()
                }
            })
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * The order control's click is handed to the control helper together with its tips view.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.clickOrder(view, tips)
    }

    override fun onStop() {
        super.onStop()
        // Releases only the last active player, mVideoView; players in other rows are not touched
        // here.
        mVideoView?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        // destroy() follows release() on the same last active player.
        mVideoView?.destroy()
    }

    override fun onEnterFull() {
        // Hides the bottom control bar and sets the isFullScreen flag that onKeyDown reads to send
        // Back to the holder.
        binding.includeBottomCtrl.rootLayout?.visibility = View.GONE
        XwVideoAdHelper.instance?.isFullScreen = true
        XtStatistic.onViewPageStart("page_start_full_page")
    }

    override fun onQuitFull() {
        binding.includeBottomCtrl.rootLayout?.visibility = View.VISIBLE
        // Restores the bottom bar and clears the flag, so Back returns to the exit path through
        // back().
        XwVideoAdHelper.instance?.isFullScreen = false

        XtStatistic.onViewPageEnd("page_end_full_page", "")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            && !isFinishing) {
            // A first, non-repeated Back press in full screen goes to the active weather or
            // agriculture holder; outside full screen it goes to back(). Both cases return true,
            // while held-key repeats reach super.
            if (XwVideoAdHelper.instance?.isFullScreen == true) {
                val holder = binding.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null) {
                    if (holder is XwVideoWeatherItemHolder<*>) {
                        holder.onBackPressed()
                    } else if (holder is XwVideoAgricultureItemHolder<*>) {
                        holder.onBackPressed()
                    }
                }
            } else {
                back()
            }

            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onFullBackPressed() {
        XtStatisticHelper.fullPageClick("物理键返回")
    }

    /**
     * The volume change is logged first and then applied through the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {

        XtStatisticHelper.operationClick("full_page", "调整音量")
        mControlHelper?.voiceSeek(curProcess)
    }

    /**
     * Shows the toast and then, through also, logs the quality-button click.
     */
    override fun onDefinitionClick(v: View?) =TsToastUtils.setToastStrShort("即将推出更高清画质")
        .also { XtStatisticHelper.operationClick("full_page", "点击切换画质按钮") }

    /**
     * Only logs the click, labelled from the current playing state; this method does not toggle
     * playback.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null && holder is XwVideoBaseItemHolder<*>) {
            XtStatisticHelper.operationClick(
                "full_page",
                if (holder.isPlaying()) "暂停" else "播放"
            )
        }
    }

    /**
     * Logs a frame tap as a weather or a farming event depending on the holder type; other holder
     * types are not logged.
     */
    override fun onFrameClick(v: View?) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "点击视频画面")
            } else if (holder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "点击视频画面")
            }
        }
    }

    /**
     * Logs the full-screen request only for weather and agriculture holders at mCurPosition.
     */
    override fun onEnterFullClick(v: View?) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "全屏")
            } else if (holder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "全屏")
            }
        }
    }

    override fun onQuitFullClick(v: View?) {
        XtStatisticHelper.operationClick("full_page", "退出全屏")
    }

    /**
     * The label is read from the holder's current isPlaying() state at the moment of the click.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", if ((holder).isPlaying()) "暂停" else "播放")
            } else if (holder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", if ((holder).isPlaying()) "暂停" else "播放")
            }
        }
    }

    /**
     * Logs a seek change from the inline player, split by holder type like the other click hooks.
     */
    override fun onVideoSeekChanged(progress: Int) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "调整进度")
            } else if (holder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "调整进度")
            }
        }
    }

    /**
     * The one-line full-screen hooks only record statistics.
     */
    override fun onFullFrameClick(v: View?) =XtStatisticHelper.fullPageClick("点击视频画面")

    override fun onFullVideoSeekChanged(progress: Int) =XtStatisticHelper.operationClick("full_page", "调整进度")

    override fun onFullBackClick(v: View?)  =XtStatisticHelper.fullPageClick("返回按钮返回")

    /**
     * The feedback click is logged and then handed to the control helper.
     */
    override fun onFeedback() {
        XtStatisticHelper.operationClick("full_page", "反馈")
        mControlHelper?.feedback()
    }
}
