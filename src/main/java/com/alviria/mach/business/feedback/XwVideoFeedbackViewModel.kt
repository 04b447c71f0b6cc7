/*
 * Builds a JSON body whose only property is content and posts it through XwVoiceFeedBackService on
 * the shared Retrofit instance. The request runs on the io scheduler and its result comes back on
 * the main thread as a short centred toast.
 */
package com.alviria.mach.business.feedback

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Sends the voice tab's feedback (the chosen problems and the typed text) through XwVoiceFeedBackService.
 */
class XwVideoFeedbackViewModel : ViewModel() {

    fun submitFeedBack(activity: Activity?, content: String) {
        val body = JsonObject()
        // The body holds only the content string.
        body.addProperty("content", content)
        // The !! throws NullPointerException if the wrapper's Retrofit instance has not been built
        // yet.
        val service = OsOkHttpWrapper.getInstance().retrofit!!.create(XwVoiceFeedBackService::class.java)
        service.feedbackSuggestByService(RequestBody.create(MediaType.parse("application/json"), body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                TsToastUtils.setToastStrShortCenter(if (response.isSuccess) "反馈成功" else "反馈失败")
            }, {
                // A network or parsing error shows the same failure toast as a response whose
                // isSuccess is false.
                TsToastUtils.setToastStrShortCenter("反馈失败")
            })
    }
}
