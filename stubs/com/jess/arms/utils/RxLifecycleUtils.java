// Stand-in for MVPArms (me.jessyan:arms) RxLifecycleUtils: ends a stream with its view's lifecycle
// (an ActivityLifecycleable's events, else an androidx LifecycleOwner's destroy, at once if it is
// already destroyed). The lifecycle is watched from the subscription on, so an answer that comes
// after its view was destroyed is dropped.
package com.jess.arms.utils;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            Observable<Lifecycle.Event> destroyed = Observable.<Lifecycle.Event>create(emitter -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                LifecycleEventObserver observer = (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(() -> lifecycle.removeObserver(observer));
            });
            // off the main thread the observer is added there (lifecycles are main-thread only)
            return RxLifecycle.bind(Looper.myLooper() == Looper.getMainLooper()
                    ? destroyed : destroyed.subscribeOn(AndroidSchedulers.mainThread()));
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
