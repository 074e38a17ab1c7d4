/*
 * Carries one feedback submission through a Parcel: message text, phone number, image URL, device
 * model, version and maker, screen resolution, position info, network type and a parent id.
 * writeToParcel writes nine strings and then the int. The Parcel constructor reads them back in
 * exactly the same order, and CREATOR calls that constructor to rebuild an instance. parentId is 0
 * unless set.
 */
package com.obnolor.shida.main.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 反馈内容实体
 * </pre>
 */
public class BxFeedBackBean implements Parcelable {

    public BxFeedBackBean() {
    }

    /**
     * The read order must match writeToParcel field for field; changing one side alone shifts
     * every later value into the wrong field.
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

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getMachineVersion() {
        return machineVersion;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getNetworkType() {
        return networkType;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    private String content;
    private String imgUrl;
    private String machineType;
    private String machineVersion;
    private String manufacture;
    private String networkType;
    private String phoneNumber;
    private String positionInfo;
    private String resolvingPower;
    /**
     * Stays 0 when no parent id is set; it is written and read as a plain int.
     */
    private int parentId = 0;

    /**
     * Android uses this to rebuild instances and arrays from a Parcel, via the Parcel constructor.
     */
    public static final Parcelable.Creator<BxFeedBackBean> CREATOR = new Parcelable.Creator<BxFeedBackBean>() {
        @Override
        public BxFeedBackBean createFromParcel(Parcel source) {
            return new BxFeedBackBean(source);
        }

        @Override
        public BxFeedBackBean[] newArray(int size) {
            return new BxFeedBackBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, which differs from the field declaration order, is the contract the Parcel
        // constructor reads back.
        dest.writeString(this.content);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.imgUrl);
        dest.writeString(this.machineVersion);
        dest.writeString(this.manufacture);
        dest.writeString(this.machineType);
        dest.writeString(this.resolvingPower);
        dest.writeString(this.positionInfo);
        dest.writeString(this.networkType);
        dest.writeInt(parentId);
    }
}
