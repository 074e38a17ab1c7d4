/*
 * Turns an inflated weather-list layout into its generated binding class. getDataBinder maps the
 * layout resource ID through layoutIdMap to a small internal constant, checks that the root view's
 * tag is "layout/<name>_0", and builds the matching BindingImpl; layouts outside the five listed
 * here yield null. getLayoutId runs the reverse path, from a tag string to a resource ID through
 * LayoutIds. convertBrIdToString resolves binding-variable IDs through BrIds. collectDependencies
 * returns the mappers of two other modules.
 */
package com.module.weatherlist;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import com.obnolor.shida.R;
import com.module.weatherlist.databinding.BxActivityWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.BxActivityWeatherListTempBindingImpl;
import com.module.weatherlist.databinding.BxFragmentHomeWeatherListBindingImpl;
import com.module.weatherlist.databinding.BxFragmentWeatherListAirBindingImpl;
import com.module.weatherlist.databinding.BxFragmentWeatherListTempBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Binding-variable names keyed by ID; only ID 0, "_all", is present, so every other ID resolves to
 * null.
 */
public static class BrIds {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
        brIdToName.put(0, "_all");
    }
}

public static class LayoutIds {
    /**
     * Maps a root-view tag to its layout resource ID for getLayoutId; each key is the layout name
     * with "layout/" in front and "_0" after it.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(5);

    static {
        layoutTagToId.put("layout/bx_activity_weather_list_air_0", R.layout.bx_activity_weather_list_air);
        layoutTagToId.put("layout/bx_activity_weather_list_temp_0", R.layout.bx_activity_weather_list_temp);
        layoutTagToId.put("layout/bx_fragment_home_weather_list_0", R.layout.bx_fragment_home_weather_list);
        layoutTagToId.put("layout/bx_fragment_weather_list_air_0", R.layout.bx_fragment_weather_list_air);
        layoutTagToId.put("layout/bx_fragment_weather_list_temp_0", R.layout.bx_fragment_weather_list_temp);
    }
}

/**
 * These constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
 * getDataBinder reads 0 as "not a layout of this module". Each value must stay unique because it
 * selects a switch case.
 */
public static final int layoutActivityAir = 1;

public static final int layoutActivityTemp = 2;

public static final int layoutFragmentAir = 4;

public static final int layoutFragmentTemp = 5;

/**
 * The numbers follow the alphabetical order of the layout names, so the home fragment layout takes
 * 3, between the activity and fragment layouts.
 */
public static final int layoutHomeWeatherList = 3;

public static final android.util.SparseIntArray layoutIdMap = new android.util.SparseIntArray(5);

static {
    layoutIdMap.put(R.layout.bx_activity_weather_list_air, layoutActivityAir);
    layoutIdMap.put(R.layout.bx_activity_weather_list_temp, layoutActivityTemp);
    layoutIdMap.put(R.layout.bx_fragment_home_weather_list, layoutHomeWeatherList);
    layoutIdMap.put(R.layout.bx_fragment_weather_list_air, layoutFragmentAir);
    layoutIdMap.put(R.layout.bx_fragment_weather_list_temp, layoutFragmentTemp);
}

@Override
public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Example: a layout ID from another module is absent from layoutIdMap, so this yields 0 and
    // the method falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A known layout whose root has no tag is treated as an error rather than as a null
        // result.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
            case  layoutActivityAir: {
                // The exact tag match confirms that the view was inflated from this layout; a
                // mismatch throws, and the message includes the tag that was received.
                if ("layout/bx_activity_weather_list_air_0".equals(tag)) {
                    return new BxActivityWeatherListAirBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bx_activity_weather_list_air is invalid. Received: " + tag);
            }
            case  layoutActivityTemp: {
                if ("layout/bx_activity_weather_list_temp_0".equals(tag)) {
                    return new BxActivityWeatherListTempBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bx_activity_weather_list_temp is invalid. Received: " + tag);
            }
            case  layoutHomeWeatherList: {
                if ("layout/bx_fragment_home_weather_list_0".equals(tag)) {
                    return new BxFragmentHomeWeatherListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bx_fragment_home_weather_list is invalid. Received: " + tag);
            }
            case  layoutFragmentAir: {
                if ("layout/bx_fragment_weather_list_air_0".equals(tag)) {
                    return new BxFragmentWeatherListAirBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bx_fragment_weather_list_air is invalid. Received: " + tag);
            }
            case  layoutFragmentTemp: {
                if ("layout/bx_fragment_weather_list_temp_0".equals(tag)) {
                    return new BxFragmentWeatherListTempBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bx_fragment_weather_list_temp is invalid. Received: " + tag);
            }
        }
    }
    return null;
}

@Override
public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup. A known
    // layout with an untagged first view throws, and every other path returns null, so no binding
    // is ever built here.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
}

@Override
public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that layoutIdMap uses.
    if (tag == null) {
        return 0;
    }
    Integer tmpVal = LayoutIds.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
}

@Override
public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0.
    String tmpVal = BrIds.brIdToName.get(localId);
    return tmpVal;
}

@Override
public java.util.List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
}
}
