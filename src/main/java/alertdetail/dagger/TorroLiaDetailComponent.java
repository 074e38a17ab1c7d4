/*
 * Declares the activity-scoped Dagger component that injects BxTorroLiaDetailActivity, using
 * AlertWarnDetailModule and depending on AppComponent for shared services.
 */
package alertdetail.dagger;

import com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity.BxTorroLiaDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.contract.WeatherWarningContract;
import dagger.BindsInstance;
import dagger.Component;
import detailmodule.AlertWarnDetailModule;

@ActivityScope
@Component(modules = AlertWarnDetailModule.class, dependencies = AppComponent.class)
public interface TorroLiaDetailComponent {
    void inject(BxTorroLiaDetailActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the supplied view itself injectable into the graph.
         */
        @BindsInstance
        Builder view(WeatherWarningContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        TorroLiaDetailComponent build();

    }
}
