/*
 * Callback contract for a city lookup: a start notice, a nullable error message, and a nullable
 * city result.
 */
package app.location3;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import org.jetbrains.annotations.Nullable;

public interface CityCallback {
    void onStart();

    void onError(@Nullable String error);

    void onCitySuccess(@Nullable OsLocationCityInfo cityInfo);
}
