/*
 * Builds the step-by-step tab's dependency graph and injects its presenter into
 * XwStepFindFragment. build() needs an AppComponent; the view may be left null. initialize feeds
 * AppComponent's repository manager, Gson and Application into a memoized model provider, so
 * presenters made by one component share one model. Every inject call asks the unscoped presenter
 * factory for a new presenter, combining that model with the view and RxErrorHandler.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.XwStepFindContract;
import com.component.modifycity.mvp.model.XwStepFindModel_Factory;
import com.component.modifycity.mvp.presenter.XwStepFindPresenter;
import com.component.modifycity.mvp.presenter.XwStepFindPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.XwStepFindFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerXwStepFindComponent implements XwStepFindComponent {
  public final DaggerXwStepFindComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;
  public Provider<XwStepFindContract.Model> modelProvider;

  public Provider<XwStepFindContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<XwStepFindPresenter> xwStepFindPresenterProvider;

  public DaggerXwStepFindComponent(AppComponent appComponentParam, XwStepFindContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static XwStepFindComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final XwStepFindContract.View viewParam) {
    // The model factory's three inputs are assigned before its create call, because the factory
    // keeps the provider references it is given.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model a per-component single instance, created on the first get() even
    // under concurrent calls. The raw cast only changes the provider's declared type.
    this.modelProvider = (Provider) DoubleCheck.provider(XwStepFindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The argument order must match XwStepFindPresenter_Factory.create: model, view, then error
    // handler.
    this.xwStepFindPresenterProvider = XwStepFindPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  @Override
  public void inject(XwStepFindFragment fragment) {
    injectXwStepFindFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final XwStepFindFragment injectXwStepFindFragment(XwStepFindFragment instance) {
    // A new presenter per call. Injecting twice swaps the fragment's mPresenter, but both
    // presenters use the same model.
    BaseFragment_MembersInjector.injectMPresenter(instance, xwStepFindPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements XwStepFindComponent.Builder {
    public AppComponent appComponent;

    public XwStepFindContract.View view;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent throws a NullPointerException here.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(XwStepFindContract.View viewParam) {
      this.view = viewParam;
      return this;
    }

    @Override
    public XwStepFindComponent build() {
      // Without an AppComponent this throws IllegalStateException. The view may stay null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwStepFindComponent(appComponent, view);
    }
  }

  // Forwarding providers hold only the AppComponent, ask it on every get(), and throw
  // NullPointerException on a null result.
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

  public static final class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Asked only once per component, because the model that needs it is cached.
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
}
