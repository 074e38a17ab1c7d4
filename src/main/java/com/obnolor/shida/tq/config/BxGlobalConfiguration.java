/*
 * Plugs one app-lifecycle delegate into the framework's ConfigModule hook; the option, activity
 * and fragment callbacks are left empty, so nothing else is configured here.
 */
package com.obnolor.shida.tq.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obnolor.shida.tq.app.BxAppLifecyclesImpl;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class BxGlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Appends rather than replaces, so delegates other modules put in the same list are kept;
        // each call adds a new instance.
        lifecycles.add(new BxAppLifecyclesImpl());
    }
}
