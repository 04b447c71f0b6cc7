/*
 * Assigns the app manager and Application fields of an XwChooseCityPresenter that is already
 * built. injectMembers reads each stored provider once and passes the values to static setters,
 * which write straight into the presenter's fields. XwChooseCityPresenter_Factory calls the same
 * setters after construction, so factory-built and separately injected presenters get these fields
 * in the same way.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class XwChooseCityPresenter_MembersInjector implements MembersInjector<XwChooseCityPresenter> {
  public final Provider<AppManager> mAppManagerProvider;

  public final Provider<Application> mApplicationProvider;

  public XwChooseCityPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XwChooseCityPresenter> create(
      Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new XwChooseCityPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XwChooseCityPresenter instance) {
    // The app manager is assigned before the Application. Injecting the same presenter again
    // replaces both with newly fetched values.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwChooseCityPresenter.mAppManager")
  public static void injectMAppManager(XwChooseCityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.presenter.XwChooseCityPresenter.mApplication")
  public static void injectMApplication(XwChooseCityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
