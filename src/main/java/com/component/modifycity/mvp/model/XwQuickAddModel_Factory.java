/*
 * Creates XwQuickAddModel objects in two steps. First the constructor receives a repository
 * manager, then the static setters of XwQuickAddModel_MembersInjector fill the Gson and
 * Application fields. The three providers are stored once and queried again on every get, so each
 * call can pull fresh dependencies.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class XwQuickAddModel_Factory implements Factory<XwQuickAddModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public XwQuickAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public XwQuickAddModel get() {
    // The instance has to exist before its fields can be assigned, which is why construction comes
    // first. The model is incomplete until both setters below have run.
    XwQuickAddModel instance = newInstance(repositoryManagerProvider.get());
    XwQuickAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    XwQuickAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static XwQuickAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new XwQuickAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only calls the constructor. A caller using it directly must set mGson and
   * mApplication itself, for example through XwQuickAddModel_MembersInjector; otherwise those
   * fields stay null.
   */
  public static XwQuickAddModel newInstance(IRepositoryManager repositoryManager) {
    return new XwQuickAddModel(repositoryManager);
  }
}
