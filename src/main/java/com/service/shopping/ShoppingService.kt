package com.service.shopping

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.weather.listener.OnYywFinishCallBack
import kotlinx.coroutines.Job

/** The shop's home-page dialog; looked up through ARouter. */
interface ShoppingService : IProvider {
    fun showHomeDialog(activity: FragmentActivity, callBack: OnYywFinishCallBack): Job?
}
