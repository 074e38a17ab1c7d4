package com.module.weathernews.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The channel pages of the hot-news screen: like the news card's pages, but hot-weather lists.
 */
public class BxHotNewsPagerAdapter extends BxNewsPagerAdapter {

    public BxHotNewsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /** The pages made from now on are hot-weather lists. */
    public void setIsWeatherHotNes() {
        weatherHot = true;
    }
}
