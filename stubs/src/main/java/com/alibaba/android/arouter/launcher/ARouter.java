// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter): routes by the project's checked-in tables, no dex scanning.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Route tables: see {@link RouteTables} (found on the class path in package
 * com.alibaba.android.arouter.routes). build(path).navigation(...) resolves the path in the
 * group named by its first segment and then:
 * ACTIVITY - starts it with an Intent carrying the postcard's extras, flags and action
 * (FLAG_ACTIVITY_NEW_TASK added when the context is not an Activity; startActivityForResult
 * when a request code >= 0 is given to an Activity), returns null;
 * FRAGMENT - returns a new instance with the extras as arguments;
 * PROVIDER - returns the provider, created once per class and init(context)'ed.
 * navigation(Class) finds a provider by its interface name in the Providers tables.
 * An unknown path or provider is logged and gives null.
 */
public final class ARouter {
    private static final String TAG = RouteTables.TAG;
    private static volatile ARouter instance;
    private static volatile Context appContext;

    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private volatile RouteTables tables;

    private ARouter() {
    }

    /**
     * Keeps the application context and loads the Root and Providers tables; later calls with the
     * same application do nothing. Another application (a new start of the app in the same JVM,
     * as each Robolectric test is) replaces it, and the providers made for the old one are dropped.
     */
    public static synchronized void init(Application application) {
        if (application != null) {
            Context context = application.getApplicationContext() != null
                    ? application.getApplicationContext() : application;
            if (appContext != context) {
                if (appContext != null) {
                    synchronized (getInstance().providers) {
                        getInstance().providers.clear();
                    }
                }
                appContext = context;
            }
        }
        getInstance().tables();
    }

    public static ARouter getInstance() {
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    private RouteTables tables() {
        if (tables == null) {
            synchronized (this) {
                if (tables == null) {
                    tables = new RouteTables(ARouter.class.getClassLoader());
                }
            }
        }
        return tables;
    }

    /** A postcard for the path; its group is the path's first segment ("/main/x" -> "main"). */
    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter: path is empty");
        }
        return new Postcard(path, groupOf(path));
    }

    public Postcard build(String path, String group) {
        return new Postcard(path, group);
    }

    static String groupOf(String path) {
        if (!path.startsWith("/")) {
            throw new IllegalArgumentException("ARouter: path must start with '/': " + path);
        }
        int end = path.indexOf('/', 1);
        if (end < 0) {
            throw new IllegalArgumentException("ARouter: path needs a group segment: " + path);
        }
        return path.substring(1, end);
    }

    /** The provider registered for this interface (or class) in the Providers tables, or null. */
    public <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = tables().findProvider(service.getName());
        if (meta == null) {
            Log.w(TAG, "no provider for " + service.getName() + " in the ARouter$$Providers$$ tables");
            return null;
        }
        Postcard postcard = new Postcard(meta.getPath(), meta.getGroup());
        complete(postcard, meta);
        return service.cast(postcard.getProvider());
    }

    /** Used by {@link Postcard#navigation}. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        RouteMeta meta = tables().find(postcard.getPath(), postcard.getGroup());
        if (meta == null) {
            Log.w(TAG, "no route matched " + postcard.getPath());
            return null;
        }
        Context ctx = context != null ? context : applicationContext();
        if (appContext == null && ctx != null) {
            appContext = ctx.getApplicationContext();
        }
        complete(postcard, meta);
        switch (postcard.getType()) {
            case ACTIVITY:
                startActivity(ctx, postcard, requestCode);
                return null;
            case PROVIDER:
                return postcard.getProvider();
            case FRAGMENT:
                return newFragment(postcard);
            default:
                return null;
        }
    }

    private void complete(Postcard postcard, RouteMeta meta) {
        postcard.setType(meta.getType());
        postcard.setDestination(meta.getDestination());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());
        postcard.setParamsType(meta.getParamsType());
        if (meta.getType() == RouteType.PROVIDER) {
            postcard.setProvider(provider(meta.getDestination()));
        }
    }

    private IProvider provider(Class<?> destination) {
        synchronized (providers) {
            IProvider p = providers.get(destination);
            if (p == null) {
                try {
                    p = (IProvider) destination.getConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("ARouter: cannot create provider " + destination.getName(), e);
                }
                providers.put(destination, p);
                p.init(applicationContext());
            }
            return p;
        }
    }

    private static Object newFragment(Postcard postcard) {
        try {
            Object fragment = postcard.getDestination().getConstructor().newInstance();
            if (fragment instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
            } else if (fragment instanceof android.app.Fragment) {
                ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
            }
            return fragment;
        } catch (Exception e) {
            Log.e(TAG, "cannot create fragment " + postcard.getDestination(), e);
            return null;
        }
    }

    private static void startActivity(Context context, Postcard postcard, int requestCode) {
        if (context == null) {
            Log.e(TAG, "no context to start " + postcard.getPath());
            return;
        }
        final Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(postcard.getAction())) {
            intent.setAction(postcard.getAction());
        }
        Runnable start = () -> {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    /**
     * Fills the @Autowired fields of an Activity (from its Intent extras), a Fragment (from its
     * arguments) and IProvider-typed @Autowired fields of any object (by path when the
     * annotation names one, else by the field's type).
     */
    public void inject(Object thiz) {
        if (thiz == null) return;
        Bundle extras = null;
        if (thiz instanceof Activity) {
            Intent intent = ((Activity) thiz).getIntent();
            extras = intent == null ? null : intent.getExtras();
        } else if (thiz instanceof androidx.fragment.app.Fragment) {
            extras = ((androidx.fragment.app.Fragment) thiz).getArguments();
        } else if (thiz instanceof android.app.Fragment) {
            extras = ((android.app.Fragment) thiz).getArguments();
        }
        for (Class<?> c = thiz.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) continue;
                String name = TextUtils.isEmpty(autowired.name()) ? field.getName() : autowired.name();
                Object value = null;
                if (IProvider.class.isAssignableFrom(field.getType())) {
                    value = TextUtils.isEmpty(autowired.name())
                            ? navigation(field.getType())
                            : build(autowired.name()).navigation();
                } else if (extras != null && extras.containsKey(name)) {
                    value = extras.get(name);
                }
                if (value == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(thiz, value);
                } catch (Exception e) {
                    Log.w(TAG, "cannot inject " + c.getName() + "." + field.getName() + ": " + e);
                }
            }
        }
    }

    private static Context applicationContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (Exception ignored) {
                // no application yet
            }
        }
        return appContext;
    }
}
