/*
 * Dagger factory that builds an ObnoLorDetailModel. get passes the repository manager to the
 * constructor, then fills the Gson and Application fields through the static helpers of
 * WeatherDetailModelMembersInjector. Every get call takes one value from each of the three
 * providers and returns a new model, so whether an instance is shared depends on the providers or
 * the caller.
 */
package di;

import android.app.Application;

import com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDetailModelFactory implements Factory<ObnoLorDetailModel> {
    public final Provider<IRepositoryManager> managerProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Application> applicationProvider;

    public WeatherDetailModelFactory(Provider<IRepositoryManager> managerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ObnoLorDetailModel get() {
        // Constructor injection has to come first, because the field injection below needs an
        // existing instance.
        ObnoLorDetailModel instance = newInstance(managerProvider.get());
        WeatherDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
        WeatherDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static WeatherDetailModelFactory create(Provider<IRepositoryManager> managerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WeatherDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the constructor argument alone; its Gson and Application fields stay
     * unset until the injector helpers run.
     */
    public static ObnoLorDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ObnoLorDetailModel(repositoryManager);
    }
}
