/*
 * Binds the home item layout bx_layout_item_home to typed references for its views, so callers
 * reach each child through a field instead of repeated lookups. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then always hand the new root to bind. bind looks up
 * 27 child ids one after another and builds the binding only when every one is found; otherwise it
 * throws, naming the first id that was missing. The finished binding only holds references to
 * views owned by the inflated hierarchy and keeps no other state.
 */
package com.obnolor.shida.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.widget.BxFixViewFlipper;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;
import com.comm.common_res.view.FontSizeTextView;
import com.zalrilor.libary.font.TsFontTextView;

public final class BxLayoutItemHomeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind passes the same object for this field and for rootConstraint,
     * so both fields always point at one view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Declared as plain View because bind stores the lookup result without a cast, so callers that
     * need a layout type must cast it themselves.
     */
    @NonNull
    public final View realtimeLlyt;
    @NonNull
    public final FontSizeTextView realtimeSkycon;
    @NonNull
    public final TsFontTextView realtimeTemp;
    @NonNull
    public final BxRadiusTextView realtimeUpdateTime;
    @NonNull
    public final FrameLayout skyconViewFlyt;
    @NonNull
    public final TsFontTextView topRealtimeTempDu;
    @NonNull
    public final Space topSkyconViewSpace;
    @NonNull
    public final LinearLayout topTipsTlyt;
    @NonNull
    public final ImageView typhoonView;
    @NonNull
    public final TextView typhoonViewDesc;
    @NonNull
    public final TextView typhoonViewLine;
    @NonNull
    public final RelativeLayout typhoonViewRlyt;
    @NonNull
    public final BxFixViewFlipper viewFlipper;
    @NonNull
    public final LottieAnimationView voiceLottie;
    @NonNull
    public final RelativeLayout warningRlyt;
    @NonNull
    public final TextView warningTips;
    @NonNull
    public final FrameLayout lanlaFenFlty;
    @NonNull
    public final ImageView imageVoiceTips;
    /**
     * Same instance as rootView, taken from the root cast in bind rather than from an id lookup,
     * so changes made through either field affect the one view.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final FrameLayout layoutVoice;
    @NonNull
    public final LinearLayout llyBottom;
    @NonNull
    public final FontSizeTextView textDirectionWind;
    @NonNull
    public final TsFontTextView textTopHumidity;
    @NonNull
    public final TsFontTextView textTopPressure;
    @NonNull
    public final RelativeLayout textTopPressureLlyt;
    @NonNull
    public final TsFontTextView textTopPressureUnit;
    @NonNull
    public final TsFontTextView textTopWindLevel;

    /**
     * Stores the references as given; the NonNull annotations are not checked at runtime, so only
     * bind guarantees non-null values. Many parameters share a type, such as six TsFontTextView,
     * so swapping two of them in a call still compiles but binds the wrong views.
     */
    public BxLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View realtimeLlyt, @NonNull FontSizeTextView realtimeSkycon, @NonNull TsFontTextView realtimeTemp, @NonNull BxRadiusTextView realtimeUpdateTime, @NonNull FrameLayout skyconViewFlyt, @NonNull TsFontTextView topRealtimeTempDu, @NonNull Space topSkyconViewSpace, @NonNull LinearLayout topTipsTlyt, @NonNull ImageView typhoonView, @NonNull TextView typhoonViewDesc, @NonNull TextView typhoonViewLine, @NonNull RelativeLayout typhoonViewRlyt, @NonNull BxFixViewFlipper viewFlipper, @NonNull LottieAnimationView voiceLottie, @NonNull RelativeLayout warningRlyt, @NonNull TextView warningTips, @NonNull FrameLayout lanlaFenFlty, @NonNull ImageView imageVoiceTips, @NonNull ConstraintLayout rootConstraint, @NonNull LinearLayout layoutMiddle, @NonNull FrameLayout layoutVoice, @NonNull LinearLayout llyBottom, @NonNull FontSizeTextView textDirectionWind, @NonNull TsFontTextView textTopHumidity, @NonNull TsFontTextView textTopPressure, @NonNull RelativeLayout textTopPressureLlyt, @NonNull TsFontTextView textTopPressureUnit, @NonNull TsFontTextView textTopWindLevel) {
        this.rootView = rootView;
        this.realtimeLlyt = realtimeLlyt;
        this.realtimeSkycon = realtimeSkycon;
        this.realtimeTemp = realtimeTemp;
        this.realtimeUpdateTime = realtimeUpdateTime;
        this.skyconViewFlyt = skyconViewFlyt;
        this.topRealtimeTempDu = topRealtimeTempDu;
        this.topSkyconViewSpace = topSkyconViewSpace;
        this.topTipsTlyt = topTipsTlyt;
        this.typhoonView = typhoonView;
        this.typhoonViewDesc = typhoonViewDesc;
        this.typhoonViewLine = typhoonViewLine;
        this.typhoonViewRlyt = typhoonViewRlyt;
        this.viewFlipper = viewFlipper;
        this.voiceLottie = voiceLottie;
        this.warningRlyt = warningRlyt;
        this.warningTips = warningTips;
        this.lanlaFenFlty = lanlaFenFlty;
        this.imageVoiceTips = imageVoiceTips;
        this.rootConstraint = rootConstraint;
        this.layoutMiddle = layoutMiddle;
        this.layoutVoice = layoutVoice;
        this.llyBottom = llyBottom;
        this.textDirectionWind = textDirectionWind;
        this.textTopHumidity = textTopHumidity;
        this.textTopPressure = textTopPressure;
        this.textTopPressureLlyt = textTopPressureLlyt;
        this.textTopPressureUnit = textTopPressureUnit;
        this.textTopWindLevel = textTopWindLevel;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers get the outer layout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Produces a detached root with no parent, so layout params that depend on a parent are not
     * generated at inflation.
     */
    @NonNull
    public static BxLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching, which keeps
        // the parent precondition below satisfied.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static BxLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's own root, which bind
        // needs; the parent, when given, is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.bx_layout_item_home, parent, false);
        if (attachToParent) {
            // Attaches only after inflation, so the root already carries the params built from
            // this parent.
            parent.addView(root);
        }
        // Binding happens whether or not the root was attached, so a missing view fails here in
        // both cases.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the previous one, so the first null stops the
     * chain and control falls to the throw at the end. A view found under an id but of another
     * class fails at its cast with a ClassCastException instead.
     */
    @NonNull
    public static BxLayoutItemHomeBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up at that moment; this is what lets the error
        // message name exactly the view that was missing.
        int i = R.id.home_item_realtime_llyt;
        // Kept uncast, which matches the plain View field it fills.
        View findChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (findChildViewById != null) {
            i = R.id.home_item_realtime_skycon;
            // If a view with this id exists but is not a FontSizeTextView, the cast throws before
            // the null check is reached.
            FontSizeTextView textView1 = (FontSizeTextView) ViewBindings.findChildViewById(rootView, i);
            if (textView1 != null) {
                i = R.id.home_item_realtime_temp;
                TsFontTextView fontTsTextView1 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                if (fontTsTextView1 != null) {
                    i = R.id.homeItem_realtime_updatetime;
                    BxRadiusTextView radiusTextView1 = (BxRadiusTextView) ViewBindings.findChildViewById(rootView, i);
                    if (radiusTextView1 != null) {
                        i = R.id.home_item_skyconview_flyt;
                        FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (frameLayout1 != null) {
                            i = R.id.home_item_top_realtime_temp_du;
                            TsFontTextView fontTsTextView2 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                            if (fontTsTextView2 != null) {
                                i = R.id.home_item_top_skyconview_space;
                                Space space1 = (Space) ViewBindings.findChildViewById(rootView, i);
                                if (space1 != null) {
                                    i = R.id.home_item_top_tips_tlyt;
                                    LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (linearLayout1 != null) {
                                        i = R.id.home_item_typhoonview;
                                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (imageView1 != null) {
                                            i = R.id.home_item_typhoonview_desc;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView2 != null) {
                                                i = R.id.home_item_typhoonview_line;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView3 != null) {
                                                    i = R.id.home_item_typhoonview_rlyt;
                                                    RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (relativeLayout1 != null) {
                                                        i = R.id.home_item_viewflipper;
                                                        BxFixViewFlipper fixViewFlipper = (BxFixViewFlipper) ViewBindings.findChildViewById(rootView, i);
                                                        if (fixViewFlipper != null) {
                                                            i = R.id.home_item_voice_lottie;
                                                            LottieAnimationView lottieAnimationView1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                                                            if (lottieAnimationView1 != null) {
                                                                i = R.id.home_item_warningrlyt;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (relativeLayout2 != null) {
                                                                    i = R.id.home_item_warningtips;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.home_item_lanlafen_flty;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                        if (frameLayout2 != null) {
                                                                            i = R.id.imageVoiceTips;
                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (imageView2 != null) {
                                                                                // The root is cast here without a lookup, so i keeps
                                                                                // the imageVoiceTips id; a root that is not a
                                                                                // ConstraintLayout fails with a ClassCastException
                                                                                // only after the first 18 lookups have succeeded.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                // The lookups continue from here at a shallower
                                                                                // indent, but they are still nested inside every
                                                                                // check above, so all 27 must succeed before the
                                                                                // return.
                                                                                i = R.id.layout_middle;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.layoutVoice;
                                                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (frameLayout3 != null) {
                                                                                i = R.id.llybottom;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (linearLayout3 != null) {
                                                                                i = R.id.text_direction_wind;
                                                                            FontSizeTextView textView5 = (FontSizeTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.text_top_humidity;
                                                                            TsFontTextView fontTsTextView3 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (fontTsTextView3 != null) {
                                                                                i = R.id.text_top_pressure;
                                                                            TsFontTextView fontTsTextView4 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (fontTsTextView4 != null) {
                                                                                i = R.id.text_top_pressure_llyt;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.text_top_pressure_unit;
                                                                            TsFontTextView fontTsTextView5 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (fontTsTextView5 != null) {
                                                                                i = R.id.text_top_wind_level;
                                                                            TsFontTextView fontTsTextView6 = (TsFontTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (fontTsTextView6 != null) {
                                                                                // rootView is cast again and passed first, and
                                                                                // constraintLayout, the same object, goes to
                                                                                // rootConstraint; the 29 arguments must stay in the
                                                                                // constructor's order.
                                                                                return new BxLayoutItemHomeBinding((ConstraintLayout) rootView, findChildViewById, textView1, fontTsTextView1, radiusTextView1, frameLayout1, fontTsTextView2, space1, linearLayout1, imageView1, textView2, textView3, relativeLayout1, fixViewFlipper, lottieAnimationView1, relativeLayout2, textView4, frameLayout2, imageView2, constraintLayout, linearLayout2, frameLayout3, linearLayout3, textView5, fontTsTextView3, fontTsTextView4, relativeLayout3, fontTsTextView5, fontTsTextView6);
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
        // Reached only when some lookup returned null. For example, if every view up to
        // home_item_viewflipper is found but home_item_voice_lottie is not, i was last set to that
        // id and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing instead of returning null means a caller never receives a binding with some
        // fields left empty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
