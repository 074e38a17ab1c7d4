/*
 * Binds the middle news layout bx_layout_item_middle_news to two icons, a BxFixViewFlipper and a
 * BxAdRelativeLayoutContainer. inflate inflates the layout, optionally adds it to a parent, and
 * then calls bind, which casts the root and requires four child ids in order, throwing with the
 * first missing one. The root FrameLayout fills both the root and rootCopy fields.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;
import com.obnolor.shida.tq.widget.BxFixViewFlipper;

public final class BxLayoutItemMiddleNewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Same object as root, since bind passes the single cast root twice.
     */
    @NonNull
    public final FrameLayout rootCopy;
    @NonNull
    public final ImageView iconLeftVoice;
    @NonNull
    public final ImageView iconRightArrow;
    @NonNull
    public final BxFixViewFlipper middleNewsFlipper;
    /**
     * Filled from the view with id rl_news_item_root; the field name and the id differ, so search
     * for the id when changing the layout.
     */
    @NonNull
    public final BxAdRelativeLayoutContainer newsItemRoot;

    /**
     * iconLeftVoice and iconRightArrow are both ImageView, so exchanging them in a call compiles
     * but binds each icon to the other's field.
     */
    public BxLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy, @NonNull ImageView iconLeftVoice, @NonNull ImageView iconRightArrow, @NonNull BxFixViewFlipper middleNewsFlipper, @NonNull BxAdRelativeLayoutContainer newsItemRoot) {
        this.root = rootView;
        this.rootCopy = rootCopy;
        this.iconLeftVoice = iconLeftVoice;
        this.iconRightArrow = iconRightArrow;
        this.middleNewsFlipper = middleNewsFlipper;
        this.newsItemRoot = newsItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BxLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent together with attachToParent true throws from addView after the layout has
     * been inflated.
     */
    @NonNull
    public static BxLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root, which bind casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.bx_layout_item_middle_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
        // any child is checked.
        FrameLayout frameLayout1 = (FrameLayout) rootView;
        // i is updated before every lookup so the failure message names exactly the id that was
        // not found.
        int i = R.id.icon_left_voice;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView1 != null) {
            i = R.id.icon_right_arrow;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.middle_news_flipper;
                BxFixViewFlipper fixViewFlipper = (BxFixViewFlipper) ViewBindings.findChildViewById(rootView, i);
                if (fixViewFlipper != null) {
                    i = R.id.rl_news_item_root;
                    // A view under this id that is not a BxAdRelativeLayoutContainer throws at the
                    // cast instead of reaching the null check.
                    BxAdRelativeLayoutContainer adRelativeLayoutContainer1 = (BxAdRelativeLayoutContainer) ViewBindings.findChildViewById(rootView, i);
                    if (adRelativeLayoutContainer1 != null) {
                        // frameLayout1 is passed for both root and rootCopy, keeping the two
                        // fields identical.
                        return new BxLayoutItemMiddleNewsBinding(frameLayout1, frameLayout1, imageView1, imageView2, fixViewFlipper, adRelativeLayoutContainer1);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if middle_news_flipper is missing, i holds
        // that id and rl_news_item_root is never looked up.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
