package app.home.di;

import com.obnolor.shida.tq.main.fragment.mvp.model.ObnoLorHomeModel;

import weather.contract.AttentionContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModelModule {

    /**
     * Any injection of AttentionContract.AttentionModel receives ObnoLorHomeModel, which must
     * itself be injectable.
     */
    @Binds
    public abstract AttentionContract.AttentionModel bindHomeModel(ObnoLorHomeModel model);

}
