/*
 * Gson-mapped model of global configuration values, each field bound to a JSON key through
 * @SerializedName, so Java names can differ from the keys (newsType reads news_type). Values come
 * back as parsed, except getApht, which substitutes 60 for zero or negative values. assc, hcd,
 * ridd, ridh, d45cd and apvfdt have getters but no setters, so only deserialization fills them. A
 * key missing from the JSON leaves an int at 0 and a string at null.
 */
package com.comm.common_res.config.bean;

import com.google.gson.annotations.SerializedName;

public class GlobalEntity {

  @SerializedName("apnid")
  private int apnid;
  /**
   * Gson writes fields directly rather than calling setters, so logic placed in a setter would not
   * run on parsed data.
   */
  @SerializedName("app_code")
  private int app_code;
  @SerializedName("apht")
  private int apht;
  @SerializedName("rrt")
  private int rrt;
  @SerializedName("appn")
  private int appn;
  @SerializedName("ret")
  private int ret;
  @SerializedName("news_type")
  private int newsType;
  @SerializedName("apidl")
  private int apidl;
  /**
   * Every String field here may be null when its key is absent, so callers need a null or empty
   * check before use.
   */
  @SerializedName("app_email")
  private String app_email;
  @SerializedName("apgdt")
  private int apgdt;
  @SerializedName("apgt")
  private int apgt;
  @SerializedName("aprt")
  private int aprt;
  @SerializedName("push_pop_time")
  private int pushPopTime;
  @SerializedName("assc")
  private int assc;
  @SerializedName("apwrt")
  private int apwrt;
  @SerializedName("app_source")
  private String app_source;
  @SerializedName("app_website")
  private String app_website;
  @SerializedName("hcd")
  private int hcd;
  @SerializedName("qq_group_key")
  private String qqGroupKey;
  @SerializedName("qq_group_number")
  private String qqGroupNumber;
  @SerializedName("suspended_dialog_interval_day")
  private int suspendedDialogIntervalDay;
  @SerializedName("slide_start_hot_time")
  private int slideStartHotTime;
  @SerializedName("apply_start_hot_location")
  private String applyStartHotLocation;
  @SerializedName("ridd")
  private int ridd;
  @SerializedName("ridh")
  private int ridh;
  @SerializedName("d45cd")
  private int d45cd;
  @SerializedName("apvfdt")
  private int apvfdt;

  public int getApnid() {
    return apnid;
  }

  public void setApnid(int apnid) {
    this.apnid = apnid;
  }

  public int getApp_code() {
    return app_code;
  }

  public void setApp_code(int app_code) {
    this.app_code = app_code;
  }

  // Falls back to 60 when no positive value is configured
  public int getApht() {
    // The fallback lives in the getter, so it also covers parsed values: a stored 0 or -5 yields
    // 60, while a stored 30 yields 30.
    return apht <= 0 ? 60 : apht;
  }

  public void setApht(int apht) {
    this.apht = apht;
  }

  public int getRrt() {
    return rrt;
  }

  public void setRrt(int rrt) {
    this.rrt = rrt;
  }

  public int getRet() {
    return ret;
  }

  public void setRet(int ret) {
    this.ret = ret;
  }

  public int getNewsType() {
    return newsType;
  }

  public void setNewsType(int newsType) {
    this.newsType = newsType;
  }

  public int getApidl() {
    return apidl;
  }

  public void setApidl(int apidl) {
    this.apidl = apidl;
  }

  public String getApp_email() {
    return app_email;
  }

  public void setApp_email(String app_email) {
    this.app_email = app_email;
  }

  public int getApgdt() {
    return apgdt;
  }

  public void setApgdt(int apgdt) {
    this.apgdt = apgdt;
  }

  public int getApgt() {
    return apgt;
  }

  public void setApgt(int apgt) {
    this.apgt = apgt;
  }

  public int getAprt() {
    return aprt;
  }

  public void setAprt(int aprt) {
    this.aprt = aprt;
  }

  public int getPushPopTime() {
    return pushPopTime;
  }

  public void setPushPopTime(int pushPopTime) {
    this.pushPopTime = pushPopTime;
  }

  /**
   * No setter exists, so in code this value can only come from deserialization.
   */
  public int getAssc() {
    return assc;
  }

  public int getApwrt() {
    return apwrt;
  }

  public void setApwrt(int apwrt) {
    this.apwrt = apwrt;
  }

  public int getAppn() {
    return appn;
  }

  public void setAppn(int appn) {
    this.appn = appn;
  }

  public String getApp_website() {
    return app_website;
  }

  public void setApp_website(String app_website) {
    this.app_website = app_website;
  }

  public int getHcd() {
    return hcd;
  }

  public String getQqGroupKey() {
    return qqGroupKey;
  }

  public void setQqGroupKey(String qqGroupKey) {
    this.qqGroupKey = qqGroupKey;
  }

  public String getQqGroupNumber() {
    return qqGroupNumber;
  }

  public void setQqGroupNumber(String qqGroupNumber) {
    this.qqGroupNumber = qqGroupNumber;
  }

  public String getApp_source() {
    return app_source;
  }

  public void setApp_source(String app_source) {
    this.app_source = app_source;
  }

  public int getSuspendedDialogIntervalDay() {
    return suspendedDialogIntervalDay;
  }

  public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
    this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
  }

  public int getSlideStartHotTime() {
    return slideStartHotTime;
  }

  public void setSlideStartHotTime(int slideStartHotTime) {
    this.slideStartHotTime = slideStartHotTime;
  }

  public String getApplyStartHotLocation() {
    return applyStartHotLocation;
  }

  public void setApplyStartHotLocation(String applyStartHotLocation) {
    this.applyStartHotLocation = applyStartHotLocation;
  }

  public int getRidd() {
    return ridd;
  }

  public int getRidh() {
    return ridh;
  }

  public int getD45cd() {
    return d45cd;
  }

  public int getApvfdt() {
    return apvfdt;
  }
}
