/*
 * Sets the gson and application fields on a BxAirQutalityFragmentModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters.
 * AirQualityModelFactory calls those same setters directly after constructing a model. The setters
 * write the fields directly, so those fields must stay reachable from this package under the names
 * given in the annotations.
 */
package app.di.airquality;

import android.app.Application;

import com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirQualityModelMembersInjector implements MembersInjector<BxAirQutalityFragmentModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AirQualityModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BxAirQutalityFragmentModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AirQualityModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BxAirQutalityFragmentModel instance) {
    // Gson is set before Application, matching the factory's order. Neither setter reads the other
    // field, so swapping them would not change the result.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name, so renaming the field in the
   * model means this string and the assignment below must change together.
   */
  @InjectedFieldSignature("com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel.gson")
  public static void injectMGson(BxAirQutalityFragmentModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel.application")
  public static void injectMApplication(BxAirQutalityFragmentModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
