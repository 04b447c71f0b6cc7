package core.app.main.voice

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate

/**
 * The voice-broadcast animation of the realtime card: status 0 rests, any other status plays; the
 * date and temperature are the animation's text layers "date" and "temper".
 */
class VoiceLottieHelper(private val lottieView: LottieAnimationView?) {
    private val textDelegate: TextDelegate? = lottieView?.let { TextDelegate(it) }

    init {
        lottieView?.setTextDelegate(textDelegate)
    }

    fun setStatus(status: Int) {
        val view = lottieView ?: return
        if (status == 0) view.pauseAnimation() else view.playAnimation()
    }

    fun setVisibility(visibility: Int) {
        lottieView?.visibility = visibility
    }

    fun setTemper(temper: String?) {
        textDelegate?.setText("temper", temper ?: "")
    }

    fun setDate(context: Context?, week: String?, date: String?) {
        textDelegate?.setText("date", if (week.isNullOrEmpty()) date ?: "" else "$date $week")
    }
}
