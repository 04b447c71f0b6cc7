/*
 * Provides a reusable ObservableTransformer, applied through compose, that subscribes upstream on
 * the RxJava io scheduler and delivers results on the Android main thread.
 */
package com.component.modifycity.utils

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XwRxHelper {

    companion object{
        @JvmStatic
        fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {    //compose简化线程
            return ObservableTransformer { observable: Observable<T> ->
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
