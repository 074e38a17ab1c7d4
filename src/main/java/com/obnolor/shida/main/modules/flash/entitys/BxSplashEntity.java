/*
 * Carries one splash image address. Because it is Serializable it can be put in a Bundle, and
 * toString shows the address.
 */
package com.obnolor.shida.main.modules.flash.entitys;

import java.io.Serializable;

/**
 * 启动页图片配置，来自 /weatapi/refa/start-page-config/list
 */
public class BxSplashEntity implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "BxSplashEntity{imageUrl='" + imageUrl + "'}";
    }
}
