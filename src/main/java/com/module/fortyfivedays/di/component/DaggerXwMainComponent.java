/*
 * Wires the 45-day activity. Builder collects an XwMainModule and an AppComponent, and build
 * checks that both were given. Each inject call builds a new XwMainModel and XwMainPresenter from
 * AppComponent's objects and the module's view, then sets the presenter on the activity through
 * BaseBusinessPresenterActivity_MembersInjector. The component keeps only the module and
 * AppComponent, so no model or presenter is shared between calls.
 */
package com.module.fortyfivedays.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.fortyfivedays.di.module.XwMainModule;
import com.module.fortyfivedays.mvp.model.XwMainModel;
import com.module.fortyfivedays.mvp.presenter.XwMainPresenter;
import com.module.fortyfivedays.mvp.ui.activity.XwFortyFiveDaysActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for XwMainComponent (written by hand in the generated form): builds the
 * page's model and presenter from the AppComponent's objects and XwMainModule's view, and hands the
 * presenter to the activity.
 */
@DaggerGenerated
public final class DaggerXwMainComponent implements XwMainComponent {
  private final AppComponent appComponent;

  private final XwMainModule xwMainModule;

  private DaggerXwMainComponent(XwMainModule xwMainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.xwMainModule = xwMainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private XwMainModel xwMainModel() {
    // The constructor is called first, then the lateinit fields are filled.
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for any
    // of them.
    XwMainModel instance = new XwMainModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    instance.mGson = Preconditions.checkNotNullFromComponent(appComponent.gson());
    instance.mApplication = Preconditions.checkNotNullFromComponent(appComponent.application());
    return instance;
  }

  private XwMainPresenter xwMainPresenter() {
    // The new model passes through provideMainModel. The view is whatever the module was built
    // with, so the module must be constructed with the activity that is later injected.
    XwMainPresenter instance = new XwMainPresenter(xwMainModule.provideMainModel(xwMainModel()), xwMainModule.provideMainView());
    instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    instance.mApplication = Preconditions.checkNotNullFromComponent(appComponent.application());
    instance.mAppManager = Preconditions.checkNotNullFromComponent(appComponent.appManager());
    instance.mImageLoader = Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    // All four lateinit fields are set here; using any of them on a presenter not made by this
    // method throws UninitializedPropertyAccessException.
    return instance;
  }

  @Override
  public void inject(XwFortyFiveDaysActivity activity) {
    BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, xwMainPresenter());
  }

  public static final class Builder {
    private XwMainModule xwMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder xwMainModule(XwMainModule xwMainModule) {
      // A null module fails at this setter with NullPointerException rather than later in build.
      this.xwMainModule = Preconditions.checkNotNull(xwMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public XwMainComponent build() {
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(xwMainModule, XwMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwMainComponent(xwMainModule, appComponent);
    }
  }
}
