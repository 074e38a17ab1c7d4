/*
 * Binds the views of R.layout.bx_activity_test, whose root must be a ConstraintLayout, into final
 * fields: an ad container frame and five text views. inflate creates the tree and passes its root
 * to bind. bind looks up each required id in order, stops at the first one that is absent and
 * throws a NullPointerException naming it, or else builds the binding. The root is stored twice,
 * once as rootLayout and once as rootView.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxActivityTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Holds the same object as rootLayout. bind fills it by casting the passed root, not by a
     * lookup, so it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView testAd;

    @NonNull
    public final TextView testAdConfig;

    @NonNull
    public final TextView testConfig;

    @NonNull
    public final TextView testLocalConfig;

    @NonNull
    public final TextView testYywConfig;

    public BxActivityTestBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull FrameLayout adContainer,
                                  @NonNull ConstraintLayout rootView,
                                  @NonNull TextView testAd,
                                  @NonNull TextView testAdConfig,
                                  @NonNull TextView testConfig,
                                  @NonNull TextView testLocalConfig,
                                  @NonNull TextView testYywConfig) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.rootView = rootView;
        this.testAd = testAd;
        this.testAdConfig = testAdConfig;
        this.testConfig = testConfig;
        this.testLocalConfig = testLocalConfig;
        this.testYywConfig = testYywConfig;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BxActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxActivityTestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params. False keeps the inflated root as the return
        // value, and attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bx_activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxActivityTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The cast comes after the ad_container check. A root missing that id reports the
            // missing view, while a root that is not a ConstraintLayout fails here with a
            // ClassCastException.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.test_ad;
            TextView testAd = ViewBindings.findChildViewById(rootView, id);
            if (testAd == null) {
                break missingId;
            }

            id = R.id.test_ad_config;
            TextView testAdConfig = ViewBindings.findChildViewById(rootView, id);
            if (testAdConfig == null) {
                break missingId;
            }

            id = R.id.test_config;
            TextView testConfig = ViewBindings.findChildViewById(rootView, id);
            if (testConfig == null) {
                break missingId;
            }

            id = R.id.test_local_config;
            TextView testLocalConfig = ViewBindings.findChildViewById(rootView, id);
            if (testLocalConfig == null) {
                break missingId;
            }

            id = R.id.test_yyw_config;
            TextView testYywConfig = ViewBindings.findChildViewById(rootView, id);
            if (testYywConfig == null) {
                break missingId;
            }

            // The first and third arguments are both the passed root. The first cast repeats the
            // one made for rootView2.
            return new BxActivityTestBinding((ConstraintLayout) rootView, adContainer, rootView2,
                    testAd, testAdConfig, testConfig, testLocalConfig,
                    testYywConfig);
        }
        // id keeps the last value assigned, which is the id whose lookup failed. For example, it
        // is test_config if ad_container, test_ad and test_ad_config were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
