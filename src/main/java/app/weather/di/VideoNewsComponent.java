/*
 * Fragment-scoped Dagger component that depends on AppComponent, uses BxInFosVideoModule and
 * injects BxVideoNewsFragment; its builder needs the view and the AppComponent before build.
 */
package app.weather.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.mvp.di.module.BxInFosVideoModule;
import com.module.weathernews.mvp.ui.fragment.BxVideoNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BxInFosVideoModule.class)
public interface VideoNewsComponent {
    void inject(BxVideoNewsFragment homeFragment);

    @Component.Builder
    interface VideoNewsComponentBuilder {

        /**
         * BindsInstance exposes this exact view object to the graph.
         */
        @BindsInstance
        VideoNewsComponentBuilder bindView(BxVideosContract.View view);

        /**
         * Supplies the parent component from which the app-wide dependencies are drawn.
         */
        VideoNewsComponentBuilder appComponent(AppComponent appComponent);

        VideoNewsComponent build();

    }
}
