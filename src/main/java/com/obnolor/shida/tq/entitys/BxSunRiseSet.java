package com.obnolor.shida.tq.entitys;

import com.comm.common_res.entity.weather.SunRiseSet;

/**
 * Sunrise and sunset of a day as "HH:mm" text, the weather module's name for
 * {@link SunRiseSet}.
 */
public class BxSunRiseSet extends SunRiseSet {

    public BxSunRiseSet() {
    }

    public BxSunRiseSet(String sunrise, String sunset) {
        super(sunrise, sunset);
    }
}
