package location;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.zalrilor.libary.utils.TsGZipUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import serviceapi.AreaApi;

/**
 * Names the place at a position for the map screens: reverseGeocode asks the backend for the area
 * at the position (AreaApi.getAreaCode) and hands its name to the listeners the screen registered
 * with observeCityChange. A screen calls register once; its listeners and pending lookups go when
 * it is destroyed.
 */
public final class LocationHelper {

    private static final String TAG = "LocationHelper";

    /** The name of the place looked up. */
    public interface OnCityChangeListener {
        void onCityChange(String cityName);
    }

    private static volatile LocationHelper instance;

    private final Map<Activity, List<OnCityChangeListener>> listeners = new HashMap<>();
    private final Map<Activity, CompositeDisposable> requests = new HashMap<>();

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Starts following the screen: when it is destroyed its listeners are dropped and its pending
     * lookups cancelled.
     */
    public void register(final Activity activity) {
        if (activity == null || listeners.containsKey(activity)) {
            return;
        }
        listeners.put(activity, new ArrayList<>());
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    unregister(activity);
                }
            });
        }
    }

    public void unregister(Activity activity) {
        listeners.remove(activity);
        CompositeDisposable pending = requests.remove(activity);
        if (pending != null) {
            pending.dispose();
        }
    }

    /** The listener gets the place name of each lookup the screen makes. */
    public void observeCityChange(Activity activity, OnCityChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        register(activity);
        listeners.get(activity).add(listener);
    }

    /** Looks up the place at (lon, lat); its name goes to the screen's listeners on the main thread. */
    public void reverseGeocode(final Activity activity, double lon, double lat) {
        if (activity == null || !listeners.containsKey(activity)) {
            return;
        }
        CompositeDisposable pending = requests.get(activity);
        if (pending == null) {
            pending = new CompositeDisposable();
            requests.put(activity, pending);
        }
        AreaApi api = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(AreaApi.class);
        pending.add(api.getAreaCode(String.valueOf(lon), String.valueOf(lat))
                .subscribeOn(Schedulers.io())
                .map(LocationHelper::areaName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> notifyCity(activity, name),
                        error -> TsLog.e(TAG, "reverseGeocode failed: " + error.getMessage())));
    }

    /** The area name of an answer; "" when it has none. */
    static String areaName(BaseResponse<String> response) {
        if (response == null || !response.isSuccess() || TextUtils.isEmpty(response.getData())) {
            return "";
        }
        String json = TsGZipUtils.decompress(response.getData());
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        JsonObject area = JsonParser.parseString(json).getAsJsonObject();
        return area.has("areaName") && !area.get("areaName").isJsonNull() ? area.get("areaName").getAsString() : "";
    }

    private void notifyCity(Activity activity, String name) {
        List<OnCityChangeListener> list = listeners.get(activity);
        if (list == null || TextUtils.isEmpty(name)) {
            return;
        }
        for (OnCityChangeListener l : new ArrayList<>(list)) {
            l.onCityChange(name);
        }
    }
}
