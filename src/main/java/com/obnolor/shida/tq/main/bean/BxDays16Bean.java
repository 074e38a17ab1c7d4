/*
 * Carries a list of daily weather entries, which Gson parses from the JSON key "dayInfos", plus a
 * rain figure and high and low temperature strings. It moves these through an Android Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same order: day list, rain
 * int, max, min.
 */
package com.obnolor.shida.tq.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BxDays16Bean implements Serializable, Parcelable {

    /**
     * Gson fills this from "dayInfos"; the field name itself is not used as the JSON key.
     */
    @SerializedName("dayInfos")
    public List<D45WeatherX> days;

    private int rainInfo;


    private String tempMax;
    private String tempMin;

    public int getRainInfo() {
        return rainInfo;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setRainInfo(int rainInfo) {
        this.rainInfo = rainInfo;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public BxDays16Bean() {
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the constructor, always
     * replacing days with a new list and discarding any previous one.
     */
    public void readFromParcel(Parcel in) {
        this.days = new ArrayList<>();
        // Entries are read with D45WeatherX's class loader so their type can be resolved when
        // unparcelling.
        in.readList(this.days, D45WeatherX.class.getClassLoader());
        this.rainInfo = in.readInt();
        this.tempMax = in.readString();
        this.tempMin = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match both read paths, the constructor and readFromParcel, field for
        // field.
        dest.writeList(this.days);
        dest.writeInt(this.rainInfo);
        dest.writeString(this.tempMax);
        dest.writeString(this.tempMin);
    }

    public BxDays16Bean(Parcel in) {
        this.days = new ArrayList<>();
        in.readList(this.days, D45WeatherX.class.getClassLoader());
        this.rainInfo = in.readInt();
        this.tempMax = in.readString();
        this.tempMin = in.readString();
    }

    public static final Creator<BxDays16Bean> CREATOR = new Creator<BxDays16Bean>() {
        @Override
        public BxDays16Bean createFromParcel(Parcel source) {
            return new BxDays16Bean(source);
        }

        @Override
        public BxDays16Bean[] newArray(int size) {
            return new BxDays16Bean[size];
        }
    };
}
