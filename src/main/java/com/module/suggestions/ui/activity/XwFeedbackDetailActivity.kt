/*
 * Shows one feedback thread fetched by its parent id. The first item becomes the original message
 * with up to three images, the items after it fill a reply list, and the last item decides whether
 * a status tip or a continue button appears. initData wires the title, both RecyclerViews and the
 * click handler, then starts requestFeedbackDetail. Its main-thread callback hands items to
 * setContent, setTipsAndCommit and the reply adapter. The screen registers on the default EventBus
 * and closes itself when a CommitSuccessEvent arrives, and the pending request is held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.http.CustomRxErrorHandler
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.date.TsDateUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.suggestions.plugin.FeedBackPlugin
import com.module.suggestions.ui.adapter.XwFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.XwFeedbackDetailImageAdapter
import com.sun.moon.weather.R
import app.feature.suggestions.data.bean.FeedbackDetailBean
import app.feature.suggestions.data.bean.FeedbackImageBean
import app.feedback.data.net.api.FeedbackApi
import app.common.event.feedback.CommitSuccessEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class XwFeedbackDetailActivity : BaseBusinessPresenterActivity<IPresenter>() {

    private val TAG = "FeedbackDetailActivity"

    /**
     * Adapter for the reply list; it receives every response item after the first one.
     */
    var adapterXt: XwFeedbackDetailAdapter? = null
    /**
     * Parent id of the thread, sent with the detail request and passed on when the user continues
     * the feedback; stays 0 when no id extra is supplied.
     */
    var parentId = 0
    /**
     * Adapter for the horizontal image strip under the original message; it is filled only from
     * the first item's imgUrl.
     */
    var imageAdapterXt: XwFeedbackDetailImageAdapter? = null
    /**
     * Collects the request subscription so onDestroy can dispose it before the views go away.
     */
    private val disposables = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.xw_actitivity_feedback_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration is what lets onCommitSuccess receive CommitSuccessEvent from the default
        // bus.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.feedback_detail_title)!!
            .setTitleText("反馈详情").setTitleTextColor(R.color.app_theme_text_color)
            .setLayoutBackgroundColor(R.color.transparent)
            .getBackImageView()?.setImageResource(R.mipmap.common_icon_back_white)
        adapterXt = XwFeedbackDetailAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview)!!.adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview)!!.layoutManager =
            LinearLayoutManager(this)
        imageAdapterXt = XwFeedbackDetailImageAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs)!!.adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs)!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val intent = intent
        if (intent != null) {
            // A missing extra reads as 0, which leaves parentId at its default; the request below
            // still runs, using 0.
            val id = intent.getIntExtra(EXTRA_ID, 0)
            if (id != 0) {
                parentId = id
            }
            requestFeedbackDetail()
        }

        // Continue opens the feedback form for the same parentId; fast repeated taps are ignored,
        // and without network a toast is shown instead.
        findViewById<TextView>(R.id.feedback_detail_continue)!!.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShortCenter(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            FeedBackPlugin.gotoFeedbackActivity(this, parentId)
        }
    }

    /**
     * Any CommitSuccessEvent posted on the default bus finishes this screen, whichever thread it
     * belongs to.
     */
    @Subscriber
    fun onCommitSuccess(commitSuccessEvent: CommitSuccessEvent?) {
        finish()
    }

    private fun requestFeedbackDetail() {

        // If retrofit is null the safe-call chain stops and no request is made; work runs on the
        // io scheduler and results arrive on the main thread, so onNext may touch views directly.
        OsOkHttpWrapper.getInstance().retrofit?.create(FeedbackApi::class.java)
            ?.feedbackDetail(parentId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<FeedbackDetailBean>>>(
                CustomRxErrorHandler(this@XwFeedbackDetailActivity).build()
            ) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Tracking the subscription lets onDestroy dispose it, so a late response does
                    // not reach a destroyed activity.
                    disposables.add(d)
                }

                override fun onNext(t: BaseResponse<List<FeedbackDetailBean>>) {
                    // A failed response, or null or empty data, leaves the screen unchanged.
                    if (t.isSuccess) {
                        val beanXts = t.data
                        if (beanXts != null && beanXts.isNotEmpty()) {
                            // Example: for items [A, B, C] the tip uses C, the header shows A and
                            // the reply list gets [B, C]; with the single item [A], A is both tip
                            // source and header and the reply list gets an empty sublist.
                            setTipsAndCommit(beanXts[beanXts.size - 1])
                            setContent(beanXts[0])
                            adapterXt?.setData(beanXts.subList(1, beanXts.size))
                        }
                    }
                }
            })

    }

    /**
     * Fills the header with text and creation time, then shows the divider and image strip only
     * when imgUrl is non-empty.
     */
    fun setContent(beanXt: FeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content)!!.setText(beanXt.getContent())
        findViewById<TextView>(R.id.feedback_detail_time)!!.setText(beanXt.getCreateTime())
        if (TextUtils.isEmpty(beanXt.getImgUrl())) {
            findViewById<View>(R.id.feedback_detail_line)!!.visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs)!!.visibility = View.GONE
        } else {
            // imgUrl holds comma-separated URLs, one FeedbackImageBean per entry; for example
            // "u1,u2,u3,u4" yields four beans, which are cut to u1, u2 and u3 below.
            val urls = beanXt.getImgUrl().split(",")
            if (urls.isNotEmpty()) {
                findViewById<View>(R.id.feedback_detail_line)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs)!!.visibility = View.VISIBLE
                var images: MutableList<FeedbackImageBean> = ArrayList()
                urls.indices.forEach {
                    images.add(FeedbackImageBean(urls[it]))
                }
                // 最多展示 3 张图片
                if (images.size > 3) {
                    images = images.subList(0, 3)
                }
                imageAdapterXt?.setData(images)
            } else {
                findViewById<View>(R.id.feedback_detail_line)!!.visibility = View.GONE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs)!!.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses one of three states from the newest item: type 0 shows the in-progress tip and hides
     * continue; any other type at least 48 hours old shows the closed tip and hides continue; a
     * newer one hides the tip and shows continue.
     */
    private fun setTipsAndCommit(beanXt: FeedbackDetailBean?) {
        if (beanXt == null) return
        if (beanXt.getType() == 0) {
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.feedback_detail_continue)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)!!
                .setBackgroundResource(R.drawable.xw_bg_feedback_tip_doing)
            findViewById<ImageView>(R.id.feedback_detail_tip_icon)!!
                .setImageResource(R.mipmap.xw_feedback_icon_doing)
            findViewById<TextView>(R.id.feedback_detail_tip_content)!!
                .setText(R.string.feedback_tip_doing)
        } else {
            // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss into epoch milliseconds;
            // the limit 2*24*60*60*1000 works out to 172,800,000 ms, so a reply created exactly 48
            // hours ago already counts as closed.
            val time =
                TsDateUtils.getStringToDate(beanXt.getCreateTime(), "yyyy-MM-dd HH:mm:ss")
            // 超过 48 小时视为已关闭
            if (System.currentTimeMillis() - time >= 2 * 24 * 60 * 60 * 1000) {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)!!.visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.feedback_detail_continue)!!.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)!!
                    .setBackgroundResource(R.drawable.xw_bg_feedback_tip_closed)
                findViewById<ImageView>(R.id.feedback_detail_tip_icon)!!
                    .setImageResource(R.mipmap.xw_feedback_icon_closed)
                findViewById<TextView>(R.id.feedback_detail_tip_content)!!
                    .setText(R.string.feedback_tip_closed)
            } else {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)!!.visibility =
                    View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue)!!.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending detail request from calling onNext on
        // this activity's views.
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

    companion object {
        /**
         * Intent key for the thread id, written by startActivity and read in initData.
         */
        var EXTRA_ID = "extra_ID"
        /**
         * Opens the detail screen for the given parent id, which requestFeedbackDetail then loads.
         */
        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, XwFeedbackDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
}
