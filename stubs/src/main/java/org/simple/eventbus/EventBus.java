// Stand-in for AndroidEventBus (org.simple.eventbus) EventBus: register() finds the object's
// @Subscriber methods (its class and superclasses, any visibility, one parameter); post(event[, tag])
// calls each registered method whose tag matches and whose parameter type accepts the event, on the
// thread its ThreadMode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * There are no sticky events here, unlike AndroidEventBus, whose postSticky keeps an event for
 * subscribers that register later with registerSticky.
 */
public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    /**
     * Subscribers are held by strong reference until unregister, while AndroidEventBus
     * subscriptions hold them through weak references.
     */
    private final Map<Object, List<Subscription>> mSubscriptions = new IdentityHashMap<>();
    private Handler mMainHandler;
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EventBus-async");
        thread.setDaemon(true);
        return thread;
    });

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            if (mSubscriptions.containsKey(subscriber)) {
                return;
            }
            mSubscriptions.put(subscriber, findSubscriptions(subscriber));
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            mSubscriptions.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String eventTag = tag == null ? DEFAULT_TAG : tag;
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (List<Subscription> subscriptions : mSubscriptions.values()) {
                for (Subscription subscription : subscriptions) {
                    if (subscription.tag.equals(eventTag) && subscription.eventType.isInstance(event)) {
                        targets.add(subscription);
                    }
                }
            }
        }
        for (Subscription subscription : targets) {
            dispatch(subscription, event);
        }
    }

    private void dispatch(Subscription subscription, Object event) {
        switch (subscription.mode) {
            case POST:
                invoke(subscription, event);
                break;
            case ASYNC:
                mAsyncExecutor.execute(() -> invoke(subscription, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscription, event);
                } else {
                    mainHandler().post(() -> invoke(subscription, event));
                }
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private void invoke(Subscription subscription, Object event) {
        synchronized (mSubscriptions) {
            // Unregistered between post and a delayed delivery: drop it.
            if (!mSubscriptions.containsKey(subscription.subscriber)) {
                return;
            }
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + subscription.method + " failed", e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Log.e(TAG, "cannot call subscriber " + subscription.method, e);
        }
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> subscriptions = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Class<?> clazz = subscriber.getClass();
        while (clazz != null && !isSystemClass(clazz.getName())) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?>[] params = method.getParameterTypes();
                if (annotation == null || params.length != 1) {
                    continue;
                }
                // An override found in a subclass already stands for the superclass method.
                if (!seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, box(params[0]),
                        annotation.tag(), annotation.mode()));
            }
            clazz = clazz.getSuperclass();
        }
        return subscriptions;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
