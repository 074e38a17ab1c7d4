package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * Minutely precipitation of a place; description is the forecast text shown for it.
 */
public class WaterEntity implements Serializable {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
