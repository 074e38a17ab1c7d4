/*
 * Fragment-scoped Dagger component that depends on AppComponent, uses BxHotNewsModule and injects
 * BxHotNewsFragment; its builder needs the view and the AppComponent before build.
 */
package app.weather.di;

import app.mvp.contract.MvpContract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.module.weathernews.mvp.di.module.BxHotNewsModule;
import com.module.weathernews.mvp.ui.fragment.BxHotNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BxHotNewsModule.class)
public interface HotNewsComponent {
    void inject(BxHotNewsFragment fragment);

    @Component.Builder
    interface HotNewsComponentBuilder{

        /**
         * BindsInstance puts the given view itself into this graph for injection.
         */
        @BindsInstance
        HotNewsComponentBuilder bindInstance(MvpContract.ContractView view);

        /**
         * Supplies the parent component that provides the app-wide dependencies.
         */
        HotNewsComponentBuilder appComponent(AppComponent appComponent);

        HotNewsComponent build();

    }
}
