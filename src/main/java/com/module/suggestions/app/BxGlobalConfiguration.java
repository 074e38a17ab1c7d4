/*
 * Acts as a ConfigModule for the jess.arms framework, and injectAppLifecycle is its only non-empty
 * hook: it registers one BxAppLifecyclesImpl in the application lifecycle list. The option builder
 * and the activity and fragment lifecycle lists are left untouched.
 */
package com.module.suggestions.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class BxGlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * Appends rather than replaces, so lifecycles already placed in the same list by other modules
     * stay in place. Each call adds a new instance.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppDelegate.Lifecycle 的集合，可以在 App 的生命周期中注入一些操作
      lifecycles.add(new BxAppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
