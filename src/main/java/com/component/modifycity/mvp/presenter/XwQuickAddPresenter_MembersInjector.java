/*
 * Sets XwQuickAddPresenter's injected mErrorHandler field on a presenter that already exists.
 * injectMembers asks its provider for a handler on every call. The static injectMErrorHandler is
 * what the presenter factory uses after construction.
 */
package com.component.modifycity.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwQuickAddPresenter_MembersInjector implements MembersInjector<XwQuickAddPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public XwQuickAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<XwQuickAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new XwQuickAddPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(XwQuickAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwQuickAddPresenter.mErrorHandler")
  public static void injectMErrorHandler(XwQuickAddPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works because @JvmField exposes it as a public Java field.
    // A null handler is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }
}
