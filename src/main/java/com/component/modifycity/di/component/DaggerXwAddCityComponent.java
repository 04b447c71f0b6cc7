/*
 * Builds the add-city screen's dependency graph and gives the screen its presenter. A caller gets
 * a Builder, passes it the app-wide AppComponent and, optionally, the screen's view, then calls
 * build(). The constructor runs initialize, which chains providers so the presenter factory reads
 * the repository manager, error handler, app manager and application from AppComponent whenever it
 * is asked. inject(activity) is how a screen receives its presenter. Every call produces a fresh
 * presenter and a fresh model, because neither provider is wrapped in DoubleCheck.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.XwAddCityContract;
import com.component.modifycity.mvp.model.XwAddCityModel_Factory;
import com.component.modifycity.mvp.presenter.XwAddCityPresenter;
import com.component.modifycity.mvp.presenter.XwAddCityPresenter_Factory;
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerXwAddCityComponent implements XwAddCityComponent {
  public final DaggerXwAddCityComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<Application> applicationProvider;
  public Provider<XwAddCityContract.Model> modelProvider;

  public Provider<XwAddCityContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<XwAddCityPresenter> xwAddCityPresenterProvider;

  public DaggerXwAddCityComponent(AppComponent appComponentParam, XwAddCityContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static XwAddCityComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final XwAddCityContract.View viewParam) {
    // The provider fields are filled in dependency order. Each factory keeps the provider objects
    // it receives at create time, so moving a create call above the line that assigns one of its
    // inputs would hand that factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = (Provider) XwAddCityModel_Factory.create(repositoryManagerProvider);
    // createNullable lets the Builder leave the view unset. The presenter is then built with a
    // null view instead of failing here.
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This factory takes five providers, in exactly the order of
    // XwAddCityPresenter_Factory.create. A change to the presenter's injected constructor or
    // fields changes this list.
    this.xwAddCityPresenterProvider = XwAddCityPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void inject(XwAddCityActivity activity) {
    injectXwAddCityActivity(activity);
  }

  @CanIgnoreReturnValue
  public final XwAddCityActivity injectXwAddCityActivity(XwAddCityActivity instance) {
    BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(instance, xwAddCityPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements XwAddCityComponent.Builder {
    public AppComponent appComponent;

    public XwAddCityContract.View view;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent is rejected here with a NullPointerException as soon as it is set.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(XwAddCityContract.View viewParam) {
      // There is no null check here, since the view binding is declared nullable.
      this.view = viewParam;
      return this;
    }

    @Override
    public XwAddCityComponent build() {
      // Throws IllegalStateException when appComponent() was never called. The view is not
      // required.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwAddCityComponent(appComponent, view);
    }
  }

  // Forwards to AppComponent on every get() and caches nothing, so AppComponent alone decides
  // whether the same instance comes back.
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null. A
      // missing app-level object therefore shows up when a presenter is built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same forwarding and null check, for the handler given to the presenter's subscribers.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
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
}
