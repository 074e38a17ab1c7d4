/*
 * Serializable holder of three Strings, kept by BxTyphoonSingle as typhoon_name_info, with plain
 * getters and setters. The accessor names keep the underscore of name_en rather than camel case.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.entity;

import java.io.Serializable;

public class BxTyphoonInfo implements Serializable {

    private String country;
    private String meaning;
    private String name_en;

    public String getCountry() {
        return country;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getName_en() {
        return name_en;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }
}
