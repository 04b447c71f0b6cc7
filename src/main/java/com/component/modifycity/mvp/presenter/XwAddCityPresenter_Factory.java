/*
 * Creates XwAddCityPresenter objects. The presenter is constructed from a model and a view, both
 * taken from providers. Then XwAddCityPresenter_MembersInjector's static setters assign the error
 * handler, the app manager and the Application. All five providers are kept for the factory's
 * lifetime and queried again on every get.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.XwAddCityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class XwAddCityPresenter_Factory implements Factory<XwAddCityPresenter> {
  /**
   * The model and view providers feed the constructor, while the remaining three providers feed
   * field setters after construction.
   */
  public final Provider<XwAddCityContract.Model> modelProvider;

  public final Provider<XwAddCityContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public final Provider<Application> mApplicationProvider;

  public XwAddCityPresenter_Factory(
      Provider<XwAddCityContract.Model> modelProvider,
      Provider<XwAddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XwAddCityPresenter get() {
    // The providers are asked in a fixed order: model, view, error handler, app manager,
    // Application. The presenter exists but lacks its three injected fields until the setters
    // below have run.
    XwAddCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XwAddCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    XwAddCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    XwAddCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers in a new factory. No provider is queried until get is called.
   */
  public static XwAddCityPresenter_Factory create(
      Provider<XwAddCityContract.Model> modelProvider,
      Provider<XwAddCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new XwAddCityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider);
  }

  /**
   * Constructor-only path. A presenter built this way has no error handler, app manager or
   * Application until the members injector is applied to it.
   */
  public static XwAddCityPresenter newInstance(
      XwAddCityContract.Model model, XwAddCityContract.View rootView) {
    return new XwAddCityPresenter(model, rootView);
  }
}
