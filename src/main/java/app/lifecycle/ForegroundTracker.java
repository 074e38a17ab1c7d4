/*
 * Tracks whether the app is in the foreground and relays activity lifecycle events to registered
 * TsLifecycleListener instances. init creates one shared instance and registers it with the
 * Application; getInstance throws until that has happened. A resume marks the app foreground at
 * once, while a pause schedules a check 500 ms later on a Handler, so a pause followed quickly by
 * another resume never reports background. The paused and foreground flags are shared between the
 * callbacks and that delayed Runnable, and activities in ignoredActivities are skipped by both
 * pause and resume.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.zalrilor.libary.lifecyler.TsLifecycleListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通过 Activity 的 onResume/onPause 判断应用是否处于前台，
 * 并把生命周期事件分发给已注册的 {@link TsLifecycleListener}。
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
  public static final long TIMEOUT_MS = 500L;
  public static ForegroundTracker instance = null;
  /**
   * Matched with contains, so only exact classes count and a subclass of a listed activity is not
   * ignored.
   */
  public static List<Class> ignoredActivities = new ArrayList<>();
  /**
   * The one outstanding background check; each pause replaces it and each resume cancels it.
   */
  public Runnable pendingCheck;
  public boolean paused = true;
  public boolean foreground = false;
  /**
   * Copy-on-write, so every dispatch loop iterates a snapshot and listeners may add or remove
   * themselves during a callback.
   */
  public List<TsLifecycleListener> listeners = new CopyOnWriteArrayList();
  /**
   * The no-argument Handler binds to the Looper of the thread that builds the tracker, and pending
   * checks run on that thread.
   */
  public Handler handler = new Handler();

  public ForegroundTracker() {

  }
  public static ForegroundTracker getInstance() {
    if(ForegroundTracker.instance == null) {
        throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
    }
    else {
      return ForegroundTracker.instance;
    }
  }
  public static ForegroundTracker getOrInit(Application application) {
    if(ForegroundTracker.instance == null) {
      ForegroundTracker.init(application);
    }
    return ForegroundTracker.instance;
  }
  /**
   * Tracking can start only when getApplicationContext yields an Application; if no instance
   * exists yet, any other context type throws.
   */
  public static ForegroundTracker getOrInitFrom(Context context) {
    if(ForegroundTracker.instance == null) {
      Context appContext = context.getApplicationContext();
      if(appContext instanceof Application) {
        return ForegroundTracker.init(((Application)appContext));
      }
      throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
    }
    else {
      return ForegroundTracker.instance;
    }
  }
  /**
   * Only the first call registers; later calls return the existing instance and ignore their
   * argument.
   */
  public static ForegroundTracker init(Application app) {
    if(ForegroundTracker.instance == null) {
      app.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
    }
    return ForegroundTracker.instance;
  }
  /**
   * Replaces the list's contents rather than the list itself, so the static reference does not
   * change.
   */
  public static void setIgnoredActivities(List<Class> ignoredActivities) {
      ForegroundTracker.ignoredActivities.clear();
      ForegroundTracker.ignoredActivities.addAll(ignoredActivities);
  }
  public void addListener(TsLifecycleListener listener) {
      this.listeners.add(listener);
  }
  /**
   * 应用当前处于后台时返回 {@code true}。
   */
public boolean isBackground() {
    return !this.foreground;
    }
  /**
   * 应用当前处于前台时返回 {@code true}。
   */
public boolean isForeground() {
    return this.foreground;
    }
  /**
   * 注销以前通过 {@link #addListener} 添加的 {@link TsLifecycleListener}。
   */
 public void removeListener(TsLifecycleListener listener) {
    this.listeners.remove(listener);
    }
@Override
public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  // Each listener is called inside its own try, so one failing listener does not stop the rest.
  for(TsLifecycleListener l : this.listeners) {
    try {
      l.onActivityCreated(activity);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
}
@Override
public void onActivityDestroyed(Activity activity) {
  for(TsLifecycleListener l : this.listeners) {
    try {
      l.onActivityDestroyed(activity);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
}
@Override
public void onActivityPaused(Activity activity) {
  final Class currentCls = activity.getClass();
  if (ignoredActivities.contains(currentCls)){
      return;
  }
  // Held weakly so the pending check does not keep a finished activity alive; if the activity is
  // collected first, no background event fires.
  final WeakReference activityRef = new WeakReference(activity);
  this.paused = true;
  // Cancels the earlier check so that only the latest pause is timed.
  if (this.pendingCheck != null) {
      this.handler.removeCallbacks(this.pendingCheck);
  }
  // 延迟 TIMEOUT_MS 后检查，若仍处于暂停状态则视为进入后台
  this.pendingCheck = new Runnable() {
    @Override
    public void run() {
      Activity pausedActivity = (Activity) activityRef.get();
      if (pausedActivity == null) {
          return;
      }
      // Example: A pauses at 0 ms and B resumes at 200 ms, which sets paused to false and removes
      // this Runnable, so nothing fires. With no resume by 500 ms, foreground flips to false once
      // and listeners receive onBecameBackground.
      if (ForegroundTracker.this.foreground && ForegroundTracker.this.paused) {
          ForegroundTracker.this.foreground = false;
          for (TsLifecycleListener t : ForegroundTracker.this.listeners) {
              try {
                  t.onBecameBackground(pausedActivity);
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      }
    }
  };
  this.handler.postDelayed(this.pendingCheck, TIMEOUT_MS);
}
@Override
public void onActivityResumed(Activity activity) {
  Class currentCls = activity.getClass();
  if (ignoredActivities.contains(currentCls)){
      return;
  }
  this.paused = false;
  // Read before foreground is set, so onBecameForeground is sent only for a resume that follows
  // background. That includes the very first resume, because foreground starts false.
  boolean wasBackground = !this.foreground;
  this.foreground = true;
  if (this.pendingCheck != null) {
      this.handler.removeCallbacks(this.pendingCheck);
  }
  if (wasBackground) {
    for (TsLifecycleListener t : this.listeners) {
        try {
            t.onBecameForeground(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  }
}
@Override
public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
for(TsLifecycleListener l : this.listeners) {
  try {
    l.onActivitySaveInstanceState(activity);
  }
  catch(Exception e) {
    e.printStackTrace();
  }
}
}
@Override
public void onActivityStarted(Activity activity) {
  for(TsLifecycleListener l : this.listeners) {
    try {
      l.onActivityStarted(activity);
    }
    catch(Exception e) {e.printStackTrace();
    }
  }
}
@Override
public void onActivityStopped(Activity activity) {
  if (listeners!=null){
    for(TsLifecycleListener l : this.listeners) {
        try {
            l.onActivityStopped(activity);
        }
        catch(Exception e) { e.printStackTrace(); }
    }
  }
}
}
