/*
 * Connects the inflated layout to BxGaltaRaFragment. The constructor looks up the map view, the
 * location and refresh buttons and the legend image, stores them in the fragment's fields, and
 * routes clicks on both buttons to the fragment's onClick through debouncing listeners. unbind
 * undoes this by nulling the fragment's fields and detaching the listeners, and it may run only
 * once.
 */
package com.obnolor.shida.tq.business.galtara;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.obnolor.shida.R;

public class BxGaltaRaFragment_ViewBinding implements Unbinder {
    
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public BxGaltaRaFragment target;
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View locationView;
    public View refreshView;

    @UiThread
    public BxGaltaRaFragment_ViewBinding(final BxGaltaRaFragment target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.aqi_map_map_view, "field 'mapView'", TextureMapView.class);
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView checks the type, so the layout must contain all four views.
        View viewLocation = Utils.findRequiredView(source, R.id.iv_aqi_map_location, "field 'ivGaltaRaLocation' and method 'onClick'");
        target.ivGaltaRaLocation = Utils.castView(viewLocation, R.id.iv_aqi_map_location, "field 'ivGaltaRaLocation'", ImageView.class);
        locationView = viewLocation;
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewRefresh = Utils.findRequiredView(source, R.id.iv_aqi_map_refresh, "field 'ivGaltaRaRefresh' and method 'onClick'");
        target.ivGaltaRaRefresh = Utils.castView(viewRefresh, R.id.iv_aqi_map_refresh, "field 'ivGaltaRaRefresh'", ImageView.class);
        refreshView = viewRefresh;
        viewRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mImageMapSigns = Utils.findRequiredViewAsType(source, R.id.image_map_signs, "field 'mImageMapSigns'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxGaltaRaFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.ivGaltaRaLocation = null;
        target.ivGaltaRaRefresh = null;
        target.mImageMapSigns = null;

        this.locationView.setOnClickListener(null);
        this.locationView = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
    }
}
