/*
 * Hands out one lazily created, shared ViewHelper; attachView forwards its arguments unchanged to
 * bindView.
 */
package app.weather.helper;

import android.view.ViewGroup;

public class ViewHelper {
    public static volatile ViewHelper instance;

    public static ViewHelper getInstance() {
        // The volatile field plus a second null check inside the lock yields a single instance
        // under concurrent first calls.
        if (instance == null) {
            synchronized (ViewHelper.class) {
                if (instance == null) {
                    instance = new ViewHelper();
                }
            }
        }
        return instance;
    }

    public void attachView(ViewGroup viewGroup, final String currentCity) {

        bindView(viewGroup, currentCity);
    }


    public void bindView(ViewGroup viewGroup, final String currentCity) {

    }
}
