/*
 * Builds the weather map activity's presenter by hand from an AppComponent and the page's view.
 * builder gathers both values, and build refuses to proceed unless appComponent was set. inject
 * creates a new XwWeatherGraphicPresenter for the stored view on each call and fills its error
 * handler and repository manager from appComponent. Only after that does inject set the presenter
 * as the activity's mPresenter, so the presenter is complete before the activity can reach it.
 */
package com.module.meteorogram.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.meteorogram.activity.XwWeatherGraphicActivity;
import com.module.meteorogram.mvp.contract.XwWeatherGraphicContract;
import com.module.meteorogram.mvp.presenter.XwWeatherGraphicPresenter;

import dagger.internal.Preconditions;

/**
 * 天气实况地图组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class DaggerXwWeatherGraphicComponent {
    private final AppComponent appComponent;
    private final XwWeatherGraphicContract.View view;

    private DaggerXwWeatherGraphicComponent(AppComponent appComponent, XwWeatherGraphicContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XwWeatherGraphicActivity activity) {
        XwWeatherGraphicPresenter presenter = new XwWeatherGraphicPresenter(view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mRepositoryManager = appComponent.repositoryManager();
        // Assigning the presenter last means its injected fields are already in place when the
        // activity gets it.
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private XwWeatherGraphicContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here at the setter rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(XwWeatherGraphicContract.View view) {
            // The view is not checked, so a null view is stored and passed to the presenter
            // unchanged.
            this.view = view;
            return this;
        }

        public DaggerXwWeatherGraphicComponent build() {
            // Throws if appComponent was never set; the view is not required.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerXwWeatherGraphicComponent(appComponent, view);
        }
    }
}
