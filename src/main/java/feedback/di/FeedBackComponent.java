/*
 * Declares the activity-scoped component that injects the feedback activity, taking its view
 * through the builder and shared objects from AppComponent.
 */
package feedback.di;

import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import modules.FeedBackModule;
import contract.FeedBackContract;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {

    //向页面注入Presenter
    void inject(BxFeedBackActivity activity);


    @Component.Builder
    interface Builder {

        //绑定View实例
        @BindsInstance
        Builder view(FeedBackContract.FeedBackView view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
