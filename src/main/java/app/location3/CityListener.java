/*
 * Listener for a city lookup: a nullable failure message, a nullable city result, and a finish
 * notice.
 */
package app.location3;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import org.jetbrains.annotations.Nullable;

public interface CityListener {
    void onFail(@Nullable String error);

    void onSuccess(@Nullable OsLocationCityInfo cityInfo);

    void onFinish();
}
