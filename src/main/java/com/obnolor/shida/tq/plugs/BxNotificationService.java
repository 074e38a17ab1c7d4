/*
 * Runs as an Android service that can be both started and bound. Starting it only writes a log
 * line and asks the system to keep the service alive; binding hands out a LocalBinder. The
 * binder's two methods go through the static dispatch helpers to updateNotification and
 * clearNotification on this service instance. Every lifecycle callback writes a log line.
 */
package com.obnolor.shida.tq.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.zalrilor.libary.utils.log.TsLog;

/**
 * <pre>
 *     des  :服务
 * </pre>
 */
public class BxNotificationService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        TsLog.e("", ">>>onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TsLog.e("", ">>>onStartCommand");
        // START_STICKY asks the system to recreate the service after killing it and to call
        // onStartCommand again, possibly with a null intent, which this method does not read.
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        TsLog.e("", ">>>onBind");
        // Each onBind call creates a new binder, and every binder refers back to this same service
        // through BxNotificationService.this.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {

        public void updateNotification(BxRealTimeWeatherBean bxRealTimeWeather) {
            dispatchUpdate(BxNotificationService.this, bxRealTimeWeather);
        }

        public void clearNotification() {
            dispatchCancel(BxNotificationService.this);
        }
    }

    public static void dispatchUpdate(BxNotificationService service, BxRealTimeWeatherBean bxRealTimeWeather) {
        service.updateNotification(bxRealTimeWeather);
    }

    public static void dispatchCancel(BxNotificationService service) {
        service.clearNotification();
    }

    public final void updateNotification(BxRealTimeWeatherBean bxRealTimeWeather){
        TsLog.e("",">>>updateNotification");

    }

    public final void refreshNotification() {



    }


    public final void clearNotification() {



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TsLog.e("", ">>>onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        TsLog.e("", ">>>onTaskRemoved");
    }

}
