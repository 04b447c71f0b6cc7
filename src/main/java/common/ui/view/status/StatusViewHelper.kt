package common.ui.view.status

import android.content.Context
import com.comm.widget.empty.StatusView
import com.comm.widget.empty.StatusViewBuilder
import com.comm.widget.empty.StatusViewListener

/**
 * Drives a page's StatusView cover: loading, the page's content (or the empty cover when there is none),
 * and the error cover, whose retry buttons go to the page's listener.
 */
class StatusViewHelper private constructor() {

    companion object {
        private val helper = StatusViewHelper()

        @JvmStatic
        fun getInstance(): StatusViewHelper = helper
    }

    fun init(context: Context?, statusView: StatusView?, listener: StatusViewListener?) {
        statusView?.config(StatusViewBuilder.Builder()
            .setOnEmptyRetryClickListener { listener?.clickEmptyRetry() }
            .setOnErrorRetryClickListener { listener?.clickErrorRetry() }
            .build())
    }

    fun showLoadingView(showRetry: Boolean, statusView: StatusView?) {
        statusView?.showLoadingView()
    }

    fun showContentView(data: List<*>?, statusView: StatusView?) {
        if (data.isNullOrEmpty()) statusView?.showEmptyView() else statusView?.showContentView()
    }

    fun showErrorView(showRetry: Boolean, statusView: StatusView?) {
        statusView?.showErrorView(showRetry)
    }
}
