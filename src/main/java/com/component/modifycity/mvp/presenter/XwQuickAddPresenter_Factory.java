/*
 * Creates XwQuickAddPresenter for the component. get() pulls the model and view from their
 * providers, calls the constructor, then sets mErrorHandler through the members injector, so every
 * get() yields a new, fully injected presenter.
 */
package com.component.modifycity.mvp.presenter;

import com.component.modifycity.mvp.contract.XwQuickAddContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwQuickAddPresenter_Factory implements Factory<XwQuickAddPresenter> {
  public final Provider<XwQuickAddContract.Model> modelProvider;

  public final Provider<XwQuickAddContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public XwQuickAddPresenter_Factory(Provider<XwQuickAddContract.Model> modelProvider,
      Provider<XwQuickAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public XwQuickAddPresenter get() {
    // mErrorHandler is set only after the constructor returns, so it is null inside the
    // constructor and init blocks.
    XwQuickAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XwQuickAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static XwQuickAddPresenter_Factory create(Provider<XwQuickAddContract.Model> modelProvider,
      Provider<XwQuickAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new XwQuickAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only constructs. Whoever uses newInstance directly must set mErrorHandler, as get() does.
   */
  public static XwQuickAddPresenter newInstance(XwQuickAddContract.Model model,
      XwQuickAddContract.View rootView) {
    return new XwQuickAddPresenter(model, rootView);
  }
}
