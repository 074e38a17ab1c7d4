/*
 * Declares the fragment-scoped injector for ObnoLorFragment, with bindings from
 * WeatherModelModule; DaggerObnoLorComponent implements it.
 */
package app.di2;

import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.home.di.WeatherModelModule;
import weather.contract.HomeContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ObnoLorFragment. App-wide objects come from AppComponent.
 */
@FragmentScope
@Component(modules = WeatherModelModule.class, dependencies = AppComponent.class)
public interface ObnoLorFragmentComponent {
    void inject(ObnoLorFragment weatherFragment);
    @Component.Builder
    interface Builder{
        /**
         * The view given here is bound as an instance, and build fails if it or the AppComponent
         * was not supplied.
         */
        @BindsInstance
        Builder view(HomeContract.HomeView contractModule);
        Builder appComponent(AppComponent appComponent);
        ObnoLorFragmentComponent build();
    }
}
