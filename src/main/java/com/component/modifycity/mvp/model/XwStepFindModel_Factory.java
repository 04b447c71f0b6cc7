/*
 * Creates XwStepFindModel objects. The constructor receives a repository manager, then the static
 * setters of XwStepFindModel_MembersInjector assign the Gson and Application fields. The three
 * providers are stored when the factory is built and queried again on every get, so each call
 * yields a newly constructed and injected model.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class XwStepFindModel_Factory implements Factory<XwStepFindModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public XwStepFindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XwStepFindModel get() {
    // Construction has to come before field assignment because the setters write into this
    // instance. Until both of the next lines run, mGson and mApplication are unset.
    XwStepFindModel instance = newInstance(repositoryManagerProvider.get());
    XwStepFindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XwStepFindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XwStepFindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XwStepFindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This performs only the constructor step. A caller using it directly must inject mGson and
   * mApplication separately, or those fields remain at their defaults.
   */
  public static XwStepFindModel newInstance(IRepositoryManager repositoryManager) {
    return new XwStepFindModel(repositoryManager);
  }
}
