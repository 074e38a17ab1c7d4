/*
 * Binds the video banner layout bx_layout_item_home_video_banner to typed fields for its title,
 * content row, cover-flow list and watch-more frame. inflate inflates the layout, optionally adds
 * it to a parent, then calls bind, which checks five child ids in turn and throws naming the first
 * one missing. The root FrameLayout is stored twice, as root and as rootCopy.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.comm.widget.radius.RadiusFrameLayout;

public final class BxLayoutItemHomeVideoBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView currentVideoNameTv;
    /**
     * Same object as root, because bind casts rootView once and passes that result here.
     */
    @NonNull
    public final FrameLayout rootCopy;
    @NonNull
    public final RadiusFrameLayout layoutVideoWatchMore;
    @NonNull
    public final LinearLayout linearLayoutVideoContent;
    @NonNull
    public final RecyclerCoverFlow recyclerCoverFlow;
    @NonNull
    public final AppCompatTextView tvModelTitle;

    public BxLayoutItemHomeVideoBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView currentVideoNameTv, @NonNull FrameLayout rootCopy, @NonNull RadiusFrameLayout layoutVideoWatchMore, @NonNull LinearLayout linearLayoutVideoContent, @NonNull RecyclerCoverFlow recyclerCoverFlow, @NonNull AppCompatTextView tvModelTitle) {
        this.root = rootView;
        this.currentVideoNameTv = currentVideoNameTv;
        this.rootCopy = rootCopy;
        this.layoutVideoWatchMore = layoutVideoWatchMore;
        this.linearLayoutVideoContent = linearLayoutVideoContent;
        this.recyclerCoverFlow = recyclerCoverFlow;
        this.tvModelTitle = tvModelTitle;
    }

    /**
     * Returns the outer FrameLayout typed as such, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BxLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static BxLayoutItemHomeVideoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout's own root, which bind
        // expects to be a FrameLayout.
        View root = inflater.inflate(R.layout.bx_layout_item_home_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BxLayoutItemHomeVideoBannerBinding bind(@NonNull View rootView) {
        // i holds the id of the current lookup, so if one returns null the message at the end
        // names that id.
        int i = R.id.current_video_name_tv;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView1 != null) {
            // The root cast makes no lookup and leaves i unchanged; a root that is not a
            // FrameLayout throws ClassCastException after the first lookup succeeds.
            FrameLayout frameLayout1 = (FrameLayout) rootView;
            i = R.id.layout_video_watch_more;
            // A view found under this id that is not a RadiusFrameLayout fails at the cast rather
            // than at the null check.
            RadiusFrameLayout frameLayout2 = (RadiusFrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout2 != null) {
                i = R.id.linear_layout_video_content;
                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout1 != null) {
                    i = R.id.recyclerCoverFlow;
                    RecyclerCoverFlow recyclerCoverFlow1 = (RecyclerCoverFlow) ViewBindings.findChildViewById(rootView, i);
                    if (recyclerCoverFlow1 != null) {
                        i = R.id.tv_model_title;
                        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            // rootView is cast again for the root field, giving the same instance
                            // as frameLayout1 passed for rootCopy.
                            return new BxLayoutItemHomeVideoBannerBinding((FrameLayout) rootView, textView1, frameLayout1, frameLayout2, linearLayout1, recyclerCoverFlow1, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; for example, a missing
        // recyclerCoverFlow leaves i at that id, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
