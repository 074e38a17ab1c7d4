/*
 * Holds typed references to every view in the AQI detail panel so callers can fill it without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.bx_air_quality_aqi_detail and hands its root to bind. bind looks up each required child
 * by ID in a fixed nested order and passes all of them to the constructor. The first missing ID
 * stops the whole bind with an exception that names it. The object keeps no state beyond these
 * final references. getRoot returns the outermost view, which is also stored a second time as
 * rootContainer.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxDashLineView;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.chart.BxNewAirQualityProgressView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

public final class BxAirQualityAqiDetailBinding implements ViewBinding {
    /**
     * Bound to R.id.view_air_air_quality_progress. Like every field here it is non-null once bind
     * returns, because bind throws rather than build a binding with a view missing.
     */
    @NonNull
    public final BxNewAirQualityProgressView airQualityProgress;
    @NonNull
    public final TextView airGradeText;
    /**
     * target0Layout through target5Layout come from R.id.air_target0 through air_target5, one
     * field per digit in the ID.
     */
    @NonNull
    public final LinearLayout target0Layout;
    @NonNull
    public final LinearLayout target1Layout;
    @NonNull
    public final LinearLayout target2Layout;
    @NonNull
    public final LinearLayout target3Layout;
    @NonNull
    public final LinearLayout target4Layout;
    @NonNull
    public final LinearLayout target5Layout;
    /**
     * value0Text through value5Text come from R.id.tv_value0 through tv_value5. value3Text to
     * value5Text are declared further down but are bound the same way.
     */
    @NonNull
    public final BxFontTextView value0Text;
    @NonNull
    public final BxFontTextView value1Text;
    @NonNull
    public final BxFontTextView value2Text;
    /**
     * bottomValue0Text through bottomValue5Text come from R.id.view_bottom_value0 through
     * view_bottom_value5.
     */
    @NonNull
    public final BxRadiusTextView bottomValue0Text;
    @NonNull
    public final BxRadiusTextView bottomValue1Text;
    @NonNull
    public final BxRadiusTextView bottomValue2Text;
    @NonNull
    public final BxRadiusTextView bottomValue3Text;
    @NonNull
    public final BxRadiusTextView bottomValue4Text;
    @NonNull
    public final BxRadiusTextView bottomValue5Text;
    @NonNull
    public final BxFontTextView value3Text;
    @NonNull
    public final BxFontTextView value4Text;
    @NonNull
    public final BxFontTextView value5Text;
    /**
     * Bound to R.id.air_propose, which is the first ID bind looks for, so a layout without it
     * fails before anything else is checked.
     */
    @NonNull
    public final TextView proposeText;
    /**
     * Bound to R.id.aqi_detail_h_line; aqiVLine0 and aqiVLine1 below come from aqi_v_line0 and
     * aqi_v_line1.
     */
    @NonNull
    public final BxDashLineView aqiDetailHLine;
    /**
     * Bound to R.id.aqi_question.
     */
    @NonNull
    public final BxRadiusTextView aqiQuestionText;
    @NonNull
    public final BxDashLineView aqiVLine0;
    @NonNull
    public final BxDashLineView aqiVLine1;
    /**
     * Never looked up by ID: bind passes the root view itself here, so this is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    /**
     * Bound to R.id.ll_aqi_detail and cast to ConstraintLayout, so the layout must declare that
     * type under this ID or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout aqiDetailLayout;
    /**
     * noDataBottomText and noDataTopText come from R.id.text_no_data_bottom and text_no_data_top.
     */
    @NonNull
    public final TextView noDataBottomText;
    @NonNull
    public final TextView noDataTopText;
    /**
     * Bound to R.id.tv_aqi_number.
     */
    @NonNull
    public final BxFontTextView aqiNumberText;
    /**
     * Bound to R.id.tv_fabu_time.
     */
    @NonNull
    public final TextView publishTimeText;
    /**
     * The view handed to bind, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bound to R.id.cl_top_layout.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Parameters are positional and many share a type, so the compiler cannot catch a swapped
     * argument; the argument order in bind must match these assignments exactly. For example, the
     * four ConstraintLayouts land in rootLayout, topLayout, rootContainer and aqiDetailLayout in
     * that order.
     */
    public BxAirQualityAqiDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
                                         @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                         @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                         @NonNull LinearLayout linearLayout6, @NonNull BxDashLineView bxDashLineView,
                                         @NonNull BxRadiusTextView bxRadiusTextView, @NonNull BxDashLineView bxDashLineView2,
                                         @NonNull BxDashLineView bxDashLineView3, @NonNull ConstraintLayout constraintLayout2,
                                         @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
                                         @NonNull TextView textView2, @NonNull TextView textView3, @NonNull BxFontTextView bxFontTextView,
                                         @NonNull TextView textView4, @NonNull TextView textView5, @NonNull BxFontTextView bxFontTextView2,
                                         @NonNull BxFontTextView bxFontTextView3, @NonNull BxFontTextView bxFontTextView4,
                                         @NonNull BxFontTextView bxFontTextView5, @NonNull BxFontTextView bxFontTextView6,
                                         @NonNull BxFontTextView bxFontTextView7, @NonNull BxNewAirQualityProgressView bxNewAirQualityProgressView,
                                         @NonNull BxRadiusTextView bxRadiusTextView2, @NonNull BxRadiusTextView bxRadiusTextView3,
                                         @NonNull BxRadiusTextView bxRadiusTextView4, @NonNull BxRadiusTextView bxRadiusTextView5,
                                         @NonNull BxRadiusTextView bxRadiusTextView6, @NonNull BxRadiusTextView bxRadiusTextView7) {
        this.rootLayout = constraintLayout;
        this.proposeText = textView;
        this.target0Layout = linearLayout;
        this.target1Layout = linearLayout2;
        this.target2Layout = linearLayout3;
        this.target3Layout = linearLayout4;
        this.target4Layout = linearLayout5;
        this.target5Layout = linearLayout6;
        this.aqiDetailHLine = bxDashLineView;
        this.aqiQuestionText = bxRadiusTextView;
        this.aqiVLine0 = bxDashLineView2;
        this.aqiVLine1 = bxDashLineView3;
        // bind passes cl_top_layout as the second ConstraintLayout and the root again as the
        // third, so rootContainer aliases rootLayout.
        this.topLayout = constraintLayout2;
        this.rootContainer = constraintLayout3;
        this.aqiDetailLayout = constraintLayout4;
        this.noDataBottomText = textView2;
        this.noDataTopText = textView3;
        this.aqiNumberText = bxFontTextView;
        this.publishTimeText = textView4;
        this.airGradeText = textView5;
        this.value0Text = bxFontTextView2;
        this.value1Text = bxFontTextView3;
        this.value2Text = bxFontTextView4;
        this.value3Text = bxFontTextView5;
        this.value4Text = bxFontTextView6;
        this.value5Text = bxFontTextView7;
        this.airQualityProgress = bxNewAirQualityProgressView;
        this.bottomValue0Text = bxRadiusTextView2;
        this.bottomValue1Text = bxRadiusTextView3;
        this.bottomValue2Text = bxRadiusTextView4;
        this.bottomValue3Text = bxRadiusTextView5;
        this.bottomValue4Text = bxRadiusTextView6;
        this.bottomValue5Text = bxRadiusTextView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; callers place this in their own hierarchy.
        return this.rootLayout;
    }

    @NonNull
    public static BxAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied until some container adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BxAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup as parent lets the root's layout_ attributes become LayoutParams of
        // the parent's type. attachToRoot is false so the call returns the new root rather than
        // the parent, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.bx_air_quality_aqi_detail, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. The view is
        // attached before bind runs, so it stays in viewGroup even if bind then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BxAirQualityAqiDetailBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, since each step overwrites it before its lookup.
        // When a lookup returns null and control drops out of the nest, i still names the missing
        // ID for the message at the end.
        int i = R.id.air_propose;
        // findChildViewById searches below the given root. If the ID exists but on another view
        // class, the cast throws ClassCastException instead of taking the null path.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // IDs are checked in alphabetical order of their names, and the nest stops at the
            // first null. So if both air_target3 and tv_value1 are absent, only air_target3 is
            // reported.
            i = R.id.air_target0;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.air_target1;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.air_target2;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = R.id.air_target3;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout4 != null) {
                            i = R.id.air_target4;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout5 != null) {
                                i = R.id.air_target5;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout6 != null) {
                                    i = R.id.aqi_detail_h_line;
                                    BxDashLineView bxDashLineView = (BxDashLineView) ViewBindings.findChildViewById(view, i);
                                    if (bxDashLineView != null) {
                                        i = R.id.aqi_question;
                                        BxRadiusTextView bxRadiusTextView = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                        if (bxRadiusTextView != null) {
                                            i = R.id.aqi_v_line0;
                                            BxDashLineView bxDashLineView2 = (BxDashLineView) ViewBindings.findChildViewById(view, i);
                                            if (bxDashLineView2 != null) {
                                                i = R.id.aqi_v_line1;
                                                BxDashLineView bxDashLineView3 = (BxDashLineView) ViewBindings.findChildViewById(view, i);
                                                if (bxDashLineView3 != null) {
                                                    i = R.id.cl_top_layout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout != null) {
                                                        // The root is cast only after cl_top_layout is found
                                                        // and is never searched for by ID. A root that is
                                                        // not a ConstraintLayout fails here with
                                                        // ClassCastException.
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                        i = R.id.ll_aqi_detail;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (constraintLayout3 != null) {
                                                            i = R.id.text_no_data_bottom;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView2 != null) {
                                                                i = R.id.text_no_data_top;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_aqi_number;
                                                                    BxFontTextView bxFontTextView = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (bxFontTextView != null) {
                                                                        i = R.id.tv_fabu_time;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tv_kongqi_grade;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tv_value0;
                                                                                BxFontTextView bxFontTextView2 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (bxFontTextView2 != null) {
                                                                                    i = R.id.tv_value1;
                                                                                    BxFontTextView bxFontTextView3 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (bxFontTextView3 != null) {
                                                                                        i = R.id.tv_value2;
                                                                                        BxFontTextView bxFontTextView4 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (bxFontTextView4 != null) {
                                                                                            i = R.id.tv_value3;
                                                                                            BxFontTextView bxFontTextView5 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (bxFontTextView5 != null) {
                                                                                                i = R.id.tv_value4;
                                                                                                BxFontTextView bxFontTextView6 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (bxFontTextView6 != null) {
                                                                                                    i = R.id.tv_value5;
                                                                                                    BxFontTextView bxFontTextView7 = (BxFontTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (bxFontTextView7 != null) {
                                                                                                        i = R.id.view_air_air_quality_progress;
                                                                                                        BxNewAirQualityProgressView bxNewAirQualityProgressView = (BxNewAirQualityProgressView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (bxNewAirQualityProgressView != null) {
                                                                                                            i = R.id.view_bottom_value0;
                                                                                                            BxRadiusTextView bxRadiusTextView2 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (bxRadiusTextView2 != null) {
                                                                                                                i = R.id.view_bottom_value1;
                                                                                                                BxRadiusTextView bxRadiusTextView3 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (bxRadiusTextView3 != null) {
                                                                                                                    i = R.id.view_bottom_value2;
                                                                                                                    BxRadiusTextView bxRadiusTextView4 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (bxRadiusTextView4 != null) {
                                                                                                                        i = R.id.view_bottom_value3;
                                                                                                                        BxRadiusTextView bxRadiusTextView5 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (bxRadiusTextView5 != null) {
                                                                                                                            i = R.id.view_bottom_value4;
                                                                                                                            BxRadiusTextView bxRadiusTextView6 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (bxRadiusTextView6 != null) {
                                                                                                                                i = R.id.view_bottom_value5;
                                                                                                                                BxRadiusTextView bxRadiusTextView7 = (BxRadiusTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (bxRadiusTextView7 != null) {
                                                                                                                                    // The root is passed first and again fourteenth, and
                                                                                                                                    // cl_top_layout thirteenth. That is what makes
                                                                                                                                    // rootLayout and rootContainer one object and puts
                                                                                                                                    // cl_top_layout in topLayout.
                                                                                                                                    return new BxAirQualityAqiDetailBinding(constraintLayout2, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, bxDashLineView, bxRadiusTextView, bxDashLineView2, bxDashLineView3, constraintLayout, constraintLayout2, constraintLayout3, textView2, textView3, bxFontTextView, textView4, textView5, bxFontTextView2, bxFontTextView3, bxFontTextView4, bxFontTextView5, bxFontTextView6, bxFontTextView7, bxNewAirQualityProgressView, bxRadiusTextView2, bxRadiusTextView3, bxRadiusTextView4, bxRadiusTextView5, bxRadiusTextView6, bxRadiusTextView7);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name, so the message shows the ID's name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
