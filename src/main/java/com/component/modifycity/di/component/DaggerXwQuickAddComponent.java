/*
 * Builds the quick-add tab's dependency graph and injects its presenter into XwQuickAddFragment.
 * The Builder takes the required AppComponent and an optional view. initialize wraps
 * AppComponent's repository manager, Gson and Application in forwarding providers, feeds them to
 * the model factory, and joins model, view and RxErrorHandler in the presenter factory. The model
 * provider is memoized, so one component instance shares a single model across every presenter it
 * creates. Each inject call still builds a new presenter.
 */
package com.component.modifycity.di.component;

import android.app.Application;

import com.component.modifycity.mvp.contract.XwQuickAddContract;
import com.component.modifycity.mvp.model.XwQuickAddModel_Factory;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter_Factory;
import com.component.modifycity.mvp.ui.fragment.XwQuickAddFragment;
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
public final class DaggerXwQuickAddComponent implements XwQuickAddComponent {
  public final DaggerXwQuickAddComponent self = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;
  public Provider<XwQuickAddContract.Model> modelProvider;

  public Provider<XwQuickAddContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<XwQuickAddPresenter> xwQuickAddPresenterProvider;

  public DaggerXwQuickAddComponent(AppComponent appComponentParam, XwQuickAddContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static XwQuickAddComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppComponent appComponentParam,
      final XwQuickAddContract.View viewParam) {
    // The three inputs of the model factory are assigned first. XwQuickAddModel_Factory.create
    // keeps the references it receives, so they must already be set.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model it creates and returns it on later get() calls, locking
    // so that concurrent first calls still create only one. The raw cast gives the concrete
    // model's provider the contract type.
    this.modelProvider = (Provider) DoubleCheck.provider(XwQuickAddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.createNullable(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Only model, view and error handler are passed here, matching XwQuickAddPresenter's
    // constructor plus its injected mErrorHandler field.
    this.xwQuickAddPresenterProvider = XwQuickAddPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  @Override
  public void inject(XwQuickAddFragment fragment) {
    injectXwQuickAddFragment(fragment);
  }

  @CanIgnoreReturnValue
  public final XwQuickAddFragment injectXwQuickAddFragment(XwQuickAddFragment instance) {
    // Sets the fragment's mPresenter through the base fragment's injector. Each call creates a new
    // presenter over the shared model.
    BaseFragment_MembersInjector.injectMPresenter(instance, xwQuickAddPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements XwQuickAddComponent.Builder {
    public AppComponent appComponent;

    public XwQuickAddContract.View view;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent fails here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(XwQuickAddContract.View viewParam) {
      this.view = viewParam;
      return this;
    }

    @Override
    public XwQuickAddComponent build() {
      // Throws IllegalStateException when no AppComponent was supplied. A missing view is allowed
      // and gives the presenter a null view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwQuickAddComponent(appComponent, view);
    }
  }

  // Like the other nested providers, it holds only the AppComponent, calls it on each get() and
  // throws NullPointerException if the result is null.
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
      // Reached when the cached model is first created, since the model factory is its only
      // consumer here.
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
