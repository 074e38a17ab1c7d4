/*
 * Holds a date and its sky-condition value, which Gson maps from the keys "date" and "value". It
 * is Serializable, so it can go into a Bundle or an Intent extra.
 */
package com.obnolor.shida.tq.business.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BxTodaySkyCondition implements Serializable {

    @SerializedName("date")
    private String date;

    /**
     * The JSON key is "value", so renaming this field keeps the mapping intact.
     */
    @SerializedName("value")
    private String skyConditionValue;

    public String getDate() {
        return date;
    }

    public String getSkyConditionValue() {
        return skyConditionValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSkyConditionValue(String skyConditionValue) {
        this.skyConditionValue = skyConditionValue;
    }
}
