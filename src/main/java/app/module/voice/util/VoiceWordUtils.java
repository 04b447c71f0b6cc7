/*
 * Keeps the daily-word list as one raw JSON string under a single key. Parsing happens on every
 * read, so a caller that only checks for data still pays for a full parse.
 */
package app.module.voice.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.module.voicenew.bean.XtVoiceWordEntity;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.List;

/**
 * The daily words (JSON list of XtVoiceWordEntity) kept in MMKV for the voice page.
 */
public class VoiceWordUtils {
    /**
     * Key for the stored JSON; saveWordData writes under it and getWordList reads from it.
     */
    public static final String KEY_WORD_DATA = "voice_word_data";

    public static void saveWordData(String json) {
        TsMmkvUtils.getInstance().putString(KEY_WORD_DATA, json);
    }

    /**
     * Returns null when nothing has been stored, because the empty-string default is caught before
     * Gson runs. Otherwise the whole stored text is parsed again on each call.
     */
    public static List<XtVoiceWordEntity> getWordList() {
        String json = TsMmkvUtils.getInstance().getString(KEY_WORD_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // XtVoiceWordEntity objects rather than generic maps.
        return TsGsonUtils.fromJson(json, new TypeToken<List<XtVoiceWordEntity>>() {}.getType());
    }

    /**
     * True only when parsing gave a list with at least one entry; a stored "[]" counts as no data.
     */
    public static boolean hasWordData() {
        List<XtVoiceWordEntity> list = getWordList();
        return list != null && !list.isEmpty();
    }
}
