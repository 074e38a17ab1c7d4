/*
 * Mutable holder of five public fields; qiya may be null.
 */
package com.module.fishing.bean;

public class BxSelnoZoZxBean {
    public Integer qiya;
    public String type;
    public String windLeve;
    public String skycons;
    public long date;
}
