/*
 * The Builder checks that an AppComponent was given, and the constructor runs initialize().
 * initialize() wraps the view in a provider and defines the presenter provider, and inject() pulls
 * a presenter from it into the fragment.
 */
package core.weather.app.main.fragment.di.component;

import com.alviria.mach.main.fragment.mvp.presenter.XwWeatherPresenter;
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwWeatherFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.weather.app.main.fragment.mvp.contract.view.WeatherFragmentView;

/**
 * The weather page's Dagger component (written in the generated style): the page gets its
 * XwWeatherPresenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherFragmentComponentFactory {
  public Provider<WeatherFragmentView> viewProvider;

  public Provider<XwWeatherPresenter> xwWeatherPresenterProvider;

  // Public, so calling it directly skips the builder's AppComponent check.
  public WeatherFragmentComponentFactory(AppComponent appComponentParam, WeatherFragmentView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final WeatherFragmentView viewParam) {
    // createNullable accepts a null view, where InstanceFactory.create would reject it.
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    // Not cached: each get() builds a new XwWeatherPresenter and reads the view provider at that
    // moment.
    this.xwWeatherPresenterProvider = () -> new XwWeatherPresenter(viewProvider.get());
  }

  public void inject(XwWeatherFragment fragment) {
    // Every inject() hands the fragment a presenter of its own.
    BaseFragment_MembersInjector.injectMPresenter(fragment, xwWeatherPresenterProvider.get());
  }

  public static final class Builder {
    public AppComponent appComponent;

    public WeatherFragmentView view;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public Builder view(WeatherFragmentView viewParam) {
      // No null check here: a view that was never given comes out of viewProvider as null.
      this.view = viewParam;
      return this;
    }

    public WeatherFragmentComponentFactory build() {
      // Throws IllegalStateException if appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WeatherFragmentComponentFactory(appComponent, view);
    }
  }
}
