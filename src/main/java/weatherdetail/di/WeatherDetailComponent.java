/*
 * Dagger component contract for the 15-day detail fragment, fragment-scoped and dependent on
 * AppComponent. Its Builder requires the fragment's WeatherDetailView and the AppComponent before
 * build.
 */
package weatherdetail.di;

import com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity.ObnoLor15DetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.weatherdetail.di.WeatherDetailModule;
import dagger.BindsInstance;
import dagger.Component;
import weatherdetail.contract.WeatherDetailContract;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = WeatherDetailModule.class
)
public interface WeatherDetailComponent {
  void inject(ObnoLor15DetailFragment fragment);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder module(WeatherDetailContract.WeatherDetailView view);

    /**
     * Supplies the AppComponent that this component declares as a dependency, from which the
     * app-wide objects are read.
     */
    Builder appComponent(AppComponent appComponent);

    WeatherDetailComponent build();
  }
}
