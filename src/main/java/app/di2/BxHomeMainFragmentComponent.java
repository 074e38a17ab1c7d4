/*
 * Dagger component definition for BxHomeMainFragment. Its builder needs an AttentionView and an
 * AppComponent before build, and inject then supplies the fragment from HomeModelModule bindings
 * and objects AppComponent exposes.
 */
package app.di2;

import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.home.di.HomeModelModule;
import weather.contract.AttentionContract;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModelModule.class, dependencies = AppComponent.class)
public interface BxHomeMainFragmentComponent {
    void inject(BxHomeMainFragment homeFragment);
    @Component.Builder
    interface Builder{
        /**
         * Binds the given view directly into the graph, so no module has to provide it.
         */
        @BindsInstance
        Builder view(AttentionContract.AttentionView contractModule);
        Builder appComponent(AppComponent appComponent);
        BxHomeMainFragmentComponent build();
    }
}
