/*
 * Keeps one process-wide foreground flag, created lazily through getInstance and starting as true.
 * setForeground updates the flag only while action still equals Intent.ACTION_USER_PRESENT. Each
 * accepted value is forwarded to BxDPPlugin.INSTANCE.setForegrounding with a fixed label.
 * isForeground reads the flag, which is volatile so readers on other threads see the latest write.
 */
package app.foreground;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obnolor.shida.main.utils.BxDPPlugin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listener.ForegroundListener;
import util.UtilHandler;

/**
 * 插屏广告帮助类
 */
public class ForegroundHelper implements UtilHandler.Callback{

    public static final String TAG = "InteractionAdHelper";

    public volatile static ForegroundHelper instance;

    public static List<String> entries = new ArrayList<>();

    public volatile boolean foreground;

    public ForegroundListener listener;

    public final WeakReference<Activity> activityRef;

    public String action = Intent.ACTION_USER_PRESENT;

    public ForegroundHelper() {
        this.foreground = true;
        this.activityRef = null;
    }

    public static ForegroundHelper getInstance() {
        try {
            // Double-checked locking: the unsynchronized null check skips the lock once the
            // instance exists. The second check inside the lock stops two racing threads from each
            // building one, and volatile makes the finished object visible to other threads.
            if (instance == null) {
                synchronized (ForegroundHelper.class) {
                    if (instance == null) {
                        instance = new ForegroundHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }
    public String getAction() {
        return action;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }
    public void setForeground(boolean foreground) {
        if (!TextUtils.equals(this.action, Intent.ACTION_USER_PRESENT)) return;
        this.foreground = foreground;
        BxDPPlugin.INSTANCE.setForegrounding(this.foreground,"Application 生命周期");
    }

    @Override
    public void handleMsg(Message msg) {

    }

    public void onActivityResumed(@NonNull Activity activity) {

    }
}
