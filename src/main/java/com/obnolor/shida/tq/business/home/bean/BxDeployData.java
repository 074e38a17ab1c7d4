/*
 * Holds one deployable entry, made of a title, an icon URL and a target URL, that Gson fills from
 * JSON and that Android components can pass to each other as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order, title then iconUrl then targetUrl, or values
 * end up in the wrong fields after unparceling.
 */
package com.obnolor.shida.tq.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BxDeployData implements Parcelable {
    /**
     * Gson fills this from the JSON key "name", not "title".
     */
    @SerializedName(value = "name")
    private String title;
    /**
     * With no annotation, Gson maps this from the key "iconUrl".
     */
    private String iconUrl;
    /**
     * Filled from the JSON key "url".
     */
    @SerializedName(value = "url")
    private String targetUrl;

    /**
     * Lets an empty instance be built and filled by setters or by Gson, alongside the Parcel
     * constructor.
     */
    public BxDeployData() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(targetUrl);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so a new field must be added at the
     * same position in both methods.
     */
    public BxDeployData(Parcel source) {
        title=source.readString();
        iconUrl=source.readString();
        targetUrl=source.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public  static final Parcelable.Creator<BxDeployData> CREATOR = new Parcelable.Creator<BxDeployData>() {
        @Override
        public BxDeployData createFromParcel(Parcel source) {
            return new BxDeployData(source);
        }
        @Override
        public BxDeployData[] newArray(int size) {
            return new BxDeployData[size];
        }
    };
}
