/*
 * Serializable holder for an app-store entry: package name, target page, display name, and an icon
 * as a Bitmap or a Drawable.
 */
package com.obnolor.shida.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 应用商店
 * </pre>
 */
public class BxMarketItemBean implements Serializable {
    //packageNameAndTurnPage
    public String packageName;
    public String turnPage;
    public String name;
    public Bitmap imageIcon;
    public Drawable iconDrawable;
}
