/*
 * Dagger component that injects the weather graphic page. It draws on AppComponent's bindings and
 * on ObnoLorGraphicModule, and its builder binds the page's view so the presenter can receive it.
 */
package com.module.meteorogram.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.module.meteorogram.activity.BxWeatherGraphicActivity;
import com.module.meteorogram.di.module.ObnoLorGraphicModule;
import com.module.meteorogram.mvp.contract.BxWeatherGraphicContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component of the weather graphic page; the view may be left out (null).
 */
@ActivityScope
@Component(modules = ObnoLorGraphicModule.class, dependencies = AppComponent.class)
public interface ObnoLorGraphicComponent {
  void inject(BxWeatherGraphicActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    @BindsInstance
    Builder view(BxWeatherGraphicContract.View view);

    ObnoLorGraphicComponent build();
  }
}
