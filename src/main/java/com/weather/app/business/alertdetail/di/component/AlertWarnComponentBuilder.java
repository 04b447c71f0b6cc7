/*
 * Wires the alert detail screen by hand. The Builder collects an AppComponent and the view,
 * build() creates the component, and inject() assembles a presenter and hands it to the activity.
 * Each inject call makes a fresh model and presenter: the model takes the repository manager and
 * the presenter takes the stored view. appComponent must be set before build().
 */
package com.weather.app.business.alertdetail.di.component;

import com.alviria.mach.business.alertDetail.mvp.model.XwAlertWarnDetailModel;
import com.alviria.mach.business.alertDetail.mvp.presenter.XwAlertWarnDetailPresenter;
import com.alviria.mach.business.alertDetail.mvp.ui.activity.XwAlertWarnDetailActivity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.weather.app.business.alertdetail.mvp.contract.AlertWarnContract;

import dagger.internal.Preconditions;

/**
 * 预警页面组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class AlertWarnComponentBuilder {
    private final AppComponent appComponent;
    private final AlertWarnContract.AlertWarnView view;

    private AlertWarnComponentBuilder(AppComponent appComponent, AlertWarnContract.AlertWarnView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XwAlertWarnDetailActivity activity) {
        XwAlertWarnDetailPresenter presenter = new XwAlertWarnDetailPresenter(
                new XwAlertWarnDetailModel(appComponent.repositoryManager()), view);
        // These four come from AppComponent after construction, so the presenter's constructor
        // runs while they are still unset.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlertWarnContract.AlertWarnView view;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here at once, not later at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AlertWarnContract.AlertWarnView view) {
            // The view is not checked, so a null view reaches the presenter unchanged.
            this.view = view;
            return this;
        }

        public AlertWarnComponentBuilder build() {
            // Throws IllegalStateException if appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AlertWarnComponentBuilder(appComponent, view);
        }
    }
}
