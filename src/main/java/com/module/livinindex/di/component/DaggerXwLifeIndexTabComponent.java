/*
 * Builds the list activity's presenter in the form Dagger would produce. Builder collects an
 * XwLifeIndexTabModule and an AppComponent, and build() refuses to go on if either is unset.
 * inject() then creates a new model and presenter on each call and stores the presenter in the
 * activity. The repository manager and RxErrorHandler come from the AppComponent; the view and the
 * typed model come from the module.
 */
package com.module.livinindex.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.livinindex.activity.XwLifeIndexTabActivity;
import com.module.livinindex.di.module.XwLifeIndexTabModule;
import com.module.livinindex.model.XwLifeIndexTabModel;
import com.module.livinindex.presenter.XwLifeIndexTabPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for XwLifeIndexTabComponent (written by hand in the generated form): builds the
 * page's model and presenter from the AppComponent's objects and XwLifeIndexTabModule's view.
 */
@DaggerGenerated
public final class DaggerXwLifeIndexTabComponent implements XwLifeIndexTabComponent {
  private final AppComponent appComponent;

  private final XwLifeIndexTabModule xwLifeIndexTabModule;

  private DaggerXwLifeIndexTabComponent(XwLifeIndexTabModule xwLifeIndexTabModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.xwLifeIndexTabModule = xwLifeIndexTabModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each call makes a fresh model and presenter. provideModel hands the
   * model back as the contract type the presenter expects.
   */
  private XwLifeIndexTabPresenter presenter() {
    XwLifeIndexTabModel model = new XwLifeIndexTabModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    XwLifeIndexTabPresenter instance = new XwLifeIndexTabPresenter(xwLifeIndexTabModule.provideModel(model), xwLifeIndexTabModule.provideView());
    // The presenter declares this field lateinit, so it must be set here before any request.
    // Without it, the first request would throw UninitializedPropertyAccessException.
    instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return instance;
  }

  @Override
  public void inject(XwLifeIndexTabActivity activity) {
    BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter());
  }

  public static final class Builder {
    private XwLifeIndexTabModule xwLifeIndexTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder xwLifeIndexTabModule(XwLifeIndexTabModule xwLifeIndexTabModule) {
      // Null is rejected at once with a NullPointerException.
      this.xwLifeIndexTabModule = Preconditions.checkNotNull(xwLifeIndexTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public XwLifeIndexTabComponent build() {
      // If a setter was never called, its field is still null and this throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(xwLifeIndexTabModule, XwLifeIndexTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerXwLifeIndexTabComponent(xwLifeIndexTabModule, appComponent);
    }
  }
}
