/*
 * Exposes layout calls for a weather page. checkLayoutText returns when the context is null or the
 * city name is empty.
 */
package app.weather.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class WeatherLayoutHelper {

    public void checkLayoutText(Context context, FrameLayout rootView, String cityName) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
    }

    public void reset() {

    }

    public void release() {

    }

}
