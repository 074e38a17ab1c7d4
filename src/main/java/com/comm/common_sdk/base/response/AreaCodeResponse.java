/*
 * Holds an area code and its parent area code and passes them through a Parcel, writing and
 * reading the two strings in the same order.
 */
package com.comm.common_sdk.base.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaCodeResponse implements Parcelable {

    public String areaCode;
    public String parentAreaCode;

    public AreaCodeResponse() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, areaCode first and then
        // parentAreaCode; changing one side alone swaps the values on read.
        dest.writeString(this.areaCode);
        dest.writeString(this.parentAreaCode);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a field written as null reads back
     * as null.
     */
    public AreaCodeResponse(Parcel in) {
        this.areaCode = in.readString();
        this.parentAreaCode = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild instances through the Parcel
     * constructor, including arrays through newArray.
     */
    public static final Creator<AreaCodeResponse> CREATOR = new Creator<AreaCodeResponse>() {
        @Override
        public AreaCodeResponse createFromParcel(Parcel source) {
            return new AreaCodeResponse(source);
        }

        @Override
        public AreaCodeResponse[] newArray(int size) {
            return new AreaCodeResponse[size];
        }
    };
}
