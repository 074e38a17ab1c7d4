/*
 * Dagger members injector that writes the gson and application fields of an ObnoLorHomeModel as
 * plain field stores. injectMembers pulls one value from each provider and passes it to the static
 * setters. WeatherHomeModelFactory also calls these setters right after construction, so both
 * paths fill the fields the same way.
 */
package app.di.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the Gson and Application fields of a ObnoLorHomeModel that has already been constructed.
 */
@DaggerGenerated
public final class WeatherHomeModelMembersInjector implements MembersInjector<ObnoLorHomeModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherHomeModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ObnoLorHomeModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherHomeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ObnoLorHomeModel instance) {
    // Gson is set before Application, and each provider is queried again on every call, so any
    // sharing of instances depends on the providers.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. That field lives in
   * another package, so it must stay public for this assignment to compile.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel.gson")
  public static void injectGson(ObnoLorHomeModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel.application")
  public static void injectApplication(ObnoLorHomeModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
