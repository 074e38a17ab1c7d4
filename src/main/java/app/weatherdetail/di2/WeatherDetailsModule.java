package app.weatherdetail.di2;

import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.model.BxWeatherdetailsModel;

import contract.WeatherDetailContract;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherDetailsModule {
    /**
     * Any request for the day page's WeatherDetailModel is satisfied with BxWeatherdetailsModel.
     */
    @Binds
    public abstract WeatherDetailContract.WeatherDetailModel bindDetailsModel(BxWeatherdetailsModel model);
}
