/*
 * Holds one feedback submission (text, phone number, image address, device details, location and
 * network type) in mutable fields and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor handle the same ten fields in the same order, and
 * CREATOR rebuilds an instance through that constructor.
 */
package com.obnolor.shida.tq.business.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class BxFeedBackBean implements Parcelable {

    private String content;
    private String phoneNumber;
    //图片地址
    private String imgUrl;

    //机器版本
    private String machineVersion;
    //生产厂商
    private String manufacture;
    //机器型号
    private String machineType;
    //手机分辨率
    private String resolvingPower;
    //地理位置
    private String positionInfo;
    //网络方式
    private String networkType;
    /**
     * Stays 0 unless setParentId is called, and a Parcel round trip keeps whatever value was set.
     */
    private int parentId = 0;//默认 0

    public String getManufacture() {
        return manufacture;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public String getContent() {
        return content;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMachineVersion() {
        return machineVersion;
    }

    public int getParentId() {
        return parentId;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public BxFeedBackBean() {
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String or an int, so no special objects such as file
        // descriptors need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // writeString accepts null, so fields that were never set come back as null.
        dest.writeString(this.content);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.imgUrl);
        dest.writeString(this.machineVersion);
        dest.writeString(this.manufacture);
        dest.writeString(this.machineType);
        dest.writeString(this.resolvingPower);
        dest.writeString(this.positionInfo);
        dest.writeString(this.networkType);
        // The only int is written last, so the reader must also read it last with readInt.
        dest.writeInt(this.parentId);
    }

    /**
     * Reads the values back in the order they were written; swapping two lines, or adding a field
     * on only one side, shifts every later value into the wrong field.
     */
    public BxFeedBackBean(Parcel in) {
        this.content = in.readString();
        this.phoneNumber = in.readString();
        this.imgUrl = in.readString();
        this.machineVersion = in.readString();
        this.manufacture = in.readString();
        this.machineType = in.readString();
        this.resolvingPower = in.readString();
        this.positionInfo = in.readString();
        this.networkType = in.readString();
        this.parentId = in.readInt();
    }

    /**
     * Required by Parcelable: the platform finds this static field by name to unmarshal single
     * instances and to allocate typed arrays through newArray.
     */
    public static final Creator<BxFeedBackBean> CREATOR = new Creator<BxFeedBackBean>() {
        @Override
        public BxFeedBackBean createFromParcel(Parcel source) {
            return new BxFeedBackBean(source);
        }

        @Override
        public BxFeedBackBean[] newArray(int size) {
            return new BxFeedBackBean[size];
        }
    };
}
