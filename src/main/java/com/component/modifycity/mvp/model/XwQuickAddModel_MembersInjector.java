/*
 * Fills the two public injectable fields of an XwQuickAddModel that already exists. injectMembers
 * takes a Gson and an Application from the stored providers and hands each to a static setter.
 * XwQuickAddModel_Factory calls the same static setters, so both ways of building a model assign
 * these fields through the same code.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class XwQuickAddModel_MembersInjector implements MembersInjector<XwQuickAddModel> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public XwQuickAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<XwQuickAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new XwQuickAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(XwQuickAddModel instance) {
    // Gson is assigned before Application. Each provider is asked once per call, so injecting the
    // same instance again replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.XwQuickAddModel.mGson")
  public static void injectMGson(XwQuickAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.XwQuickAddModel.mApplication")
  public static void injectMApplication(XwQuickAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
