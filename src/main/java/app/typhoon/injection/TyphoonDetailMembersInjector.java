/*
 * Dagger-generated injector that sets the gson and application fields of a BxTyphoonDetailModel.
 * injectMembers asks each provider for a value on every call and writes it through the static
 * helpers. The model factory also calls those helpers right after construction.
 */
package app.typhoon.injection;

import android.app.Application;

import com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TyphoonDetailMembersInjector implements MembersInjector<BxTyphoonDetailModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public TyphoonDetailMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BxTyphoonDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TyphoonDetailMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BxTyphoonDetailModel instance) {
    // Gson is set before the application. Whether get returns a new or shared object depends on
    // the provider's binding.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the target field so Dagger can match this helper to it.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel.gson")
  public static void injectGson(BxTyphoonDetailModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel.application")
  public static void injectApplication(BxTyphoonDetailModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
