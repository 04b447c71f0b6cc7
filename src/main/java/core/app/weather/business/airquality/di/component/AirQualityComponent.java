/*
 * Builds the air quality page's presenter with plain constructor calls. The Builder takes the
 * AppComponent, rejecting null, and the page view without a check, and build() insists that the
 * AppComponent was given. inject() makes a fresh model over the repository manager and a presenter
 * over that model and the view, then hands the presenter to the fragment.
 */
package core.app.weather.business.airquality.di.component;

import com.alviria.mach.business.airquality.mvp.contract.XwAirQualityFragmentContract;
import com.alviria.mach.business.airquality.mvp.model.XwAirQutalityFragmentModel;
import com.alviria.mach.business.airquality.mvp.presenter.XwAirQualityFragmentPresenter;
import com.alviria.mach.business.airquality.mvp.ui.fragment.XwAirQualityFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * 空气质量页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class AirQualityComponent {
    private final AppComponent appComponent;
    /**
     * Kept from build() and passed as it is to each presenter; it can be null.
     */
    private final XwAirQualityFragmentContract.View view;

    private AirQualityComponent(AppComponent appComponent, XwAirQualityFragmentContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Model fields use plain names and presenter fields the m prefix; each is written right after
     * its constructor returns, so the constructors see them unset.
     */
    public void inject(XwAirQualityFragment fragment) {
        XwAirQutalityFragmentModel model = new XwAirQutalityFragmentModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        XwAirQualityFragmentPresenter presenter = new XwAirQualityFragmentPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        // Writes the presenter into the fragment's presenter field, replacing whatever an earlier
        // inject() left there.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private XwAirQualityFragmentContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(XwAirQualityFragmentContract.View view) {
            this.view = view;
            return this;
        }

        public AirQualityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AirQualityComponent(appComponent, view);
        }
    }
}
