/*
 * Exposes the forty-five-day feature through FortyFiveDaysService and registers it with ARouter at
 * "/fortyFiveDays/service". Callers can embed an XwFortyFiveDaysItemView built from their
 * TopWeatherBean and ad position strings, or they can open XwFortyFiveDaysActivity directly.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fortyfivedays.mvp.ui.activity.XwFortyFiveDaysActivity
import com.module.fortyfivedays.widget.XwFortyFiveDaysItemView
import com.service.fortyfive.FortyFiveDaysService
import com.service.fortyfive.TopWeatherBean

@Route(path = "/fortyFiveDays/service")
class XwServiceDelegate : FortyFiveDaysService {
    /**
     * Empty body, so the other two methods need no prior call to this one.
     */
    override fun init(context: Context?) {

    }

    override fun provideItemView(
        context: Context,
        topWeatherBean: TopWeatherBean,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup {
        // A new view is built on every call, and the strings are passed through in the same order
        // as the parameters.
        return XwFortyFiveDaysItemView(
            context,
            topWeatherBean,
            videoAdPosition,
            interactionAdPosition,
            source
        )
    }

    override fun turnToFortyFiveDaysPage(context: Context, source: String) {
        val intent = Intent(context, XwFortyFiveDaysActivity::class.java)
        // The caller's source string travels under the "source" extra key, which the activity must
        // read with the same key.
        intent.putExtra("source", source)
        context.startActivity(intent)
    }

}
