package ads;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad module of the app. No ad SDK is built in: init only records the call, and the list of
 * ad activities that foreground tracking must ignore is empty unless one is added.
 */
public final class AdManager {
    private static volatile AdManager instance;

    private final List<Class> ignoredActivities = new ArrayList<>();
    private Application application;
    private boolean preInitialized = false;
    private boolean enabled = false;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /** Early set-up from BxMainApp, before the protocol is agreed. */
    public void init() {
        preInitialized = true;
    }

    /** Full set-up once the protocol is agreed. */
    public void init(Application application) {
        this.application = application;
        preInitialized = true;
    }

    public boolean isInitialized() {
        return application != null;
    }

    public boolean isPreInitialized() {
        return preInitialized;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addIgnoredActivity(Class activityClass) {
        if (activityClass != null && !ignoredActivities.contains(activityClass)) {
            ignoredActivities.add(activityClass);
        }
    }

    public List<Class> getIgnoredActivities() {
        return ignoredActivities;
    }
}
