/*
 * Wires the 15-day detail screen with plain constructor calls. The Builder collects a required
 * AppComponent and an optional view, and build() fixes both. Each inject() call then puts together
 * a new model and presenter from the AppComponent's shared services and stores the presenter in
 * the fragment.
 */
package core.app.main.business.detail.di.component;

import com.alviria.mach.business.weatherdetail.mvp.model.XwWeatherDetailModel;
import com.alviria.mach.business.weatherdetail.mvp.presenter.XwWeatherDetailPresenter;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

import modules.weather.app.business.detail.mvp.contract.WeatherDetailContract;

/**
 * 15日详情页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class DaggerWeatherDetailComponent {
    private final AppComponent appComponent;
    /**
     * Goes unchanged into every presenter made here; null is allowed, since the builder does not
     * check it.
     */
    private final WeatherDetailContract.Display view;

    private DaggerWeatherDetailComponent(AppComponent appComponent, WeatherDetailContract.Display view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies are assigned to fields after construction, so neither the model's constructor
     * nor the presenter's constructor can read them yet.
     */
    public void inject(XwWeather15DetailFragment fragment) {
        XwWeatherDetailModel model = new XwWeatherDetailModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        XwWeatherDetailPresenter presenter = new XwWeatherDetailPresenter(model, view);
        presenter.rxErrorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        // The presenter reaches the fragment only once all its fields are set.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherDetailContract.Display view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WeatherDetailContract.Display view) {
            this.view = view;
            return this;
        }

        public DaggerWeatherDetailComponent build() {
            // Throws IllegalStateException when appComponent() was never called; a null passed to
            // it has already failed in checkNotNull.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWeatherDetailComponent(appComponent, view);
        }
    }
}
