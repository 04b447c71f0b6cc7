package app.module.fishing.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.widget.recyclerview.ChildRecyclerView
import com.service.news.NewsServerDelegate

/** The news lists (by news flag) that a page's outer list hands its scrolling to. */
class ChildRecyclerViewManager private constructor() {
    private var currentFlag: String? = null

    fun getChildRecyclerView(newsFlag: String): ChildRecyclerView? {
        currentFlag = newsFlag
        return ARouter.getInstance().navigation(NewsServerDelegate::class.java)?.getNewsRecyclerView(newsFlag) as? ChildRecyclerView
    }

    /** The news list last asked for, null before any. */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? = currentFlag?.let { getChildRecyclerView(it) }

    companion object {
        private val INSTANCE by lazy { ChildRecyclerViewManager() }

        @JvmStatic
        fun getInstance(): ChildRecyclerViewManager = INSTANCE
    }
}
