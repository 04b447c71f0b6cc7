/*
 * Builds the air-quality map page's model and presenter by hand from the AppComponent and the page
 * view, then puts the presenter into the activity. The Builder must receive an AppComponent before
 * build.
 */
package app.weather.main.business.aqimap.di.component;

import com.alviria.mach.business.aqimap.mvp.model.XwAqiMapModel;
import com.alviria.mach.business.aqimap.mvp.presenter.XwAqiMapPresenter;
import com.alviria.mach.business.aqimap.mvp.ui.activity.XwAqiMapActivity;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.weather.main.business.aqimap.mvp.contract.AqiMapContract;
import dagger.internal.Preconditions;

/**
 * 空气质量地图页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class AqiMapComponent {
    private final AppComponent appComponent;
    private final AqiMapContract.View view;

    private AqiMapComponent(AppComponent appComponent, AqiMapContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each inject creates a new model and presenter; their fields are filled directly from the
     * AppComponent before the presenter is handed to the activity.
     */
    public void inject(XwAqiMapActivity activity) {
        XwAqiMapModel model = new XwAqiMapModel(appComponent.repositoryManager());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        XwAqiMapPresenter presenter = new XwAqiMapPresenter(model, view);
        presenter.rxErrorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AqiMapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here at once with a NullPointerException, instead of at
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AqiMapContract.View view) {
            // The view is not checked, so a component built without one passes null to the
            // presenter.
            this.view = view;
            return this;
        }

        public AqiMapComponent build() {
            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AqiMapComponent(appComponent, view);
        }
    }
}
