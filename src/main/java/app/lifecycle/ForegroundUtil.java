/*
 * Static shortcuts onto the shared ForegroundTracker. The state queries throw
 * IllegalStateException if init has not run yet, while addListener initialises the tracker first.
 */
package app.lifecycle;

import android.app.Application;

import com.zalrilor.libary.lifecyler.TsLifecycleListener;

import java.util.List;

/**
 * {@link ForegroundTracker} 的静态便捷方法。
 */
public class ForegroundUtil {
  public ForegroundUtil() { }

  public static boolean isBackground() {
    return ForegroundTracker.getInstance().isBackground();
  }

  /**
   * 调用 {@link ForegroundTracker#isForeground()}。
   */
  public static boolean isForeground() {
    return ForegroundTracker.getInstance().isForeground();
  }

  /**
   * 初始化 {@link ForegroundTracker} 并注册监听器。
   */
  public static void addListener(Application app, TsLifecycleListener listener) {
    ForegroundTracker.init(app);
    // Adding the same listener twice registers it twice, because the list allows duplicates.
    ForegroundTracker.getInstance().addListener(listener);
  }

  public static void setIgnoredActivities(List<Class> ignoredActivities){
      ForegroundTracker.setIgnoredActivities(ignoredActivities);
  }
}
