/*
 * Creates XwChooseCityPresenter objects. The model and view providers feed the constructor, then
 * XwChooseCityPresenter_MembersInjector's static setters assign the app manager and the
 * Application. Unlike the add-city presenter factory, no error handler is injected here. The four
 * providers are stored once and queried again on every get, so each call returns a newly built
 * presenter.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.component.modifycity.mvp.contract.XwChooseCityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class XwChooseCityPresenter_Factory implements Factory<XwChooseCityPresenter> {
  /**
   * Provides the model passed as the presenter's first constructor argument.
   */
  public final Provider<XwChooseCityContract.Model> modelProvider;

  public final Provider<XwChooseCityContract.View> rootViewProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public final Provider<Application> mApplicationProvider;

  public XwChooseCityPresenter_Factory(
      Provider<XwChooseCityContract.Model> modelProvider,
      Provider<XwChooseCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XwChooseCityPresenter get() {
    // Model and view are fetched first because the constructor needs them. The two field setters
    // can only run once the instance exists.
    XwChooseCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    XwChooseCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    XwChooseCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the four providers. They are not called until get runs.
   */
  public static XwChooseCityPresenter_Factory create(
      Provider<XwChooseCityContract.Model> modelProvider,
      Provider<XwChooseCityContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new XwChooseCityPresenter_Factory(
        modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mAppManager and mApplication stay unset unless a caller injects
   * them afterwards.
   */
  public static XwChooseCityPresenter newInstance(
      XwChooseCityContract.Model model, XwChooseCityContract.View rootView) {
    return new XwChooseCityPresenter(model, rootView);
  }
}
