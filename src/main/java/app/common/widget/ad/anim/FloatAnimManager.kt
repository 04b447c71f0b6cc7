package app.common.widget.ad.anim

import android.view.View

/**
 * Slides a floating ad icon half out of sight while the page is touched and back in afterwards.
 */
class FloatAnimManager(private val floatView: View?) {

    fun animateShow(show: Boolean) {
        val view = floatView ?: return
        view.animate().cancel()
        view.animate().translationX(if (show) 0f else view.width / 2f).setDuration(300).start()
    }
}
