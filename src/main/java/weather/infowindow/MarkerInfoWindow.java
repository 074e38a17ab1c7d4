/*
 * AMap info-window adapter that copies a marker's title and snippet into fields, then inflates a
 * new custom view showing them each time a window is requested.
 */
package weather.infowindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;

public class MarkerInfoWindow implements AMap.InfoWindowAdapter, View.OnClickListener {

    /**
     * Read once from BxMainApp when the adapter is constructed, and used for every inflation.
     */
    public final Context context = BxMainApp.getContext();
    public String snippet;
    public String title;
    public TextView nameView, locationView;

    @Override
    public View getInfoWindow(Marker marker) {
        cacheMarkerInfo(marker);
        return createInfoView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here leaves the contents to AMap; because getInfoWindow always returns an inflated
        // view, that full custom view is what gets shown.
        return null;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public final void cacheMarkerInfo(Marker marker) {
        snippet = marker.getSnippet();
        title = marker.getTitle();
    }

    @NonNull
    public final View createInfoView() {
        View infoView = LayoutInflater.from(context).inflate(R.layout.bx_aqi_infowindow_view, null);
        nameView = infoView.findViewById(R.id.tv_aqi_station_name);
        locationView = infoView.findViewById(R.id.tv_aqi_station_location);
        // An empty or null title or snippet leaves that text view with the layout's default text
        // instead of clearing it.
        if (nameView != null && !TextUtils.isEmpty(title)) {
            nameView.setText(title);
        }
        if (!TextUtils.isEmpty(snippet) && locationView != null) {
            locationView.setText(snippet);
        }
        return infoView;
    }
}
