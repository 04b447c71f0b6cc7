/*
 * Builds the detail activity's presenter in the form Dagger would produce. The Builder needs both
 * an XwLifeindexDetailModule and an AppComponent before build() returns a component. Each inject()
 * call creates a new model from the app's repository manager. It wraps that model and the module's
 * view in a new presenter, sets the app's RxErrorHandler on it, and stores the presenter in the
 * activity.
 */
package com.module.livinindex.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.livinindex.activity.XwLifeindexDetailActivity;
import com.module.livinindex.di.module.XwLifeindexDetailModule;
import com.module.livinindex.model.XwLifeindexDetailModel;
import com.module.livinindex.presenter.XwLifeindexDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for XwLifeindexDetailComponent (written by hand in the generated form): builds the
 * page's model and presenter from the AppComponent's objects and XwLifeindexDetailModule's view.
 */
@DaggerGenerated
public final class DaggerXwLifeindexDetailComponent implements XwLifeindexDetailComponent {
  private final AppComponent appComponent;

  private final XwLifeindexDetailModule xwLifeindexDetailModule;

  private DaggerXwLifeindexDetailComponent(XwLifeindexDetailModule xwLifeindexDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.xwLifeindexDetailModule = xwLifeindexDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is kept between calls, so injecting twice gives two separate presenters and models.
   */
  private XwLifeindexDetailPresenter presenter() {
    XwLifeindexDetailModel model = new XwLifeindexDetailModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    XwLifeindexDetailPresenter instance = new XwLifeindexDetailPresenter(xwLifeindexDetailModule.provideModel(model), xwLifeindexDetailModule.provideView());
    // Must run before the presenter makes a request, because mErrorHandler is lateinit and is
    // passed to every subscriber it creates.
    instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return instance;
  }

  @Override
  public void inject(XwLifeindexDetailActivity activity) {
    // The presenter goes into the activity's mPresenter field through the injector of its base
    // activity class.
    BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter());
  }

  public static final class Builder {
    private XwLifeindexDetailModule xwLifeindexDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder xwLifeindexDetailModule(XwLifeindexDetailModule xwLifeindexDetailModule) {
      // Null fails here with a NullPointerException rather than later in build().
      this.xwLifeindexDetailModule = Preconditions.checkNotNull(xwLifeindexDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the two requirements was never set.
     */
    public XwLifeindexDetailComponent build() {
      Preconditions.checkBuilderRequirement(xwLifeindexDetailModule, XwLifeindexDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwLifeindexDetailComponent(xwLifeindexDetailModule, appComponent);
    }
  }
}
