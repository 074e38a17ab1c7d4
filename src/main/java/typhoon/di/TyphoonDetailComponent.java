/*
 * Declares the activity-scoped Dagger component for the typhoon detail screen, which depends on
 * AppComponent for app-wide objects and uses TyphoonDetailModule. Its builder binds the view
 * instance directly, and both the view and AppComponent must be supplied before build.
 */
package typhoon.di;

import app.typhoon.mvp.TyphoonContract;
import com.obnolor.shida.tq.business.typhoon.mvp.ui.activity.BxTyphoonDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import typhoon.modules.TyphoonDetailModule;

@ActivityScope
@Component(modules = TyphoonDetailModule.class, dependencies = AppComponent.class)
public interface TyphoonDetailComponent {

    void inject(BxTyphoonDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TyphoonContract.TyphoonDetailView view);

        Builder appComponent(AppComponent appComponent);

        TyphoonDetailComponent build();
    }

}
