package com.obnolor.shida.tq.entitys;

import java.io.Serializable;

/**
 * The rain outlook of the coming hours ("hourRainTrend" of the weather answer): the sky code
 * of the rain, whether it is raining now, and when it starts (not raining) or stops (raining),
 * as epoch milliseconds.
 */
public class BxHourRainTrendBean implements Serializable {

    public String skycon;
    public boolean isRaining;
    public long rainTime;
    public long rainStopTime;
    public String description;
}
