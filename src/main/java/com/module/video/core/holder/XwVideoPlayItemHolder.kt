package com.module.video.core.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.component.osvideoplayer.PlayListener
import com.component.osvideoplayer.XtQSVideoView
import com.component.osvideoplayer.media.AndroidMedia
import com.module.video.core.bean.XwChooseBean
import com.module.video.helper.VideoDateChooseHelper
import com.module.video.listener.XwCheckedListener
import com.module.video.listener.XwClickCallback
import com.module.video.listener.XwDismissListener
import com.module.video.listener.XwShowListener
import com.module.video.listener.XwVideoCallback
import com.module.video.utils.XwVideoUtils
import com.service.video.bean.VideoBean
import com.service.video.bean.VideoWeatherBean

/**
 * A video row of the video list (weather or farming videos): one player, the publish batches to
 * choose from, and the buttons of the chosen batch's videos. The list page drives it through
 * XwVideoItemControl; the player's taps and states go back through XwVideoCallback.
 */
abstract class XwVideoPlayItemHolder<T : Any>(
    view: View,
    private val videoView: XtQSVideoView,
    private val btnList: RecyclerView,
    private val titleText: TextView,
    private val selectDateText: TextView,
    selectContainer: View,
    private val awaitIcon: ImageView,
    val mCallback: XwVideoCallback?
) : XwVideoBaseItemHolder<T>(view), XwClickCallback {

    var mPublishDate: String? = null
    var mVideoId: String? = null
    var mAutoPlay = false
    /**
     * The row's video was started by auto-play and not touched since: the list releasing it (working out its
     * active row again after a refresh) asks for it again.
     */
    private var mAutoStarted = false

    private var mBatches: List<VideoWeatherBean.Batch?> = ArrayList()
    private var mBatchIndex = 0
    var mVideos: MutableList<VideoBean> = ArrayList()
    private var mIndex = -1

    init {
        btnList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        videoView.setDecodeMedia(AndroidMedia::class.java)
        videoView.setPlayListener(object : PlayListener {
            override fun onMode(mode: Int) {
            }

            override fun onStatus(status: Int) {
                mCallback?.onPlayStatus(layoutPosition, status, current())
                if (status == 5) {
                    mCallback?.onPlayComplete(layoutPosition)
                }
            }

            override fun onEvent(what: Int, vararg extra: Int?) {
            }
        })
        videoView.setOnStateChangeListener(object : XtQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
        videoView.setOnVideoViewClickListener(object : XtQSVideoView.OnVideoViewClickListener {
            override fun onFeedbackClick(v: View?) {
                mCallback?.onFeedback()
            }

            override fun onDefinitionClick(v: View?) {
                mCallback?.onDefinitionClick(v)
            }

            override fun onOrderClick(orderView: View?, tipImageView: View?) {
                mCallback?.onOrderClick(orderView, tipImageView)
            }

            override fun onEnterFullClick(v: View?) {
                mCallback?.onEnterFullClick(v)
            }

            override fun onQuitFullClick(v: View?) {
                mCallback?.onQuitFullClick(v)
            }

            override fun onFrameClick(v: View?) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(v)
            }

            override fun onFullFrameClick(v: View?) {
                mCallback?.onFullFrameClick(v)
            }

            override fun onFullBackClick(v: View?) {
                mCallback?.onFullBackClick(v)
            }

            override fun onPlayOrPauseClick(v: View?) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onPlayOrPauseClick(v)
            }

            override fun onFullPlayOrPauseClick(v: View?) {
                mCallback?.onFullPlayOrPauseClick(v)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onSeekChanged(progress: Int) {
                mCallback?.onVoiceSeek(progress)
            }

            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }
        })
        selectContainer.setOnClickListener { showDatePopup(it) }
    }

    /** Puts the batch buttons' list (weather or farming style) on the row. */
    abstract fun replaceButtons(list: MutableList<VideoBean>)

    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        mPublishDate = videoPublishDate
        mVideoId = videoId
        mAutoPlay = videoAutoPlay
    }

    /**
     * Shows a group: the batch of the asked publish date (else the newest) and its asked video (else the first).
     * @param firstRow the group is the list's first row of videos
     */
    fun setGroup(title: String?, content: List<VideoWeatherBean.Batch?>?, firstRow: Boolean = false) {
        titleText.text = title
        mBatches = content ?: ArrayList()
        var batch = mBatches.indexOfFirst { it != null && TextUtils.equals(it.publishBatchDate, mPublishDate) }
        if (batch < 0) batch = 0
        selectBatch(batch)
        val asked = mVideos.indexOfFirst { TextUtils.equals(it.id, mVideoId) }
        select(if (asked < 0) 0 else asked)
        // the asked video starts by itself once its row is the active one; asked for none, the first row's first does
        if (asked < 0 && (!TextUtils.isEmpty(mVideoId) || !firstRow)) mAutoPlay = false
    }

    private fun selectBatch(index: Int) {
        mBatchIndex = index
        val batch = mBatches.getOrNull(index)
        selectDateText.text = batch?.publishBatchDate
        mVideos = batch?.list?.filterNotNull()?.toMutableList() ?: ArrayList()
        mIndex = -1
        replaceButtons(mVideos)
    }

    private fun showDatePopup(anchor: View) {
        val list = ArrayList<XwChooseBean>()
        mBatches.forEachIndexed { i, b ->
            list.add(XwChooseBean(b?.publishBatchDate).also { it.position = i; it.checked = i == mBatchIndex })
        }
        VideoDateChooseHelper.getInstance().setChooseList(list)
        VideoDateChooseHelper.getInstance().initPopup(mContext, anchor, object : XwCheckedListener {
            override fun checked(index: Int) {
                VideoDateChooseHelper.getInstance().dismissPopup()
                selectBatch(index)
                select(0)
                mCallback?.onClickActiveItem(layoutPosition)
            }
        }, object : XwDismissListener {
            override fun dimissed() {
            }
        }, object : XwShowListener {
            override fun showed() {
            }
        })
        VideoDateChooseHelper.getInstance().showPopup()
    }

    /** Marks the video at index as the chosen one and loads it into the player (not started). */
    private fun select(index: Int) {
        val bean = mVideos.getOrNull(index) ?: return
        mIndex = index
        mVideos.forEach { it.selected = it === bean }
        btnList.adapter?.notifyDataSetChanged()
        btnList.scrollToPosition(index)
        awaitIcon.visibility = if (bean.isAwait) View.VISIBLE else View.GONE
        if (bean.isAwait) awaitIcon.setImageResource(XwVideoUtils.getCoverUrl(bean.property ?: ""))
        videoView.setUp(bean.videoUrl ?: "", bean.title)
        videoView.coverImageView?.let { Glide.with(it).load(bean.videoCover).into(it) }
    }

    fun current(): VideoBean? = mVideos.getOrNull(mIndex)

    /** A tap on a video's button: it becomes the row's video and plays. */
    override fun updateVideo(bean: VideoBean?) {
        val index = mVideos.indexOf(bean ?: return)
        if (index < 0) return
        mAutoStarted = false
        select(index)
        playVideo()
        mCallback?.onClickActiveItem(layoutPosition)
    }

    /** The row became the active one: the bottom bar shows its video, which plays if it was asked to. */
    override fun onUpdateVideo() {
        if (mIndex < 0) select(0)
        mCallback?.onPlayStatus(layoutPosition, videoView.currentState, current())
        if (mAutoPlay) {
            mAutoPlay = false
            mAutoStarted = true
            playVideo()
        }
    }

    override fun onNextVideo(): Boolean {
        if (hasNext() == null) return false
        select(mIndex + 1)
        playVideo()
        return true
    }

    override fun onPreVideo(): Boolean {
        if (hasPreview() == null) return false
        select(mIndex - 1)
        playVideo()
        return true
    }

    override fun onPlayOrPause() {
        mAutoStarted = false
        if (videoView.isPlaying) videoView.pause() else playVideo()
    }

    override fun onUpdateVoiceSeekbar() {
        videoView.setSeekBarProgress(mContext)
    }

    override fun playVideo() {
        if (current()?.isAwait != false) return
        videoView.play()
    }

    override fun onPlayVideo() {
        videoView.release()
        playVideo()
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        videoView.updatePlaytypeUI(playType)
    }

    override fun hasNext(): VideoBean? = mVideos.getOrNull(mIndex + 1)

    override fun hasPreview(): VideoBean? = if (mIndex > 0) mVideos.getOrNull(mIndex - 1) else null

    /** Entering the row from above: the next video is the first one. */
    override fun onResetNextVideo() {
        mIndex = -1
    }

    /** Entering the row from below: the previous video is the last one. */
    override fun onResetPreVideo() {
        mIndex = mVideos.size
    }

    override fun onPauseVideo() {
        videoView.pause()
    }

    override fun onResetVideo() {
        if (mAutoStarted) mAutoPlay = true
        mAutoStarted = false
        videoView.release()
    }

    override fun isPlaying(): Boolean = videoView.isPlaying

    fun onBackPressed(): Boolean = videoView.onBackPressed()

    override fun onDestory() {
        videoView.release()
        videoView.destroy()
    }

    override fun onResume() {
        if (videoView.currentState == 4) videoView.playAuto()
    }

    override fun onPause() {
        if (videoView.isPlaying) videoView.pauseAuto()
    }
}
