package com.obnolor.shida.tq.entitys;

import java.io.Serializable;

/**
 * One health advice of the air quality ("healthAdvice" of the weather answer): its kind, name,
 * short verdict and the longer text.
 */
public class BxHealthAdviceBean implements Serializable {

    private String type;
    private String name;
    private String brief;
    private String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
