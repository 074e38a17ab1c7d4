/*
 * Dagger members injector that writes a Gson and an Application into an existing
 * ObnoLorDetailModel by direct field assignment. injectMembers takes one value from each provider
 * and hands them to the two static methods. WeatherDetailModelFactory also calls those methods
 * after it constructs a model, so both paths set the fields the same way.
 */
package di;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDetailModelMembersInjector implements MembersInjector<ObnoLorDetailModel> {
    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public WeatherDetailModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ObnoLorDetailModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WeatherDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ObnoLorDetailModel instance) {
        // Each call asks the providers again, so an unscoped provider yields new objects for every
        // injected instance.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation records the target field's signature for Dagger. The body assigns the
     * instance's gson field directly, so that field must be accessible from this package.
     */
    @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel.mGson")
    public static void injectMGson(ObnoLorDetailModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel.mApplication")
    public static void injectMApplication(ObnoLorDetailModel instance,
            Application mApplication) {
        instance.application = mApplication;
    }
}
