/*
 * Turns one air quality station record into a marker on an AMap. It inflates a marker layout, sets
 * the background from the AQI value and shows that value as a number. Then it renders the view to
 * a bitmap and adds a draggable marker titled with the station name, with the position text as
 * snippet.
 */
package app.map.aqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.comm.common_res.resUtils.WeatherIconUtils;

public class AqiMarkerHelper {


    public static void addAqiMarker(Context context, AMap map, BxAqiPositionBean positionBean) {
        if (context == null) {
            return;
        }
        if (map == null) {
            return;
        }
        if (positionBean == null) {
            return;
        }
        try {
            View markerView = View.inflate(context, R.layout.bx_aqi_view_marker, null);
            //图标和数据
            ImageView aqiBg = markerView.findViewById(R.id.iv_aqi_bg);
            TextView aqiTv = markerView.findViewById(R.id.tv_aqi_value);


            String latStr = positionBean.getLat();
            String lonStr = positionBean.getLon();
            // Missing coordinates skip the record silently; unparsable ones throw
            // NumberFormatException, caught below, so a bad record adds no marker and does not
            // throw to the caller.
            if (TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lonStr)) {
                return;
            }
            double lat = Double.parseDouble(latStr);
            double lon = Double.parseDouble(lonStr);
            LatLng stationLatlng = new LatLng(lat, lon);
            
            aqiBg.setBackgroundResource(WeatherIconUtils.getGaltaRaBgDrawable(positionBean.getAqi()));
            // Concatenating with an empty string makes the argument a String, so setText shows the
            // number as text instead of treating it as a resource id.
            aqiTv.setText("" + WeatherIconUtils.getIntegerValue(positionBean.getAqi()));

            Bitmap bitmap = viewToBitmap(markerView);
            //塞进去
            MarkerOptions mkOp = new MarkerOptions().position(stationLatlng)
                    .title(positionBean.getStation())
                    .snippet(positionBean.getPosition())
                    .draggable(true).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            map.addMarker(mkOp);
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED and size 0 lets the view take its own wrapped size; layout
        // must follow measure so the drawing cache gets those bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
