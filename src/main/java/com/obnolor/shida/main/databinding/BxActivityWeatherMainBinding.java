/*
 * Binds R.layout.bx_activity_weather_main, whose root must be a FrameLayout containing a
 * ViewPager2, a PageNavigationView tab bar, two RelativeLayouts and a plain View. inflate builds
 * the tree and hands its root to bind. bind checks five ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise every field is set once and never
 * changes.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnolor.shida.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class BxActivityWeatherMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RelativeLayout bottomTabGuide;

    /**
     * Same object as rootLayout. bind takes it from the root itself by casting, not by id.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PageNavigationView navTab;

    /**
     * Typed as plain View, so a view of any class under prohibit_use_view passes the lookup.
     */
    @NonNull
    public final View prohibitUseView;

    @NonNull
    public final RelativeLayout relBottomTab;

    @NonNull
    public final ViewPager2 viewPager;

    public BxActivityWeatherMainBinding(@NonNull FrameLayout rootLayout,
                                         @NonNull RelativeLayout bottomTabGuide,
                                         @NonNull FrameLayout rootView,
                                         @NonNull PageNavigationView navTab,
                                         @NonNull View prohibitUseView,
                                         @NonNull RelativeLayout relBottomTab,
                                         @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.bottomTabGuide = bottomTabGuide;
        this.rootView = rootView;
        this.navTab = navTab;
        this.prohibitUseView = prohibitUseView;
        this.relBottomTab = relBottomTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BxActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing the parent while attaching by hand gives the root the parent's layout params,
        // yet keeps the root as the value that is returned and handed to bind.
        View root = inflater.inflate(R.layout.bx_activity_weather_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxActivityWeatherMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.bottom_tab_guide;
            RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabGuide == null) {
                break missingId;
            }

            // Cast only after bottom_tab_guide is found. A root that is not a FrameLayout throws a
            // ClassCastException here rather than the missing-id error.
            FrameLayout rootView2 = (FrameLayout) rootView;

            id = R.id.nav_tab;
            PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
            if (navTab == null) {
                break missingId;
            }

            id = R.id.prohibit_use_view;
            View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
            if (prohibitUseView == null) {
                break missingId;
            }

            id = R.id.rel_bottom_tab;
            RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (relBottomTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only if all five lookups succeeded. The first and third arguments are the
            // same object.
            return new BxActivityWeatherMainBinding((FrameLayout) rootView, bottomTabGuide, rootView2,
                    navTab, prohibitUseView, relBottomTab, viewPager);
        }
        // id names the failed lookup. For example, it is nav_tab if bottom_tab_guide was found but
        // nav_tab was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
