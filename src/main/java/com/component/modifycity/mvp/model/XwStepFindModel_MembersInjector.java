/*
 * Assigns the Gson and Application fields of an XwStepFindModel that has already been built.
 * injectMembers pulls one value from each stored provider and passes it to a static setter.
 * XwStepFindModel_Factory reuses those same setters right after construction, so both creation
 * paths assign the fields identically.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class XwStepFindModel_MembersInjector implements MembersInjector<XwStepFindModel> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public XwStepFindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XwStepFindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XwStepFindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XwStepFindModel instance) {
    // Gson is assigned first, then Application. Each provider is queried once per call, and
    // calling this again on the same instance overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.XwStepFindModel.mGson")
  public static void injectMGson(XwStepFindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.XwStepFindModel.mApplication")
  public static void injectMApplication(XwStepFindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
