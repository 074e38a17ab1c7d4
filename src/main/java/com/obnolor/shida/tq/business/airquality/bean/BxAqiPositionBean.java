/*
 * Holds one station and flattens it into a Parcel and back again. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order, because a Parcel stores values
 * without names.
 */
package com.obnolor.shida.tq.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One air monitoring station (list of member aqiPosition, key aqi_station): its name, address,
 * AQI, coordinates and distance in km from the place asked. Parcelable, so the station list can
 * travel to the map screen.
 */
public class BxAqiPositionBean implements Parcelable {

    private String station;
    private String position;
    private double aqi;
    private String lat;
    private String lon;
    private String distance;

    public BxAqiPositionBean() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Swapping two reads would put
     * every later value into the wrong field.
     */
    protected BxAqiPositionBean(Parcel in) {
        station = in.readString();
        position = in.readString();
        aqi = in.readDouble();
        lat = in.readString();
        lon = in.readString();
        distance = in.readString();
    }

    /**
     * Android rebuilds parcelled beans through this static CREATOR field, and through newArray
     * when a whole array is sent.
     */
    public static final Creator<BxAqiPositionBean> CREATOR = new Creator<BxAqiPositionBean>() {
        @Override
        public BxAqiPositionBean createFromParcel(Parcel in) {
            return new BxAqiPositionBean(in);
        }

        @Override
        public BxAqiPositionBean[] newArray(int size) {
            return new BxAqiPositionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(station);
        dest.writeString(position);
        dest.writeDouble(aqi);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(distance);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No setters exist, so outside this class the fields are filled only by the Parcel constructor
     * or by reflection.
     */
    public String getStation() {
        return station;
    }

    public String getPosition() {
        return position;
    }

    public double getAqi() {
        return aqi;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getDistance() {
        return distance;
    }
}
