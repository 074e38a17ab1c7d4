/*
 * Writes Gson and Application into a BxStepFindModel that already exists. The instance form pulls
 * both values from its stored providers inside injectMembers. The static injectMGson and
 * injectMApplication take the values as arguments, and BxStepFindModel_Factory calls these
 * directly instead of creating an injector.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxStepFindModel_MembersInjector implements MembersInjector<BxStepFindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BxStepFindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Returns the injector typed as the interface, so callers depend only on MembersInjector.
  public static MembersInjector<BxStepFindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BxStepFindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is written first, then Application; the two writes are independent of each other.
  @Override
  public void injectMembers(BxStepFindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field straight on the instance, which requires that field to be visible from this
  // package.
  @InjectedFieldSignature("com.component.modifycity.mvp.model.BxStepFindModel.mGson")
  public static void injectMGson(BxStepFindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.BxStepFindModel.mApplication")
  public static void injectMApplication(BxStepFindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
