package app.weatherdetail.di;

import com.obnolor.shida.tq.business.weatherdetail.mvp.model.ObnoLorDetailModel;

import dagger.Binds;
import dagger.Module;

import weatherdetail.contract.WeatherDetailContract;

@Module
public abstract class WeatherDetailModule {

    /**
     * Any request for WeatherDetailModel is satisfied with the injected ObnoLorDetailModel.
     */
    @Binds
    public abstract WeatherDetailContract.WeatherDetailModel bindDetailModel(ObnoLorDetailModel model);
}
