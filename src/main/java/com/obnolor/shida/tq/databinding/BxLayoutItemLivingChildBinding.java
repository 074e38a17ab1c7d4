/*
 * Binds the living child item layout bx_layout_item_living_child to an image and two
 * FontSizeTextView fields. inflate inflates the layout, optionally adds it to a parent, and calls
 * bind, which casts the root first and then requires three child ids in order, throwing with the
 * first missing id. The root RelativeLayout appears in both the root and rootCopy fields.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.common_res.view.FontSizeTextView;

public final class BxLayoutItemLivingChildBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Same RelativeLayout as root; bind passes the one cast value for both.
     */
    @NonNull
    public final RelativeLayout rootCopy;
    @NonNull
    public final ImageView livingItemChildIv;
    @NonNull
    public final FontSizeTextView livingItemDetails;
    @NonNull
    public final FontSizeTextView textDesc;

    /**
     * No runtime null checks are made here; the two FontSizeTextView parameters share a type, so
     * swapping them in a call would still compile.
     */
    public BxLayoutItemLivingChildBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootCopy, @NonNull ImageView livingItemChildIv, @NonNull FontSizeTextView livingItemDetails, @NonNull FontSizeTextView textDesc) {
        this.root = rootView;
        this.rootCopy = rootCopy;
        this.livingItemChildIv = livingItemChildIv;
        this.livingItemDetails = livingItemDetails;
        this.textDesc = textDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BxLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required to be non-null only when attachToParent is true, because addView is
     * called on it.
     */
    @NonNull
    public static BxLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the layout's own root, the view bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.bx_layout_item_living_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxLayoutItemLivingChildBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when every child exists.
        RelativeLayout relativeLayout1 = (RelativeLayout) rootView;
        // i follows each lookup, so the final message names the first id that returned null.
        int i = R.id.living_item_child_iv;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView1 != null) {
            i = R.id.living_item_details;
            FontSizeTextView textView1 = (FontSizeTextView) ViewBindings.findChildViewById(rootView, i);
            if (textView1 != null) {
                i = R.id.text_desc;
                FontSizeTextView textView2 = (FontSizeTextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    // relativeLayout1 fills both root and rootCopy, so those two fields always
                    // hold the same view.
                    return new BxLayoutItemLivingChildBinding(relativeLayout1, relativeLayout1, imageView1, textView1, textView2);
                }
            }
        }
        // Reached when a lookup returns null; for example, a missing text_desc is reported only
        // after the image and details views were found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
