package com.module.voicenew.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.module.voice.helper.VoiceDataHelper
import app.module.voice.util.VoiceWordUtils
import com.module.voicenew.bean.XtVoiceWordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The voice page's daily words: loaded from the word address the page was opened with (a JSON list of
 * XtVoiceWordEntity), kept by VoiceWordUtils; without an address, or when loading fails, the kept words.
 */
class VoiceModel : ViewModel() {
    private val wordData = MutableLiveData<List<XtVoiceWordEntity>>()

    fun getWordData(): MutableLiveData<List<XtVoiceWordEntity>> = wordData

    fun requestWord() {
        val url = VoiceDataHelper.getInstance().wordUrl
        viewModelScope.launch(Dispatchers.IO) {
            if (!url.isNullOrEmpty()) {
                try {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) VoiceWordUtils.saveWordData(response.body()?.string())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            wordData.postValue(VoiceWordUtils.getWordList())
        }
    }
}
