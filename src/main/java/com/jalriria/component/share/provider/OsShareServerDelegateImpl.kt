package com.jalriria.component.share.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.sun.moon.weather.R
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.share.data.OsShareParamModel
import com.zalrilor.share.service.OsShareServerDelegate

/**
 * Shares to WeChat (1), Moments (2), Qzone (4) or QQ (5). No share SDK can reach those apps here,
 * so every share ends on the "not installed" path and nothing is sent.
 */
@Route(path = "/share/OsShareServerDelegate")
class OsShareServerDelegateImpl : OsShareServerDelegate {
    override fun init(context: Context?) {
    }

    override fun share(param: OsShareParamModel) {
        TsToastUtils.setToastStrShort(param.activity.getString(R.string.web_share_not_installed))
    }
}
