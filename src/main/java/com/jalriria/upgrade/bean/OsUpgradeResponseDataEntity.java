/*
 * Holds the server's latest-version data as a bean with one getter and one setter per field.
 * Version code and name are strings. The options are ints, and the field comments define only the
 * value 1 as switching an option on.
 */
package com.jalriria.upgrade.bean;

/**
 * 最新版本信息。
 */
public class OsUpgradeResponseDataEntity {

    /**
     * The version code is a String, so a numeric comparison with the installed version needs an
     * explicit parse.
     */
    private String newVersionCode;
    private String newVersionName;
    /** 更新说明 */
    private String changeDesc;
    /** 安装包地址 */
    private String downloadUrl;
    /** 1：强制升级 */
    private int isForceUpdate;
    /** 1：仅 WIFI 下载 */
    private int isOnlyWifi;
    /** 提醒周期（天） */
    private int remindCycle;
    /** 再次提醒周期（天） */
    private int nextRemindCycle;
    /** 1：仅 WIFI 下载时，提示后台下载 */
    private int backDownloadHint;
    /** 1：拒绝后再挽留一次 */
    private int isRetain;
    /** 挽留弹窗的说明 */
    private String retainDesc;

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Returns the raw int, not a boolean; the field comment defines only the value 1.
     */
    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    /** 1 when the package downloads on WIFI only (one getter, so Kotlin's isOnlyWifi is unambiguous). */
    public int isOnlyWifi() {
        return isOnlyWifi;
    }

    public void setOnlyWifi(int isOnlyWifi) {
        this.isOnlyWifi = isOnlyWifi;
    }

    /**
     * Uses the plain get prefix, unlike the is-named accessors isOnlyWifi() and isRetain().
     */
    public int getBackDownloadHint() {
        return backDownloadHint;
    }

    public void setBackDownloadHint(int backDownloadHint) {
        this.backDownloadHint = backDownloadHint;
    }

    /**
     * Like isOnlyWifi(), this is-named accessor returns the int flag, and its setter is named
     * setIsRetain rather than setRetain.
     */
    public int isRetain() {
        return isRetain;
    }

    public void setIsRetain(int isRetain) {
        this.isRetain = isRetain;
    }

    public String getRetainDesc() {
        return retainDesc;
    }

    public void setRetainDesc(String retainDesc) {
        this.retainDesc = retainDesc;
    }

    public int getRemindCycle() {
        return remindCycle;
    }

    public void setRemindCycle(int remindCycle) {
        this.remindCycle = remindCycle;
    }

    public int getNextRemindCycle() {
        return nextRemindCycle;
    }

    public void setNextRemindCycle(int nextRemindCycle) {
        this.nextRemindCycle = nextRemindCycle;
    }

    @Override
    public String toString() {
        // Prints six of the eleven fields; changeDesc, downloadUrl, backDownloadHint, isRetain and
        // retainDesc are left out.
        return "OsUpgradeResponseDataEntity{newVersionCode=" + newVersionCode + ", newVersionName=" + newVersionName
                + ", isForceUpdate=" + isForceUpdate + ", isOnlyWifi=" + isOnlyWifi + ", remindCycle=" + remindCycle
                + ", nextRemindCycle=" + nextRemindCycle + "}";
    }
}
