/*
 * One shared instance looks the news service up through ARouter on each feed request. With the
 * service and an Activity it returns the service's layout; otherwise it reports failure and
 * returns an empty FrameLayout.
 */
package core.service.news.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.service.news.NewsServerDelegate
import com.service.news.listener.OnDataLoadListener
import lib.news.feed.listener.SingleNewsRequestListener

/** The pages' access to the news feed part (NewsServerDelegate through ARouter). */
class NewsServiceHelper private constructor() {
    /**
     * Keyed by newsFlag; setting a listener for a flag already present replaces the earlier one.
     */
    private val listeners = HashMap<String, SingleNewsRequestListener>()

    /** The feed of newsFlag; without a news part the listener hears that loading failed. */
    fun getNewsView(
        context: Context, title: String, index: String, pageId: String, channel: String, newsFlag: String,
        lifecycle: Lifecycle?, listener: OnDataLoadListener?
    ): View {
        val delegate = ARouter.getInstance().navigation(NewsServerDelegate::class.java)
        if (delegate == null || context !is Activity) {
            listener?.onLoadFailed()
            return FrameLayout(context)
        }
        // A non-numeric index such as "a1" becomes -1, while "3" becomes 3.
        return delegate.createNewsLayout(context, pageId, index.toIntOrNull() ?: -1, newsFlag, false)
    }

    fun setSingleNewsRequestListener(newsFlag: String, listener: SingleNewsRequestListener) {
        listeners[newsFlag] = listener
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still get one instance.
         */
        private val INSTANCE by lazy { NewsServiceHelper() }

        @JvmStatic
        fun getInstance(): NewsServiceHelper = INSTANCE
    }
}
