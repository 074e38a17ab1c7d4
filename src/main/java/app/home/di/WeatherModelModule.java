package app.home.di;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorModel;

import weather.contract.HomeContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModelModule {

    /**
     * Any injection of HomeContract.HomeModel receives ObnoLorModel, which must itself be
     * injectable.
     */
    @Binds
    public abstract HomeContract.HomeModel bindWeatherModel(ObnoLorModel model);

}
