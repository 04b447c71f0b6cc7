/*
 * Wires one day page of the 15-day detail. A Builder holds the AppComponent, which must be set and
 * non-null, and the page's view, which may be null. inject() then creates a separate model and
 * presenter on every call, fills their m-prefixed fields from the AppComponent and sets the
 * presenter on the fragment.
 */
package core.app.main.business.detail.page.fragment.di.component;

import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.contract.XwWeatherdetailsContract;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.model.XwWeatherdetailsModel;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.presenter.XwWeatherdetailsPresenter;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment.XwWeatherDetailsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * 15日详情单日页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class DaggerXwWeatherdetailsComponent {
    /**
     * Source of the repository manager, Gson, application, error handler, image loader and app
     * manager handed out in inject().
     */
    private final AppComponent appComponent;
    private final XwWeatherdetailsContract.View view;

    private DaggerXwWeatherdetailsComponent(AppComponent appComponent, XwWeatherdetailsContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XwWeatherDetailsFragment fragment) {
        // No instance is reused: two inject() calls give the fragment two unrelated presenters.
        XwWeatherdetailsModel model = new XwWeatherdetailsModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        XwWeatherdetailsPresenter presenter = new XwWeatherdetailsPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private XwWeatherdetailsContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // Fails at once with a NullPointerException on null, rather than later at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(XwWeatherdetailsContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerXwWeatherdetailsComponent build() {
            // An unset appComponent throws IllegalStateException here; only the view may stay
            // null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerXwWeatherdetailsComponent(appComponent, view);
        }
    }
}
