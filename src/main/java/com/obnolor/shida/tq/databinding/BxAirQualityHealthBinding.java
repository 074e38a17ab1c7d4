/*
 * Binds the health panel layout. inflate builds the view tree and bind finds nine required
 * children by ID in a fixed nested order before constructing the object. Binding throws on the
 * first ID that is absent, so a returned binding always has every field set. Callers read the four
 * text views and five LinearLayouts through final fields, and getRoot gives the FrameLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;

public final class BxAirQualityHealthBinding implements ViewBinding {
    /**
     * chenglianText, guominText, kongqiText and kongtiaoText come from R.id.tv_chenglian,
     * tv_guomin, tv_kongqi and tv_kongtiao.
     */
    @NonNull
    public final TextView chenglianText;
    @NonNull
    public final TextView guominText;
    @NonNull
    public final TextView kongqiText;
    @NonNull
    public final TextView kongtiaoText;
    /**
     * Bound to R.id.ll_health, the first ID bind checks.
     */
    @NonNull
    public final LinearLayout healthLayout;
    /**
     * healthy0Layout through healthy3Layout come from R.id.ll_healthy0 through ll_healthy3.
     */
    @NonNull
    public final LinearLayout healthy0Layout;
    @NonNull
    public final LinearLayout healthy1Layout;
    @NonNull
    public final LinearLayout healthy2Layout;
    @NonNull
    public final LinearLayout healthy3Layout;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Arguments are positional: the root, then ll_health, then ll_healthy0 to ll_healthy3, then
     * the four text views in the order assigned below. Since same-typed parameters sit side by
     * side, reordering bind's call would silently swap fields.
     */
    public BxAirQualityHealthBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
                                      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
                                      @NonNull LinearLayout linearLayout5, @NonNull TextView textView, @NonNull TextView textView2,
                                      @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = frameLayout;
        this.healthLayout = linearLayout;
        this.healthy0Layout = linearLayout2;
        this.healthy1Layout = linearLayout3;
        this.healthy2Layout = linearLayout4;
        this.healthy3Layout = linearLayout5;
        this.chenglianText = textView;
        this.guominText = textView2;
        this.kongqiText = textView3;
        this.kongtiaoText = textView4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BxAirQualityHealthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BxAirQualityHealthBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is given only so the root's layout_ attributes become matching LayoutParams;
        // attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.bx_air_quality_health, viewGroup, false);
        // A true z with a null viewGroup fails at addView, so callers asking for attachment must
        // supply a parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BxAirQualityHealthBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so the throw at the end names exactly the first ID
        // that came back null.
        int i = R.id.ll_health;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.ll_healthy0;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.ll_healthy1;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout3 != null) {
                    i = R.id.ll_healthy2;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout4 != null) {
                        i = R.id.ll_healthy3;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout5 != null) {
                            i = R.id.tv_chenglian;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_guomin;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_kongqi;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_kongtiao;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // The root is cast to FrameLayout rather than looked
                                            // up, so a layout with another root type fails here
                                            // with ClassCastException.
                                            return new BxAirQualityHealthBinding((FrameLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
