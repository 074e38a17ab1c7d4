package com.obnolor.shida.tq.main.bean;

import java.io.Serializable;

/**
 * The "weather highlight" line of the hourly card: a short text and its icon address.
 */
public class BxHourFocusBean implements Serializable {

    public String focus;
    public String icon;
}
