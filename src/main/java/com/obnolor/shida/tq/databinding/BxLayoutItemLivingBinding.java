/*
 * Binds the living item layout bx_layout_item_living to a read-more button and a RecyclerView
 * grid. inflate inflates the layout, optionally adds it to a parent, and then calls bind, which
 * needs both child ids present and otherwise throws naming the missing one. The root LinearLayout
 * fills both the root and rootCopy fields.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.radius.RadiusTextView;

public final class BxLayoutItemLivingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RadiusTextView buttonReadMore;
    @NonNull
    public final RecyclerView livingItemGridview;
    /**
     * Refers to the same LinearLayout as root, since bind passes one cast value to both
     * parameters.
     */
    @NonNull
    public final LinearLayout rootCopy;

    public BxLayoutItemLivingBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView buttonReadMore, @NonNull RecyclerView livingItemGridview, @NonNull LinearLayout rootCopy) {
        this.root = rootView;
        this.buttonReadMore = buttonReadMore;
        this.livingItemGridview = livingItemGridview;
        this.rootCopy = rootCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BxLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from addView after inflation.
     */
    @NonNull
    public static BxLayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bx_layout_item_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxLayoutItemLivingBinding bind(@NonNull View rootView) {
        // i tracks the id of the current lookup so the error can name whichever one was not found.
        int i = R.id.button_read_more;
        RadiusTextView radiusTextView1 = (RadiusTextView) ViewBindings.findChildViewById(rootView, i);
        if (radiusTextView1 != null) {
            i = R.id.living_item_gridview;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView1 != null) {
                // The cast happens only after both lookups succeed, so a wrong root type shows up
                // as a ClassCastException, never as the missing-view error.
                LinearLayout linearLayout1 = (LinearLayout) rootView;
                // linearLayout1 is passed twice, which is why root and rootCopy are the same view.
                return new BxLayoutItemLivingBinding(linearLayout1, radiusTextView1, recyclerView1, linearLayout1);
            }
        }
        // Reached when either lookup returned null; if button_read_more is missing, i still holds
        // that id and the grid is never looked up.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
