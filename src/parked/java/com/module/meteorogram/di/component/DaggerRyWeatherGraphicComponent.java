/*
 * Dagger-built component that wires the weather graphic screen. The builder requires an
 * AppComponent and accepts a view that may be null; the constructor creates every provider once,
 * and inject places a presenter into the activity. App-wide objects are fetched on demand from the
 * AppComponent through small Provider adapters that throw if the component returns null. The model
 * and presenter providers are wrapped in DoubleCheck, so each component instance creates at most
 * one model and one presenter.
 */
package com.module.meteorogram.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.meteorogram.activity.RyWeatherGraphicActivity;
import com.module.meteorogram.mvp.contract.RyWeatherGraphicContract;
import com.module.meteorogram.mvp.model.RyWeatherGraphicModel;
import com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.RyWeatherGraphicModelFactory;
import unnamed.RyWeatherGraphicPresenterFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRyWeatherGraphicComponent implements RyWeatherGraphicComponent {
  public final DaggerRyWeatherGraphicComponent self = this;

  // The provider fields are assigned only in initialize. The repository manager, Gson and
  // application providers feed the model factory; the rest, together with the model, feed the
  // presenter factory.
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<RyWeatherGraphicModel> ryWeatherGraphicModelProvider;

  public Provider<RyWeatherGraphicContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<RyWeatherGraphicPresenter> ryWeatherGraphicPresenterProvider;

  public DaggerRyWeatherGraphicComponent(AppComponent appComponentParam,
      RyWeatherGraphicContract.View viewParam) {

    // The providers stay null until this runs, so inject depends on the constructor having called
    // it.
    initialize(appComponentParam, viewParam);
  }

  public static RyWeatherGraphicComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final RyWeatherGraphicContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so every presenter request from this component
    // reuses the same model.
    this.ryWeatherGraphicModelProvider = DoubleCheck.provider(RyWeatherGraphicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // createNullable accepts a null view, matching Builder.view, which does no null check.
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached too, so repeated inject calls on one component hand the same
    // presenter to each activity.
    this.ryWeatherGraphicPresenterProvider = DoubleCheck.provider(RyWeatherGraphicPresenterFactory.create(ryWeatherGraphicModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RyWeatherGraphicActivity activity) {
    injectRyWeatherGraphicActivity(activity);
  }

  @CanIgnoreReturnValue
  public final RyWeatherGraphicActivity injectRyWeatherGraphicActivity(
      RyWeatherGraphicActivity instance) {
    // Sets the activity's presenter through the base activity's members injector; the presenter is
    // created on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, ryWeatherGraphicPresenterProvider.get());
    return instance;
  }

  // build needs appComponent; the view is optional and defaults to null.
  public static final class Builder implements RyWeatherGraphicComponent.Builder {
    public AppComponent appComponent;

    public RyWeatherGraphicContract.View view;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Rejects a null AppComponent immediately with a NullPointerException, not later at build
      // time.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(RyWeatherGraphicContract.View viewParam) {
      this.view = viewParam;
      return this;
    }

    @Override
    public RyWeatherGraphicComponent build() {
      // Throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRyWeatherGraphicComponent(appComponent, view);
    }
  }

  // Each get calls the AppComponent accessor again without caching, and checkNotNullFromComponent
  // throws NullPointerException if that accessor returns null; the five adapters below follow the
  // same pattern.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  public static final class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class AppManagerProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
