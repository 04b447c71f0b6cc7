/*
 * Fills a XwStepFindPresenter's mErrorHandler field with an RxErrorHandler. create wraps the
 * provider, and injectMembers takes a value from it and passes it to the static
 * injectMErrorHandler, which assigns the field directly. That assignment only compiles because the
 * field is visible from this package.
 */
package com.component.modifycity.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwStepFindPresenter_MembersInjector implements MembersInjector<XwStepFindPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public XwStepFindPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<XwStepFindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new XwStepFindPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(XwStepFindPresenter instance) {
    // The provider is asked again for each instance injected, so its binding decides whether
    // presenters share one handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwStepFindPresenter.mErrorHandler")
  public static void injectMErrorHandler(XwStepFindPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
