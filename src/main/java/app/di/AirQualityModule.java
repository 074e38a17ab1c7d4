/*
 * Dagger module that binds the WeatherModel interface of the air-quality contract to its concrete
 * fragment model, so injection sites asking for the interface receive that class.
 */
package app.di;

import app.weather.airquality.AirQualityContract;

import com.obnolor.shida.tq.business.airquality.mvp.model.BxAirQutalityFragmentModel;

import dagger.Binds;
import dagger.Module;

/**
 * 空气质量
 */
@Module
public abstract class AirQualityModule {

    @Binds
    public abstract AirQualityContract.WeatherModel bindAirQualityModel(BxAirQutalityFragmentModel model);

}
