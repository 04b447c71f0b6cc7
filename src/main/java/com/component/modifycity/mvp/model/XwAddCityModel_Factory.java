/*
 * Builds XwAddCityModel objects. The factory keeps one provider of the repository manager, asks it
 * for a manager on each get, and passes that manager to the model's constructor. Nothing is set on
 * the model after it is constructed, so the constructor call is the whole job.
 */
package com.component.modifycity.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class XwAddCityModel_Factory implements Factory<XwAddCityModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public XwAddCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public XwAddCityModel get() {
    // Each call constructs a new model and asks the provider for the manager at that moment, so
    // two calls can hand out two different models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static XwAddCityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new XwAddCityModel_Factory(repositoryManagerProvider);
  }

  public static XwAddCityModel newInstance(IRepositoryManager repositoryManager) {
    return new XwAddCityModel(repositoryManager);
  }
}
