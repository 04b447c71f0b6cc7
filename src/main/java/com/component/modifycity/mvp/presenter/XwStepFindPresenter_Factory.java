/*
 * Creates XwStepFindPresenter for DaggerXwStepFindComponent. get() takes the model and view from
 * their providers, runs the constructor, then sets mErrorHandler through the members injector.
 * Nothing is cached, so each get() returns a new presenter.
 */
package com.component.modifycity.mvp.presenter;

import com.component.modifycity.mvp.contract.XwStepFindContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwStepFindPresenter_Factory implements Factory<XwStepFindPresenter> {
  public final Provider<XwStepFindContract.Model> modelProvider;

  public final Provider<XwStepFindContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public XwStepFindPresenter_Factory(Provider<XwStepFindContract.Model> modelProvider,
      Provider<XwStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public XwStepFindPresenter get() {
    // Field injection follows construction, so mErrorHandler is still null during the constructor.
    XwStepFindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XwStepFindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static XwStepFindPresenter_Factory create(Provider<XwStepFindContract.Model> modelProvider,
      Provider<XwStepFindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new XwStepFindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without field injection. A caller using it directly must set mErrorHandler itself,
   * as get() does.
   */
  public static XwStepFindPresenter newInstance(XwStepFindContract.Model model,
      XwStepFindContract.View rootView) {
    return new XwStepFindPresenter(model, rootView);
  }
}
