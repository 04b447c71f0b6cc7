/*
 * A hand-written component in Dagger's generated style that builds the home fragment's presenter
 * from an AppComponent and the fragment's view. initialize() sets up two providers. The model
 * provider is wrapped in DoubleCheck, so a single XwWeatherHomeModel is built lazily and shared.
 * The presenter provider makes a new XwWeatherHomePresenter on every get(). inject() calls that
 * provider once and stores the result in the fragment's mPresenter. The Builder collects the
 * AppComponent, which is required, and the view, which is not checked, before build().
 */
package lib.weather.core.home.mvp.di.component;

import com.alviria.mach.main.fragment.mvp.model.XwWeatherHomeModel;
import com.alviria.mach.main.fragment.mvp.presenter.XwWeatherHomePresenter;
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwHomeMainFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import weather.app.core.main.fragment.mvp.contract.WeatherHomeContract;

/**
 * The home pager's Dagger component (written in the generated style): the fragment gets an
 * XwWeatherHomePresenter on an XwWeatherHomeModel, with the app's Gson, Application, error handler,
 * image loader and activity manager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeComponent {
  public Provider<XwWeatherHomeModel> modelProvider;

  public Provider<XwWeatherHomePresenter> presenterProvider;

  public HomeComponent(AppComponent appComponentParam, WeatherHomeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final WeatherHomeContract.View viewParam) {
    // DoubleCheck memoizes the lambda, so the repository manager is read and the model built only
    // on the first get(). Every later presenter reuses that model.
    this.modelProvider = DoubleCheck.provider(() -> {
      // Fails if the AppComponent hands back a null repository manager.
      XwWeatherHomeModel model = new XwWeatherHomeModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
      model.gson = appComponentParam.gson();
      model.application = appComponentParam.application();
      return model;
    });
    this.presenterProvider = () -> {
      // This provider is not memoized, so each inject() gets a presenter of its own, bound to the
      // view captured when the component was built.
      XwWeatherHomePresenter presenter = new XwWeatherHomePresenter(modelProvider.get(), viewParam);
      presenter.errorHandler = appComponentParam.rxErrorHandler();
      presenter.application = appComponentParam.application();
      presenter.imageLoader = appComponentParam.imageLoader();
      presenter.appManager = appComponentParam.appManager();
      return presenter;
    };
  }

  public void inject(XwHomeMainFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    public AppComponent appComponent;

    public WeatherHomeContract.View view;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public Builder fragment(WeatherHomeContract.View viewParam) {
      this.view = viewParam;
      return this;
    }

    public HomeComponent build() {
      // Fails when appComponent() was never called on the builder; a missing view is passed on as
      // null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponent(appComponent, view);
    }
  }
}
