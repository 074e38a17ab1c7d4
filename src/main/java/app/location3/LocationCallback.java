/*
 * Callback for a location lookup that reports either a nullable error message or nullable city
 * info.
 */
package app.location3;

import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import org.jetbrains.annotations.Nullable;

public interface LocationCallback {
    void onLocationFailure(@Nullable String error);

    void onLocationSuccess(@Nullable OsLocationCityInfo locationInfo);
}
