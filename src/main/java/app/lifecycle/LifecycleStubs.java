/*
 * Static hooks, one per lifecycle event, each taking a listener and a possibly null activity and
 * doing nothing with either; the suppressions silence the unused-parameter warnings.
 */
package app.lifecycle;

import android.app.Activity;

import com.zalrilor.libary.lifecyler.TsLifecycleListener;

import org.jetbrains.annotations.Nullable;

/**
 * {@link TsLifecycleListener} 各回调的空实现。
 */
public final class LifecycleStubs {

  /**
   * ForegroundTracker dispatches straight to its listeners and does not route events through these
   * hooks.
   */
  @SuppressWarnings({"UnusedParameters"})
  public static void notifyStarted(TsLifecycleListener listener, @Nullable Activity activity) {
  }

  @SuppressWarnings({"UnusedParameters"})
  public static void notifyStopped(TsLifecycleListener listener, @Nullable Activity activity) {
  }

  @SuppressWarnings({"UnusedParameters"})
  public static void notifyPaused(TsLifecycleListener listener, @Nullable Activity activity) {
  }

  @SuppressWarnings({"UnusedParameters"})
  public static void notifyResumed(TsLifecycleListener listener, @Nullable Activity activity) {
  }

  @SuppressWarnings({"UnusedParameters"})
  public static void notifySaveState(TsLifecycleListener listener, @Nullable Activity activity) {
  }
}
