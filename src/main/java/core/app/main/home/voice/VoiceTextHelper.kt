package core.app.main.home.voice

import com.comm.common_res.helper.WeatherDataHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Default texts of the voice-broadcast animation: today's date and the current temperature. */
object VoiceTextHelper {
    @JvmStatic
    fun getCommendDate(): String = SimpleDateFormat("M月d日", Locale.CHINA).format(Date())

    @JvmStatic
    fun getCommTemper(): String {
        val realTime = WeatherDataHelper.get().getCurrentWeatherInfo() ?: return ""
        return "${Math.round(realTime.temperature)}°"
    }
}
