package e.e.e.f

import com.comm.widget.empty.StatusView

/**
 * The add-city page's status cover: b() takes it away once the page can show its content again
 * (network available, recommended areas refreshed).
 */
class d_2 private constructor() {

    fun b(showRetry: Boolean, statusView: StatusView?) {
        statusView?.showContentView()
    }

    companion object {
        private val instance = d_2()

        @JvmStatic
        fun a(): d_2 = instance
    }
}
