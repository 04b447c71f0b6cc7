/*
 * Sets the three field-injected dependencies of an XwAddCityPresenter that has already been
 * constructed. injectMembers asks each stored provider once and passes the values to static
 * setters, which assign them directly to the presenter's fields. XwAddCityPresenter_Factory calls
 * those same setters right after construction, so both paths fill the fields through one set of
 * assignments.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwAddCityPresenter_MembersInjector implements MembersInjector<XwAddCityPresenter> {
  /**
   * Source of the RxErrorHandler written into the presenter's mErrorHandler field.
   */
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public final Provider<Application> mApplicationProvider;

  public XwAddCityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public static MembersInjector<XwAddCityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new XwAddCityPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XwAddCityPresenter instance) {
    // The fields are assigned in this order: error handler, app manager, Application. Calling this
    // again on the same presenter fetches new values and overwrites all three.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwAddCityPresenter.mErrorHandler")
  public static void injectMErrorHandler(XwAddCityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwAddCityPresenter.mAppManager")
  public static void injectMAppManager(XwAddCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwAddCityPresenter.mApplication")
  public static void injectMApplication(XwAddCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
