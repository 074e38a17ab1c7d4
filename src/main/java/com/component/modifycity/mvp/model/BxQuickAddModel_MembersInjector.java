/*
 * Fills the two injected fields of an existing BxQuickAddModel. injectMembers takes one value from
 * each provider and writes them in order, Gson then Application. The static setters make the same
 * writes with values passed in, and this is how BxQuickAddModel_Factory uses them.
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
public final class BxQuickAddModel_MembersInjector implements MembersInjector<BxQuickAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BxQuickAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BxQuickAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BxQuickAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BxQuickAddModel instance) {
    // Each call to injectMembers asks the providers again, so injecting the same model twice can
    // store different objects, depending on what the providers return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The annotation names the target field; the setter writes the public field directly and does
  // not check for null.
  @InjectedFieldSignature("com.component.modifycity.mvp.model.BxQuickAddModel.mGson")
  public static void injectMGson(BxQuickAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.component.modifycity.mvp.model.BxQuickAddModel.mApplication")
  public static void injectMApplication(BxQuickAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
