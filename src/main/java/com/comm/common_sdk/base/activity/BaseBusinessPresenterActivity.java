/*
 * Base for MVP screens built on BaseBusinessActivity. onCreate registers the screen on the event
 * bus and lets the subclass set up its component from the app component. It then takes the content
 * view from getBindingView, or else from the layout id initView returns, binds ButterKnife and
 * calls initData. onDestroy undoes these steps: it unbinds, unregisters, and destroys and drops
 * the presenter.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * MVP screen on the business base: its component is set up, its view comes from getBindingView
 * (view binding) or the layout initView returns (bound with ButterKnife), then initData runs. It is
 * on the event bus while alive and its presenter is released with it.
 */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseBusinessActivity implements ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    protected P mPresenter;

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        // The component is set up before initView and initData, so anything it provides is ready
        // when they run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        View bindingView = getBindingView(savedInstanceState);
        // setStatusBar is called here only on the binding-view path; the layout-id path does not
        // call it in this class.
        if (bindingView != null) {
            setContentView(bindingView);
            setStatusBar();
        }
        // initView runs in both cases, so a view-binding subclass can return 0 and still do its
        // setup there. A returned id is ignored once a binding view is set.
        int layoutResID = initView(savedInstanceState);
        if (bindingView == null && layoutResID != 0) {
            setContentView(layoutResID);
        }
        // Binding comes after the content view is set, so ButterKnife can find the views in it.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY stands for a class with no bindings and has nothing to unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBusManager.getInstance().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing the field lets the presenter be collected even if the activity object is still
        // referenced.
        mPresenter = null;
    }

    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
