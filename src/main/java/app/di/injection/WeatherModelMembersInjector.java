/*
 * Dagger members injector that assigns the gson and application fields of an ObnoLorModel
 * directly. injectMembers takes one value from each provider per call and passes it to the static
 * setters. WeatherModelFactory calls those same setters after construction, so both paths end with
 * identical field values.
 */
package app.di.injection;

import android.app.Application;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the Gson and Application fields of a ObnoLorModel that has already been constructed.
 */
@DaggerGenerated
public final class WeatherModelMembersInjector implements MembersInjector<ObnoLorModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ObnoLorModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ObnoLorModel instance) {
    // The order is gson first, then application; a fresh provider lookup happens each time.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes a field declared in another package, so that field must remain public.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel.gson")
  public static void injectGson(ObnoLorModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel.application")
  public static void injectApplication(ObnoLorModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
