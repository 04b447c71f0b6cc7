/*
 * Shows a vertically scrolling video feed and connects it to a bottom control bar,
 * pull-to-refresh, status views, statistics and insert ads. Setup runs only in lazyFetchData,
 * where the view model, control helper, RecyclerView, refresh layout and observers are created in
 * order before autoRefresh triggers the first request. Data goes from requestData to the view
 * model, and the observed responseData replaces the adapter list, after which the active-item
 * calculator is reset 50 ms later. The calculator's activeOnScrolled and deactivate callbacks keep
 * mCurPosition, mVideoView and mCommonHolder current. Control and navigation methods read these
 * fields, looking up the holder at mCurPosition and falling back to mCommonHolder when
 * RecyclerView returns no holder there.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewHelper
import app.video.scroll.active.calculator.ActiveItemCallback
import app.video.scroll.active.calculator.ItemActiveCalculator
import app.video.scroll.active.calculator.RecyclerViewPositionHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.component.osvideoplayer.XtQSVideoView
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.video.adapter.XwVideoAdapter
import com.module.video.core.holder.XwVideoAgricultureItemHolder
import com.module.video.core.holder.XwVideoBaseItemHolder
import com.module.video.core.holder.XwVideoWeatherItemHolder
import com.module.video.databinding.ActivityVideoLayoutBinding
import com.module.video.helper.XwVideoAdHelper
import com.module.video.helper.XwVideoControlHelper
import com.module.video.helper.XwVideoExitAdHelper
import com.module.video.listener.XwControlListener
import com.module.video.listener.XwVideoAdCallback
import com.module.video.listener.XwVideoCallback
import com.module.video.utils.XwVideoUtils
import com.module.video.vm.XwVideoViewModel
import com.service.news.NewsServerDelegate
import com.service.video.FeedbackService
import com.service.video.bean.VideoBean
import com.sun.moon.weather.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * <pre>
 *     desc   : 视频Fragment
 * </pre>
 */
class XwVideoFragment : AppBaseFragment<IPresenter?>(), OnRefreshListener, ActiveItemCallback, XwVideoCallback,
    View.OnClickListener {
    /**
     * Set only in getBindView; many methods dereference it with !!, so they must not run before
     * the view is created.
     */
    private var binding: ActivityVideoLayoutBinding? = null
    var mVideoViewModel: XwVideoViewModel? = null
    var mControlHelper: XwVideoControlHelper? = null
    var mCalculator: ItemActiveCalculator? = null
    var mVideoAdapter: XwVideoAdapter? = null
    /**
     * Starts empty and is handed to the adapter at creation; the observer swaps in each non-null
     * list it receives.
     */
    private var mList: List<BaseListItem> = ArrayList()
    /**
     * Last XtQSVideoView found in an activated item; released by deactivate(null), onStop and
     * onDestroy.
     */
    var mVideoView: XtQSVideoView? = null
    /**
     * Adapter position of the last activated item that contained a video view; activating an item
     * without one leaves this unchanged.
     */
    var mCurPosition = 0
    /**
     * Holder at the most recently activated position, of any holder type; used as a fallback when
     * the lookup by position returns null.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * 1 selects repeat playback and 2 selects sequential playback; ctlPlayStatus toggles between
     * these two values only.
     */
    var playType = 2
    /**
     * Uses the no-argument Handler constructor, so it posts to the looper of the thread that built
     * the fragment; carries the 50 ms calculator reset and the delayed next/previous retries.
     */
    var mHandler: Handler? = Handler()
    /**
     * Read when new data arrives to decide whether loadAd runs; initCurrentData and both retry
     * buttons set it, and a pull refresh clears it.
     */
    var needLoadAd = false
    /**
     * Sizes the left placeholder to the status bar height so content starts below it, then sets
     * the status bar to light mode so its icons are drawn dark.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        val viewGroup = binding!!.placeholderLeft
        val params = viewGroup.layoutParams as ViewGroup.MarginLayoutParams?
        params!!.height = StatusBarUtil.getStatusBarHeight(requireActivity())
        // Assigning the params back is needed for the height change to trigger a new layout.
        viewGroup.layoutParams = params

        //设置黑色字体 为了更容易识别
        StatusBarUtil.setLightMode(activity!!)
    }

    /**
     * Writes the page and content into the shared VIDEO_TAB item before reporting, so those values
     * stay on that shared instance until the next call.
     */
    override fun onStatisticResume(page: String?, content: String?) {
        val item = XtMainTabItem.VIDEO_TAB
        item.pageId = page
        item.elementContent = content
        XtStatisticHelper.tabClick(item)
    }

    /**
     * All view setup runs here because initData, setupView and setupFragmentComponent only log.
     */
    override fun lazyFetchData() {
        TsLog.i("lazyFetchData")
        initView()
    }

    /**
     * The order matters: the adapter and view model must exist before initObserver and the
     * listeners use them, and autoRefresh runs last so the resulting onRefresh finds everything
     * wired.
     */
    private fun initView() {
        setStatusBar()
        //初始化模型
        mVideoViewModel = ViewModelProvider(this).get<XwVideoViewModel>(
            XwVideoViewModel::class.java
        )
        //控制器Helper初始化
        mControlHelper = XwVideoControlHelper(activity, binding!!)
        // Control-bar actions such as play, next, previous and mode switch reach the active item
        // through mControlListener.
        mControlHelper!!.setControlListener(mControlListener)

        //初始化状态视图
        initStatusView()

        //初始化RecyclerView
        initRecyclerView()

        //初始化SmartRefreshLayout
        initSmartRefresh()

        //初始化监听
        initListener()

        //初始化数据变化监听
        initObserver()

        //触发刷新
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Passes the target video's publish date, id and autoplay flag to the adapter, then sets
     * needLoadAd so the data from this request also loads an insert ad.
     */
    override fun initCurrentData(
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        StatusBarUtil.setLightMode(requireActivity())
        mVideoAdapter?.setPublishDate(videoPublishDate)
        mVideoAdapter?.setVideoId(videoId)
        mVideoAdapter?.setAutoPlay(videoAutoPlay)
        needLoadAd = true
        requestData()
    }

    /**
     * Clears the calculator's state so it recomputes the active item from the current layout; run
     * 50 ms after a new list is applied.
     */
    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * Only forwards to the ActiveItemCallback default; the explicit super qualifier selects that
     * interface's implementation.
     */
    override fun onScrollStateChanged(i: Int) {
        super<ActiveItemCallback>.onScrollStateChanged(i)
    }

    /**
     * Bridge from the control bar to the active item holder. Each method looks up the holder at
     * mCurPosition, and most fall back to mCommonHolder when RecyclerView has no holder bound
     * there, for example while the row is detached.
     */
    private val mControlListener: XwControlListener = object : XwControlListener {
        // The statistic label is read from isPlaying before toggling, so a click on a playing
        // video is logged as pause and a click on a stopped one as play.
        override fun ctlPlayOrPause(fromUser: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                if (fromUser) {
                    XtStatisticHelper.operationClick(
                        "video_page",
                        if (commonHolder.isPlaying()) "暂停" else "播放"
                    )
                }
                commonHolder.onPlayOrPause()
            }
            // The fallback applies only when the lookup returned null; a non-null holder of
            // another type leads to no action.
            if (commonHolder == null) {
                val holder = mCommonHolder
                if (holder != null && holder is XwVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        XtStatisticHelper.operationClick(
                            "video_page",
                            if (holder.isPlaying()) "暂停" else "播放"
                        )
                    }
                    holder.onPlayOrPause()
                }
            }
        }

        // b holds the old mode, and both branches pass !b on, so the UI receives the new repeat
        // state. For example, with playType 2 and a click on ll_order_desc, value is 1,
        // "full_page" is logged, playType becomes 1 and both UIs get true.
        override fun ctlPlayStatus(view: View?, tips: View?) {
            val b = playType == 1
            if (!b) {
                val value = if (view != null && view.id == R.id.ll_order_desc) 1 else 0
                XtStatisticHelper.operationClick(
                    if (value == 0) "video_page" else "full_page",
                    "切换模式为重复模式"
                )
                TsToastUtils.setToastStrShort("已为您切换到重复播放")
                //重复播放
                playType = 1
                mControlHelper?.updatePlaytypeUI(!b)
                // Inside this object the call resolves to the listener's own updatePlaytypeUI,
                // which updates the holder, while the line above updates the control bar.
                updatePlaytypeUI(!b)
            } else {
                val value = if (view != null && view.id == R.id.ll_order_desc) 1 else 0
                XtStatisticHelper.operationClick(
                    if (value == 0) "video_page" else "full_page",
                    "切换模式为顺序播放"
                )
                TsToastUtils.setToastStrShort("已为您切换到顺序播放")
                //顺序播放
                playType = 2
                mControlHelper?.updatePlaytypeUI(!b)
                updatePlaytypeUI(!b)
            }
        }

        // Navigates from the holder's layoutPosition with isReset false, so the current item is
        // not reset before checkAdNext decides what to play.
        override fun ctlNext() {
            XtStatisticHelper.operationClick("video_page", "下一个")
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                playNextWeather(commonHolder.layoutPosition, false)
            }
            if (commonHolder == null && mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                playNextWeather((mCommonHolder as XwVideoBaseItemHolder<*>).layoutPosition, false)
            }
        }

        // Same shape as ctlNext, but goes through playPreWeather and checkAdPreview.
        override fun ctlPre() {
            XtStatisticHelper.operationClick("video_page", "上一个")
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                playPreWeather(commonHolder.layoutPosition, false)
            }
            if (commonHolder == null && mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                playPreWeather((mCommonHolder as XwVideoBaseItemHolder<*>).layoutPosition, false)
            }
        }

        // Unlike the play and navigation methods, this has no mCommonHolder fallback, so nothing
        // updates when the active row is not bound.
        override fun updatePlaytypeUI(playType: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                commonHolder.updatePlaytypeUI(playType)
            }
        }

        // Only the holder bound at mCurPosition is updated; the context argument is not used.
        override fun onUpdateVoiceSeekbar(context: Context) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                commonHolder.onUpdateVoiceSeekbar()
            }
        }

        // Yields false when neither the holder lookup nor the mCommonHolder fallback finds a video
        // holder.
        override fun ctlGetIsPlaying(): Boolean? {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                return commonHolder.isPlaying()
            }
            return if (commonHolder == null && mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
                (mCommonHolder as XwVideoBaseItemHolder<*>).isPlaying()
            } else false
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The cast below needs initLayoutManager to install a LinearLayoutManager; any other
        // manager, or a null binding, makes that cast throw.
        binding?.recyclerView?.initLayoutManager(requireActivity())
        // Gives the parent list the adapter's current child RecyclerView, or null before the
        // adapter exists.
        binding?.recyclerView?.setEnableListener(object : ParentRecyclerView.EnableListener {
            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                return if (mVideoAdapter != null) mVideoAdapter!!.currentChildRecyclerView else null
            }
        })
        // Keeps up to five off-screen item views cached without rebinding, so holders of recently
        // scrolled rows can still be found.
        binding?.recyclerView?.setItemViewCacheSize(5)
        mVideoAdapter = XwVideoAdapter(requireActivity(), mList)
        // Makes this fragment the receiver of item video events such as onPlayComplete,
        // onPlayStatus and the full-screen callbacks.
        mVideoAdapter?.setVideoCallback(this)
        binding?.recyclerView?.adapter = mVideoAdapter
        val layoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager
        val callback =
            RecyclerViewPositionHelper(
                layoutManager, binding?.recyclerView
            )
        // The calculator tracks visible positions through the helper and reports activation and
        // deactivation back to this fragment's ActiveItemCallback methods.
        mCalculator =
            ItemActiveCalculator(
                callback, this
            )
    }

    /**
     * 初始化状态视图
     */
    private fun initStatusView() {
        // Both retry buttons request data and then set needLoadAd, so a successful retry also
        // shows the insert ad.
        StatusViewHelper.getInstance().init(
            requireActivity(),
            binding?.networkErrorView,
            object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                    needLoadAd = true
                }

                override fun clickErrorRetry() {
                    requestData()
                    needLoadAd = true
                }
            })
        //初始为loading
        StatusViewHelper.getInstance().showLoading(true, binding?.networkErrorView)
    }

    /**
     * When offline, shows a toast, shows the error view only if the adapter has no items so
     * existing content stays visible, and ends the refresh as failed without reaching the view
     * model. The refresh is not finished on this path while mVideoAdapter is null.
     */
    private fun requestData() {
        if (!XwVideoUtils.isNetworkAvailable(requireActivity())) {
            TsToastUtils.setToastStrShortCenter(
                resources.getString(R.string.comm_network_error_tips)
            )
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    //显示错误视图
                    StatusViewHelper.getInstance().showError(true, binding?.networkErrorView)
                }
                binding?.refreshLayout?.finishRefresh(false)
            }
            return
        }
        // Hides any earlier error view before the request; the result comes back through
        // responseData.
        StatusViewHelper.getInstance().showError(false, binding?.networkErrorView)
        //请求视频数据
        mVideoViewModel?.requestData(requireActivity())
    }

    /**
     * 初始化SmartRefreshLayout刷新视图
     */
    private fun initSmartRefresh() {
        binding?.classicsHeader?.setTitleColor(R.color.app_theme_card_color)
        binding?.classicsHeader?.setDotColor(R.color.app_theme_card_color)
        binding?.classicsHeader?.setIsNeedSuccessLogo(false)
        // Nested scrolling lets the refresh header work with the parent and child RecyclerViews.
        binding?.refreshLayout!!.setEnableNestedScroll(true)
        binding?.refreshLayout!!.setOnRefreshListener(this)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Runs on every scroll. It reads the view types of the first and last visible positions,
        // publishes a flag through NewsServerDelegate and switches the adapter background.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager : LinearLayoutManager? = recyclerView!!.layoutManager as LinearLayoutManager?
                val firstItem : Int = manager!!.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value when nothing is laid out,
                // for example with an empty list, so the view-type checks are skipped.
                if (firstItem < 0) {
                    return
                }
                val itemViewType : Int = mVideoAdapter?.getItemViewType(firstItem) ?: return
                val lastItem : Int = manager.findLastVisibleItemPosition()
                val mlastItemType : Int = mVideoAdapter?.getItemViewType(lastItem) ?: return
                // The flag is true only while the last visible item has view type 3, and is
                // recomputed on each scroll.
                ARouter.getInstance().navigation(NewsServerDelegate::class.java).setBooleanFlag("news_video_flag",3 == mlastItemType)

                // showPermissionDialog is called on every scroll callback while the first visible
                // item has type 3; any show-once behaviour depends on that service.
                if (itemViewType == 3) {
                    mVideoAdapter?.setNewsBackground(true)
                    ARouter.getInstance().navigation(FeedbackService::class.java)?.showPermissionDialog(requireActivity())
                } else {
                    mVideoAdapter?.setNewsBackground(false)
                }
            }
        })
        // Of the two buttons, onClick acts only on the refresh container.
        binding?.refreshContainer?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
    }

    /**
     * 初始化数据变化监听
     */
    private fun initObserver() {
        val responseData = mVideoViewModel?.responseData
        if (responseData != null) {
            // A null list ends the refresh as failed and replaces loading with the empty view, but
            // only when the adapter is still empty. A non-null list, even an empty one, counts as
            // success and does not show the empty view.
            responseData.observe(this, Observer { data ->
                val list: List<BaseListItem>? = data as List<BaseListItem>?
                Log.w("dkkk", "video data = $list")
                if (list == null) {
                    complete(false)
                    if (mVideoAdapter != null) {
                        if (mVideoAdapter!!.itemCount <= 0) {
                            StatusViewHelper.getInstance()
                                .showLoading(false, binding?.networkErrorView)
                            StatusViewHelper.getInstance()
                                .showEmpty(true, binding?.networkErrorView)
                        }
                    }
                    return@Observer
                }
                StatusViewHelper.getInstance().showEmpty(false, binding?.networkErrorView)
                mList = list
                // mList and the adapter are updated before complete and loadAd, so the ad callback
                // can find holders of the new list.
                mVideoAdapter?.replace(list)
                complete(true)
                if (needLoadAd) {
                    loadAd()
                }
                // Delayed so the new rows are laid out before the calculator recomputes which item
                // is active.
                mHandler?.postDelayed({ reset() }, 50)
            })
        }
    }

    /**
     * 刷新完成
     */
    private fun complete(isScucess: Boolean) {
        // Rechecks the network. When offline, the refresh ends as failed no matter what isScucess
        // says; otherwise refresh is re-enabled and ends with the given result.
        if (!XwVideoUtils.isNetworkAvailable(requireActivity())) {
            TsToastUtils.setToastStrShortCenter(
                resources.getString(R.string.comm_network_error_tips)
            )
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            binding?.refreshLayout?.let {
                it.setEnableRefresh(true)
                it.finishRefresh(isScucess)
            }
        }
    }

    /**
     * Resumes the last activated holder, if it is a video holder, after recording the page start
     * for "nation_page".
     */
    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart("page_start_nation_page")
        XtPageId.instance.pageId = "nation_page"
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onResume()
        }
    }

    /**
     * Pauses the last activated holder after recording the page end, mirroring onResume.
     */
    override fun onPause() {
        super.onPause()
        XtStatistic.onViewPageEnd("page_end_nation_page", "")
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * mCurPosition and mVideoView change only if the active view contains an XtQSVideoView, while
     * mCommonHolder always follows position. For example, activating an ad row at 4 after video
     * row 3 leaves mCurPosition at 3 but sets mCommonHolder to the ad holder.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolled $activeView")
        if (activeView?.findViewById<View?>(R.id.video_common_item_videoview) is XtQSVideoView) {
            mCurPosition = position
            mVideoView =
                activeView.findViewById<View?>(R.id.video_common_item_videoview) as XtQSVideoView
        }
        mCommonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            position
        )
        if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onUpdateVideo()
        }
    }

    /**
     * Only logs; all state changes happen in activeOnScrolled and deactivate.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolling $activeView")
    }

    /**
     * Releases the leaving item's video view, or mVideoView when the calculator gives no view,
     * then resets the holder at that position, falling back to mCommonHolder only when the lookup
     * returns null.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w("dkkk", "---> deactivate $currentView")
            if (currentView.findViewById<View?>(R.id.video_common_item_videoview) is XtQSVideoView) {
                val videoView =
                    currentView.findViewById<View?>(R.id.video_common_item_videoview) as XtQSVideoView
                videoView.releaseInThread()
            }
        } else {
            if (mVideoView != null) {
                mVideoView!!.releaseInThread()
            }
        }
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            position
        )
        Log.w("dkkk", "--->>> commonHolder = $commonHolder")
        if (commonHolder != null) {
            if (commonHolder is XwVideoBaseItemHolder<*>) {
                commonHolder.onResetVideo()
            }
        } else if (mCommonHolder != null && mCommonHolder is XwVideoBaseItemHolder<*>) {
            (mCommonHolder as XwVideoBaseItemHolder<*>).onResetVideo()
        }
    }

    /**
     * Both release and destroy are applied to the last active video view when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView != null) {
            mVideoView!!.release()
            mVideoView!!.destroy()
        }
    }

    /**
     * Only releases the player; destroy is left to onDestroy.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    /**
     * Hides the bottom control bar and sets the ad helper's full-screen flag, which toKeyCodeBack
     * reads to route the back key to the holder.
     */
    override fun onEnterFull() {
        binding?.includeBottomCtrl?.rootLayout?.visibility = View.GONE
        XwVideoAdHelper.instance?.isFullScreen = true
        XtStatistic.onViewPageStart("page_start_full_page")
    }

    /**
     * Reverses onEnterFull: shows the control bar and clears the full-screen flag.
     */
    override fun onQuitFull() {
        binding?.includeBottomCtrl?.rootLayout?.visibility = View.VISIBLE
        XwVideoAdHelper.instance?.isFullScreen = false
        XtStatistic.onViewPageEnd("page_end_full_page", "")
    }

    /**
     * Smooth-scrolls to the last visible position, which pulls a partly shown last item fully into
     * view.
     */
    override fun onClickTabForMore() {
        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager != null) {
            val lastItemPosition =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.recyclerView?.smoothScrollToPosition(lastItemPosition)
        }
    }

    /**
     * Forces the calculator to activate the clicked row. The two sync calls look up the holder at
     * mCurPosition, so they reach the clicked row only if activateItem has already delivered
     * activeOnScrolled.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.activateItem(position)
        mControlListener.onUpdateVoiceSeekbar(requireActivity())
        mControlListener.updatePlaytypeUI(playType == 1)
    }

    /**
     * In repeat mode (playType 1), isLoop is true and the same holder replays through checkAdPlay;
     * otherwise checkAdNext moves on. isReset is false in both cases.
     */
    override fun onPlayComplete(position: Int) {
        Log.w("dkkk", "--->>> 播放完成：$position")
        playNextWeather(position, false, playType == 1)
    }

    /**
     * Statuses 0, 4, 5 and 6 pass false to the control bar's updateUI; every other status passes
     * true.
     */
    override fun onPlayStatus(position: Int, status: Int, bean: VideoBean?) {
        Log.w("dkk", "播放状态： $status")
        if (status == 0 || status == 4 || status == 5 || status == 6) {
            mControlHelper?.updateUI(false, bean)
        } else {
            mControlHelper?.updateUI(true, bean)
        }
    }

    /**
     * Refreshes and scrolls back to the first row.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding?.refreshContainer?.id) {
            binding?.refreshLayout?.autoRefresh()
            binding?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * The flag is cleared after requestData, so it governs data delivered after this method
     * returns; as a result, pull refreshes and the initial autoRefresh do not load the insert ad.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
        needLoadAd = false
    }

    /**
     * The following lifecycle hooks only log; real setup happens in lazyFetchData.
     */
    override fun initData(p0: Bundle?) {
        TsLog.i("initData")
    }

    override fun setData(p0: Any?) {
        TsLog.i("setData")
    }

    override fun setupView(view: View?) {
        TsLog.i("setupView")
    }

    override fun setupFragmentComponent(p0: AppComponent) {
        TsLog.i("setupFragmentComponent")
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent container, ignoring both
     * parameters, and keeps the binding for all later view access.
     */
    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = ActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Returns 0 because the view comes from getBindView through the binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Ignores the key while the activity is finishing. In full screen, back goes to the active
     * holder (weather or agriculture types only) and the callback is not invoked; otherwise back
     * shows the exit ad.
     */
    override fun toKeyCodeBack(callback: AppBaseFragment.KeyBackCallback?) {
        if (requireActivity().isFinishing) {
            return
        }
        if (XwVideoAdHelper.instance?.isFullScreen == true) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                mCurPosition
            )
            if (commonHolder != null) {
                if (commonHolder is XwVideoWeatherItemHolder<*>) {
                    commonHolder.onBackPressed()
                } else if (commonHolder is XwVideoAgricultureItemHolder<*>) {
                    commonHolder.onBackPressed()
                }
            }
        } else {
            back(callback)
        }
    }

    /**
     * Records the volume change, then applies the new process value through the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {
        XtStatisticHelper.operationClick("full_page", "调整音量")
        mControlHelper?.voiceSeek(curProcess)
    }

    /**
     * Only records statistics; the helper method is chosen by whether the active holder is a
     * weather or an agriculture holder.
     */
    override fun onVideoSeekChanged(progress: Int) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (commonHolder != null) {
            if (commonHolder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "调整进度")
            } else if (commonHolder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "调整进度")
            }
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        XtStatisticHelper.operationClick("full_page", "调整进度")
    }

    override fun onFullPlayOrPauseClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
            XtStatisticHelper.operationClick(
                "full_page",
                if (commonHolder.isPlaying()) "暂停" else "播放"
            )
        }
    }

    override fun onFullFrameClick(v: View?) {
        XtStatisticHelper.fullPageClick("点击视频画面")
    }

    override fun onFullBackClick(v: View?) {
        XtStatisticHelper.fullPageClick("返回按钮返回")
    }

    override fun onQuitFullClick(v: View?) {
        XtStatisticHelper.operationClick("full_page", "退出全屏")
    }

    /**
     * Logs entering full screen for weather or agriculture holders; the layout change itself is
     * handled by onEnterFull.
     */
    override fun onEnterFullClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (commonHolder != null) {
            if (commonHolder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "全屏")
            } else if (commonHolder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "全屏")
            }
        }
    }

    /**
     * Shows a toast and logs the click; no quality change happens here.
     */
    override fun onDefinitionClick(v: View?) {
        TsToastUtils.setToastStrShort("即将推出更高清画质")
        XtStatisticHelper.operationClick("full_page", "点击切换画质按钮")
    }

    override fun onFeedback() {
        XtStatisticHelper.operationClick("full_page", "反馈")
        mControlHelper?.feedback()
    }

    /**
     * The label is read before the holder toggles, matching ctlPlayOrPause, but is logged through
     * the type-specific helper.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (commonHolder != null) {
            if (commonHolder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick(
                    "video_page",
                    if (commonHolder.isPlaying()) "暂停" else "播放"
                )
            } else if (commonHolder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick(
                    "video_page",
                    if (commonHolder.isPlaying()) "暂停" else "播放"
                )
            }
        }
    }

    override fun onFrameClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
            mCurPosition
        )
        if (commonHolder != null) {
            if (commonHolder is XwVideoWeatherItemHolder<*>) {
                XtStatisticHelper.videoPlayClick("video_page", "点击视频画面")
            } else if (commonHolder is XwVideoAgricultureItemHolder<*>) {
                XtStatisticHelper.farmingPlayClick("video_page", "点击视频画面")
            }
        }
    }

    override fun onFullBackPressed() {
        XtStatisticHelper.fullPageClick("物理键返回")
    }

    /**
     * Delegates to the control helper with both views unchanged.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.clickOrder(view, tips)
    }
    /**
     * Shows the exit insert ad: exit reports leaving and calls onBackHome, while keepOn reports
     * staying and calls onHandled.
     */
    private fun back(callback: AppBaseFragment.KeyBackCallback?) {
        XwVideoExitAdHelper.toLoadAd(
            activity,
            "ry_video_backinsert",
            object : XwAdExitTipView.Callback {
                override fun exit() {
                    XtStatisticHelper.statisticExit("video_page", "确认退出")
                    callback?.onBackHome()
                }

                override fun keepOn() {
                    XtStatisticHelper.statisticExit("video_page", "继续浏览")
                    callback?.onHandled()
                }
            })
    }

    /**
     * After the user proceeds, the holder is looked up at mCurPosition at callback time, so it
     * plays whatever item is active then.
     */
    private fun loadAd() {
        //加载插屏广告
        XwVideoAdHelper.instance?.loadInsertAd(
            requireActivity(),
            "ry_video_insert",
            "即将为您呈现精彩内容",
            "全国天气预报视频",
            false,
            object : XwVideoAdCallback {
                override fun onNextOption() {
                    //继续播放视频
                    val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                        mCurPosition
                    )
                    if (commonHolder != null && commonHolder is XwVideoBaseItemHolder<*>) {
                        commonHolder.playVideo()
                    }
                }
            })
    }

    /**
     * 播放下一个视频
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        // A video holder is optionally reset, then replayed (isLoop) or advanced through
        // checkAdNext. An ad holder is skipped by scrolling to position + 1 and recursing at once
        // with the defaults, so the next holder is reset. For example, ad at 4 and video at 5
        // leads to playNextWeather(5, true, false). When no holder is bound, mCommonHolder is used
        // the same way, with the ad skip delayed 50 ms.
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
                binding?.recyclerView?.smoothScrollToPosition(position + 1)
                playNextWeather(position + 1)
            }
        }
        // The fallback uses mCommonHolder even if it belongs to a different position than the one
        // passed in.
        if (commonHolder == null && mCommonHolder != null) {
            if (mCommonHolder is XwVideoBaseItemHolder<*>) {
                val itemHolder = mCommonHolder as XwVideoBaseItemHolder<*>
                if (isReset) {
                    itemHolder.onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(itemHolder)
                } else {
                    checkAdNext(itemHolder, position)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                binding?.recyclerView?.smoothScrollToPosition(position + 1)
                mHandler?.postDelayed({ playNextWeather(position + 1) }, 50)
            }
        }
    }

    /**
     * 播放上一个视频
     */
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        // Mirror of playNextWeather for the previous item, except that ad rows are skipped with an
        // instant scrollToPosition(position - 1) and a retry after 50 ms in both branches.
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
                binding?.recyclerView?.scrollToPosition(position - 1)
                mHandler?.postDelayed({ playPreWeather(position - 1) }, 50)
            }
        }
        if (commonHolder == null && mCommonHolder != null) {
            if (mCommonHolder is XwVideoBaseItemHolder<*>) {
                val itemHolder = mCommonHolder as XwVideoBaseItemHolder<*>
                if (isReset) {
                    itemHolder.onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(itemHolder)
                } else {
                    checkAdPreview(itemHolder, position)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                binding?.recyclerView?.scrollToPosition(position - 1)
                mHandler?.postDelayed({ playPreWeather(position - 1) }, 50)
            }
        }
    }

    /**
     * 检查广告下一个
     */
    private fun checkAdNext(holder: XwVideoBaseItemHolder<*>, position: Int) {
        // When checkAd is true and hasNext returns a bean, an ad using its adDesc plays before
        // onNextVideo. With no bean, agriculture holders stop, and other types move to the next
        // row after 50 ms. When checkAd is false, the holder advances itself or the next row is
        // tried.
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            val model: VideoBean? = holder.hasNext()
            if (model != null) {
                //加载插屏广告
                XwVideoAdHelper.instance?.requestAd(
                    requireActivity(),
                    model.adDesc,
                    object : XwVideoAdCallback {
                        override fun onNextOption() {
                            //继续播放视频
                            holder.onNextVideo()
                        }
                    })
            } else {
                // This stop applies only on the ad path; with checkAd false, an agriculture holder
                // without a next video still moves to the next row.
                if (holder is XwVideoAgricultureItemHolder<*>) {
                    return
                }
                binding?.recyclerView?.smoothScrollToPosition(position + 1)
                mHandler?.postDelayed({ playNextWeather(position + 1) }, 50)
            }
        } else {
            if (holder.hasNext() != null) {
                holder.onNextVideo()
            } else {
                binding?.recyclerView?.smoothScrollToPosition(position + 1)
                mHandler?.postDelayed({ playNextWeather(position + 1) }, 50)
            }
        }
    }

    /**
     * 检查广告上一个
     */
    private fun checkAdPreview(holder: XwVideoBaseItemHolder<*>, position: Int) {
        // Mirror of checkAdNext using hasPreview. Jumps to the previous row are instant and
        // retried with post rather than a 50 ms delay, and there is no agriculture exception.
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            val model: VideoBean? = holder.hasPreview()
            if (model != null) {
                //加载插屏广告
                XwVideoAdHelper.instance?.requestAd(
                    requireActivity(),
                    model.adDesc,
                    object : XwVideoAdCallback {
                        override fun onNextOption() {
                            //继续播放视频
                            holder.onPreVideo()
                        }
                    })
            } else {
                binding?.recyclerView?.scrollToPosition(position - 1)
                mHandler?.post({ playPreWeather(position - 1) })
            }
        } else {
            // Here onPreVideo runs first, and a false result means the holder had nothing earlier,
            // so the previous row is tried.
            if (!holder.onPreVideo()) {
                binding?.recyclerView?.scrollToPosition(position - 1)
                mHandler?.post({ playPreWeather(position - 1) })
            }
        }
    }

    /**
     * 检查广告后播放视频
     */
    fun checkAdPlay(holder: XwVideoBaseItemHolder<*>?) {
        // Replays the given holder, after an insert ad with a fixed description when checkAd is
        // true; a null holder makes both paths do nothing.
        if (XwVideoAdHelper.instance?.checkAd() == true) {
            //加载插屏广告
            XwVideoAdHelper.instance?.requestAd(
                requireActivity(),
                "全国天气预报视频",
                object : XwVideoAdCallback {
                    override fun onNextOption() {
                        //继续播放视频
                        holder?.onPlayVideo()
                    }
                })
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Requires viewGroup to already carry MarginLayoutParams; other params fail the cast and null
     * fails the !!. The bottom margin depends on AppConfigMgr.switchNewsVideo:
     * common_top_or_bottom_margin when it is on, otherwise dp_134.
     */
    fun setTabBottomMargin(viewGroup: ViewGroup) {
        val marginLayoutParams = viewGroup.layoutParams as ViewGroup.MarginLayoutParams?
        marginLayoutParams!!.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
        marginLayoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
        val margin =
            requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        val margin2 = requireActivity().resources.getDimension(R.dimen.dp_134).toInt()

        //视频开关调整动态UI
        if (AppConfigMgr.switchNewsVideo) {
            marginLayoutParams.setMargins(0, 0, 0, margin)
        } else {
            marginLayoutParams.setMargins(0, 0, 0, margin2)
        }
        viewGroup.layoutParams = marginLayoutParams
    }

    /**
     * Matches the page id set in onResume.
     */
    override fun getCurrentPageId(): String? {
        return "nation_page"
    }
}
