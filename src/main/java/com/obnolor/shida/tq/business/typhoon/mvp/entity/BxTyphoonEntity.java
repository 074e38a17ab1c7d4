/*
 * Carries the compressed text that the presenter decompresses and parses into typhoons.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.entity;

import java.io.Serializable;

public class BxTyphoonEntity implements Serializable {

    public String typhoon;
}
