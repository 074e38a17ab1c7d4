/*
 * Dagger component, scoped to the fragment, that injects ObnoLorDetailsFragment; the page's view
 * is bound from the builder and AppComponent is a dependency alongside WeatherDetailsModule.
 */
package q3;

import app.weatherdetail.di2.WeatherDetailsModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment.ObnoLorDetailsFragment;

import contract.WeatherDetailContract;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of one day's page of the day-by-day detail. Both builder inputs are required.
 */
@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = WeatherDetailsModule.class
)
public interface FragmentComponent {
  void inject(ObnoLorDetailsFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * The view is bound as an instance, so the module's providers can take it as a parameter
     * without a provides method of their own.
     */
    @BindsInstance
    Builder view(WeatherDetailContract.WeatherDetailView view);

    Builder appComponent(AppComponent appComponent);

    FragmentComponent build();
  }
}
