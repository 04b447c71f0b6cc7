/*
 * Builds the typhoon detail screen's presenter by hand. inject creates the presenter from the view
 * given to the Builder, sets its error handler and repository manager from the app component, and
 * hands it to the activity. A component can only be made through the Builder, which requires an
 * AppComponent.
 */
package app.weather.core.business.typhoon.di.component;

import com.alviria.mach.business.typhoon.mvp.presenter.XwTyphoonDetailPresenter;
import com.alviria.mach.business.typhoon.mvp.ui.activity.XwTyphoonDetailActivity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.weather.core.business.typhoon.mvp.contract.XwTyphoonContract;
import dagger.internal.Preconditions;

/**
 * 台风详情页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class DaggerTyphoonDetailComponent {
    private final AppComponent appComponent;
    private final XwTyphoonContract.View view;

    private DaggerTyphoonDetailComponent(AppComponent appComponent, XwTyphoonContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new presenter.
     */
    public void inject(XwTyphoonDetailActivity activity) {
        XwTyphoonDetailPresenter presenter = new XwTyphoonDetailPresenter(view);
        // These fields are set after construction, so the presenter must not use them inside its
        // constructor.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mRepositoryManager = appComponent.repositoryManager();
        // The presenter reaches the activity only through this members-injector call.
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private XwTyphoonContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws here, not later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view is stored unchecked; null is accepted.
         */
        public Builder view(XwTyphoonContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerTyphoonDetailComponent build() {
            // Throws if appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTyphoonDetailComponent(appComponent, view);
        }
    }
}
