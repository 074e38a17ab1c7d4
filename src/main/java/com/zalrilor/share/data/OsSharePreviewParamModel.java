/*
 * Carries three integers for a share preview, type, width and height, and makes them a Parcelable
 * so they can be passed between Android components.
 */
package com.zalrilor.share.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OsSharePreviewParamModel implements Parcelable {
    public int type;
    public int width;
    public int height;

    public OsSharePreviewParamModel(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel keeps values by position, so this order must match the Parcel constructor. A
        // width of 1080 and height of 1920 written in swapped order would be read back swapped.
        parcel.writeInt(this.type);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    /**
     * Reads in the same order writeToParcel writes: type, then width, then height.
     */
    public OsSharePreviewParamModel(Parcel parcel) {
        this.type = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. The slots of
     * arrays from newArray start as null.
     */
    public static final Creator<OsSharePreviewParamModel> CREATOR = new Parcelable.Creator<OsSharePreviewParamModel>() {

        @Override
        public OsSharePreviewParamModel createFromParcel(Parcel source) {
            return new OsSharePreviewParamModel(source);
        }

        @Override
        public OsSharePreviewParamModel[] newArray(int size) {
            return new OsSharePreviewParamModel[size];
        }
    };
}
