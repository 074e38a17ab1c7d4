// Stand-in for MVPArms (com.jess.arms) BaseApplication: loads the manifest's ConfigModules, runs their
// AppLifecycles, registers the activity/fragment callbacks and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {

    private static Application sApplication;

    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    /** The application, once attachBaseContext has run; null before. */
    public static Context getContext() {
        return sApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        if (mModules == null) {
            mModules = new ManifestParser(base).parse();
            for (ConfigModule module : mModules) {
                module.injectAppLifecycle(base, mAppLifecycles);
                module.injectActivityLifecycle(base, mActivityLifecycles);
            }
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        mAppComponent = new AppComponentImpl(this, builder.build());
        AppManager appManager = mAppComponent.appManager();

        // MVPArms also registers ComponentCallbacks for low-memory and trim-memory events at this
        // point, but this stub registers none.
        registerActivityLifecycleCallbacks(new ActivityLifecycle(appManager, mFragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // MVPArms also unregisters the activity lifecycle callbacks here, but this stub only
        // passes onTerminate on to the AppLifecycles.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in " + BaseApplication.class.getName()
                    + ".onCreate(); it was asked for before that ran");
        }
        return mAppComponent;
    }
}
