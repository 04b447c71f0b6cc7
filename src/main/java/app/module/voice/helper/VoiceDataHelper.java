package app.module.voice.helper;

import android.app.Activity;

import com.alviria.mach.main.fragment.mvvm.vm.XwVoiceModel;
import com.service.weather.listener.VoiceNewCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The voice pages' data: today's and the fifteen-day broadcast data of the current city, assembled by
 * XwVoiceModel from the server's answer (the callback comes on the main thread), and the daily word's address.
 */
public class VoiceDataHelper {
    public static final String KEY_WORD_URL = "voice_word_url";

    private static final VoiceDataHelper INSTANCE = new VoiceDataHelper();

    public static VoiceDataHelper getInstance() {
        return INSTANCE;
    }

    public void requestVoiceData(Activity activity, VoiceNewCallback callback) {
        new XwVoiceModel(activity.getApplication()).requestVoiceData(activity, callback);
    }

    public void setWordUrl(String wordUrl) {
        TsMmkvUtils.getInstance().putString(KEY_WORD_URL, wordUrl);
    }

    public String getWordUrl() {
        return TsMmkvUtils.getInstance().getString(KEY_WORD_URL, "");
    }
}
