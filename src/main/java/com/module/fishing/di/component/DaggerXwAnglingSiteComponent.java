/*
 * Builds the angling-site page's presenter by hand. The Builder takes the page module and the app
 * component and checks that both are set. Each inject call then creates a model from the app's
 * repository manager and a presenter from the module's model and view, adds the app's error
 * handler, and hands the presenter to the activity.
 */
package com.module.fishing.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.fishing.mvp.ui.activity.XwAnglingSiteActivity;
import com.module.fortyfivedays.di.module.XwAnglingSiteModule;
import com.module.fortyfivedays.mvp.model.XwAnglingSiteModel;
import com.module.fortyfivedays.mvp.presenter.XwAnglingSitePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for XwAnglingSiteComponent (written by hand in the generated form): builds
 * the page's model and presenter from the AppComponent's objects and XwAnglingSiteModule's view.
 */
@DaggerGenerated
public final class DaggerXwAnglingSiteComponent implements XwAnglingSiteComponent {
  private final AppComponent appComponent;

  private final XwAnglingSiteModule xwAnglingSiteModule;

  private DaggerXwAnglingSiteComponent(XwAnglingSiteModule xwAnglingSiteModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.xwAnglingSiteModule = xwAnglingSiteModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private XwAnglingSitePresenter xwAnglingSitePresenter() {
    // checkNotNullFromComponent throws if the app component gives a null repository manager.
    XwAnglingSiteModel model = new XwAnglingSiteModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    XwAnglingSitePresenter instance = new XwAnglingSitePresenter(xwAnglingSiteModule.provideMainModel(model), xwAnglingSiteModule.provideMainView());
    // The error handler is assigned after construction, so the presenter's constructor cannot use
    // it yet.
    instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return instance;
  }

  @Override
  public void inject(XwAnglingSiteActivity activity) {
    // Each inject builds a new model and presenter rather than reusing earlier ones.
    BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, xwAnglingSitePresenter());
  }

  public static final class Builder {
    private XwAnglingSiteModule xwAnglingSiteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder xwAnglingSiteModule(XwAnglingSiteModule xwAnglingSiteModule) {
      // A null module is rejected here with a NullPointerException.
      this.xwAnglingSiteModule = Preconditions.checkNotNull(xwAnglingSiteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public XwAnglingSiteComponent build() {
      // build throws IllegalStateException when either setter was never called.
      Preconditions.checkBuilderRequirement(xwAnglingSiteModule, XwAnglingSiteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwAnglingSiteComponent(xwAnglingSiteModule, appComponent);
    }
  }
}
