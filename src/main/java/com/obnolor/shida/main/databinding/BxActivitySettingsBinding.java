/*
 * Collects typed references to the views the settings layout needs, and builds them in one pass.
 * The inflate overloads turn R.layout.bx_activity_settings into a view tree and hand its root to
 * bind. bind looks up each required id under that root in a fixed order, wraps nine of the found
 * views in their own BxPushRemindSwitchBinding, and passes all forty references by position to the
 * constructor. A binding is returned only when it is fully populated. The first id not found ends
 * the lookups, and bind throws a NullPointerException that names it.
 */
package com.obnolor.shida.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolor.shida.R;
import com.comm.widget.customer.SettingCommonItemView;

/**
 * Every field is final and is assigned exactly once in the constructor. The binding keeps
 * references to the live views, so changes made through a field act on the views in the tree that
 * was passed to bind.
 */
public final class BxActivitySettingsBinding implements ViewBinding {
    /**
     * This is the root of the tree, the same object bind received, cast to LinearLayout. getRoot
     * hands it out.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nine fields, this one included, are BxPushRemindSwitchBinding objects rather than views.
     * bind finds the view under each id and builds a nested binding from it, so the inner views of
     * that row are reached through this object.
     */
    @NonNull
    public final BxPushRemindSwitchBinding airQualitySwitch;

    @NonNull
    public final BxPushRemindSwitchBinding animationConsultationSwitch;

    @NonNull
    public final BxPushRemindSwitchBinding btnDayNightSwitch;

    /**
     * commtitleBack, ivRed and ivWeatherAlertRed are the three ImageView fields. Each has its own
     * id, so any of them that is missing is reported by that id.
     */
    @NonNull
    public final ImageView commtitleBack;

    @NonNull
    public final TextView commtitleText;

    @NonNull
    public final RelativeLayout desktopToolsRl;

    /**
     * itemAlarm and the six itemPrivacy fields share the SettingCommonItemView type. Swapping two
     * of them at the constructor call would still compile, but each field would hold the other's
     * view.
     */
    @NonNull
    public final SettingCommonItemView itemAlarm;

    @NonNull
    public final SettingCommonItemView itemPrivacy01;

    @NonNull
    public final SettingCommonItemView itemPrivacy02;

    @NonNull
    public final SettingCommonItemView itemPrivacy03;

    @NonNull
    public final SettingCommonItemView itemPrivacy04;

    @NonNull
    public final SettingCommonItemView itemPrivacy05;

    @NonNull
    public final SettingCommonItemView itemPrivacy06;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final ImageView ivWeatherAlertRed;

    @NonNull
    public final LinearLayout llChoosePushRemindLayout;

    @NonNull
    public final LinearLayout llSystemPushNotifyLayout;

    @NonNull
    public final TextView loginOffTv;

    @NonNull
    public final BxPushRemindSwitchBinding notificationSwitch;

    @NonNull
    public final BxPushRemindSwitchBinding personalizedSwitch;

    @NonNull
    public final BxPushRemindSwitchBinding rainRemindSwitch;

    @NonNull
    public final RelativeLayout rlAboutUs;

    /**
     * This field is declared as LinearLayout, so the view under R.id.rl_check_version_update must
     * be a LinearLayout or a subclass. Otherwise bind fails with a ClassCastException when it
     * assigns the lookup result.
     */
    @NonNull
    public final LinearLayout rlCheckVersionUpdate;

    @NonNull
    public final RelativeLayout rlDayNightSwitch;

    @NonNull
    public final RelativeLayout rlSwitchSystemPushNotifyLayout;

    @NonNull
    public final RelativeLayout rlytAnimationSwitch;

    @NonNull
    public final RelativeLayout rlytPersonalizedSwitch;

    /**
     * Ten of the fields are TextView. The constructor takes them by position, so only the argument
     * order in bind ties each one to its id.
     */
    @NonNull
    public final TextView textAnimationSwitch;

    @NonNull
    public final TextView textNewVersion;

    @NonNull
    public final TextView textPersonalizedSwitch;

    @NonNull
    public final TextView textTitlePush;

    @NonNull
    public final TextView textWeatherNotification;

    @NonNull
    public final BxPushRemindSwitchBinding todayWeatherSwitch;

    @NonNull
    public final BxPushRemindSwitchBinding tomorrowWeatherSwitch;

    @NonNull
    public final TextView tvDayNightSwitch;

    @NonNull
    public final TextView tvVersionInfo;

    @NonNull
    public final TextView tvWeatherPushSystemSwitch;

    @NonNull
    public final BxPushRemindSwitchBinding warnWeatherSwitch;

    @NonNull
    public final RelativeLayout weatherAlertRl;

    public BxActivitySettingsBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull BxPushRemindSwitchBinding airQualitySwitch,
                                      @NonNull BxPushRemindSwitchBinding animationConsultationSwitch,
                                      @NonNull BxPushRemindSwitchBinding btnDayNightSwitch,
                                      @NonNull ImageView commtitleBack,
                                      @NonNull TextView commtitleText,
                                      @NonNull RelativeLayout desktopToolsRl,
                                      @NonNull SettingCommonItemView itemAlarm,
                                      @NonNull SettingCommonItemView itemPrivacy01,
                                      @NonNull SettingCommonItemView itemPrivacy02,
                                      @NonNull SettingCommonItemView itemPrivacy03,
                                      @NonNull SettingCommonItemView itemPrivacy04,
                                      @NonNull SettingCommonItemView itemPrivacy05,
                                      @NonNull SettingCommonItemView itemPrivacy06,
                                      @NonNull ImageView ivRed,
                                      @NonNull ImageView ivWeatherAlertRed,
                                      @NonNull LinearLayout llChoosePushRemindLayout,
                                      @NonNull LinearLayout llSystemPushNotifyLayout,
                                      @NonNull TextView loginOffTv,
                                      @NonNull BxPushRemindSwitchBinding notificationSwitch,
                                      @NonNull BxPushRemindSwitchBinding personalizedSwitch,
                                      @NonNull BxPushRemindSwitchBinding rainRemindSwitch,
                                      @NonNull RelativeLayout rlAboutUs,
                                      @NonNull LinearLayout rlCheckVersionUpdate,
                                      @NonNull RelativeLayout rlDayNightSwitch,
                                      @NonNull RelativeLayout rlSwitchSystemPushNotifyLayout,
                                      @NonNull RelativeLayout rlytAnimationSwitch,
                                      @NonNull RelativeLayout rlytPersonalizedSwitch,
                                      @NonNull TextView textAnimationSwitch, @NonNull TextView textNewVersion, @NonNull TextView textPersonalizedSwitch, @NonNull TextView textTitlePush, @NonNull TextView textWeatherNotification, @NonNull BxPushRemindSwitchBinding todayWeatherSwitch, @NonNull BxPushRemindSwitchBinding tomorrowWeatherSwitch, @NonNull TextView tvDayNightSwitch, @NonNull TextView tvVersionInfo, @NonNull TextView tvWeatherPushSystemSwitch, @NonNull BxPushRemindSwitchBinding warnWeatherSwitch, @NonNull RelativeLayout weatherAlertRl) {
        // These are plain assignments with no copying. The binding and the view tree share the
        // same view objects.
        this.rootLayout = rootLayout;
        this.airQualitySwitch = airQualitySwitch;
        this.animationConsultationSwitch = animationConsultationSwitch;
        this.btnDayNightSwitch = btnDayNightSwitch;
        this.commtitleBack = commtitleBack;
        this.commtitleText = commtitleText;
        this.desktopToolsRl = desktopToolsRl;
        this.itemAlarm = itemAlarm;
        this.itemPrivacy01 = itemPrivacy01;
        this.itemPrivacy02 = itemPrivacy02;
        this.itemPrivacy03 = itemPrivacy03;
        this.itemPrivacy04 = itemPrivacy04;
        this.itemPrivacy05 = itemPrivacy05;
        this.itemPrivacy06 = itemPrivacy06;
        this.ivRed = ivRed;
        this.ivWeatherAlertRed = ivWeatherAlertRed;
        this.llChoosePushRemindLayout = llChoosePushRemindLayout;
        this.llSystemPushNotifyLayout = llSystemPushNotifyLayout;
        this.loginOffTv = loginOffTv;
        this.notificationSwitch = notificationSwitch;
        this.personalizedSwitch = personalizedSwitch;
        this.rainRemindSwitch = rainRemindSwitch;
        this.rlAboutUs = rlAboutUs;
        this.rlCheckVersionUpdate = rlCheckVersionUpdate;
        this.rlDayNightSwitch = rlDayNightSwitch;
        this.rlSwitchSystemPushNotifyLayout = rlSwitchSystemPushNotifyLayout;
        this.rlytAnimationSwitch = rlytAnimationSwitch;
        this.rlytPersonalizedSwitch = rlytPersonalizedSwitch;
        this.textAnimationSwitch = textAnimationSwitch;
        this.textNewVersion = textNewVersion;
        this.textPersonalizedSwitch = textPersonalizedSwitch;
        this.textTitlePush = textTitlePush;
        this.textWeatherNotification = textWeatherNotification;
        this.todayWeatherSwitch = todayWeatherSwitch;
        this.tomorrowWeatherSwitch = tomorrowWeatherSwitch;
        this.tvDayNightSwitch = tvDayNightSwitch;
        this.tvVersionInfo = tvVersionInfo;
        this.tvWeatherPushSystemSwitch = tvWeatherPushSystemSwitch;
        this.warnWeatherSwitch = warnWeatherSwitch;
        this.weatherAlertRl = weatherAlertRl;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction. The narrower
     * LinearLayout return type spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater cannot build
     * layout params for the root, so the layout_ attributes on the root element are dropped.
     */
    @NonNull
    public static BxActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BxActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing the parent lets the
        // inflater build matching layout params for the root. False keeps the return value as the
        // inflated root rather than the parent, and the root is what bind must receive.
        View root = inflater.inflate(R.layout.bx_activity_settings, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks and collects all required views from an existing tree without inflating anything. It
     * either returns a complete binding or throws, never a partial one. It also works on a tree
     * inflated elsewhere, as long as every id below can be found under rootView.
     */
    @NonNull
    public static BxActivitySettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id already
        // set. That way all thirty-nine lookups share one throw.
        missingId:
        {
            // Ids are checked in this order, so when several are absent only the first one here is
            // reported. For example, if both iv_red and weather_alert_rl are missing, the error
            // names iv_red.
            id = R.id.air_quality_switch;
            View airQualitySwitch = ViewBindings.findChildViewById(rootView, id);
            if (airQualitySwitch == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it never receives null. If it
            // throws, the exception passes straight out of this method and skips the missing-id
            // message below.
            BxPushRemindSwitchBinding binding_airQualitySwitch = BxPushRemindSwitchBinding.bind(airQualitySwitch);

            id = R.id.animation_consultation_switch;
            View animationConsultationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (animationConsultationSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_animationConsultationSwitch = BxPushRemindSwitchBinding.bind(animationConsultationSwitch);

            id = R.id.btn_day_night_switch;
            View btnDayNightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnDayNightSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_btnDayNightSwitch = BxPushRemindSwitchBinding.bind(btnDayNightSwitch);

            id = R.id.commtitle_back;
            // findChildViewById is generic, and its result is cast to the declared type at this
            // assignment. A view of another type under commtitle_back therefore raises a
            // ClassCastException instead of taking the missing-id path.
            ImageView commtitleBack = ViewBindings.findChildViewById(rootView, id);
            if (commtitleBack == null) {
                break missingId;
            }

            id = R.id.commtitle_text;
            TextView commtitleText = ViewBindings.findChildViewById(rootView, id);
            if (commtitleText == null) {
                break missingId;
            }

            id = R.id.desktop_tools_rl;
            RelativeLayout desktopToolsRl = ViewBindings.findChildViewById(rootView, id);
            if (desktopToolsRl == null) {
                break missingId;
            }

            id = R.id.item_alarm;
            SettingCommonItemView itemAlarm = ViewBindings.findChildViewById(rootView, id);
            if (itemAlarm == null) {
                break missingId;
            }

            // The six privacy items are looked up one by one in numeric order. With several of
            // them missing, the lowest-numbered one is reported.
            id = R.id.item_privacy01;
            SettingCommonItemView itemPrivacy01 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy01 == null) {
                break missingId;
            }

            id = R.id.item_privacy02;
            SettingCommonItemView itemPrivacy02 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy02 == null) {
                break missingId;
            }

            id = R.id.item_privacy03;
            SettingCommonItemView itemPrivacy03 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy03 == null) {
                break missingId;
            }

            id = R.id.item_privacy04;
            SettingCommonItemView itemPrivacy04 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy04 == null) {
                break missingId;
            }

            id = R.id.item_privacy05;
            SettingCommonItemView itemPrivacy05 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy05 == null) {
                break missingId;
            }

            id = R.id.item_privacy06;
            SettingCommonItemView itemPrivacy06 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy06 == null) {
                break missingId;
            }

            id = R.id.iv_red;
            ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.iv_weather_alert_red;
            ImageView ivWeatherAlertRed = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherAlertRed == null) {
                break missingId;
            }

            id = R.id.ll_choose_push_remind_layout;
            LinearLayout llChoosePushRemindLayout = ViewBindings.findChildViewById(rootView, id);
            if (llChoosePushRemindLayout == null) {
                break missingId;
            }

            id = R.id.ll_system_push_notify_layout;
            LinearLayout llSystemPushNotifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSystemPushNotifyLayout == null) {
                break missingId;
            }

            id = R.id.login_off_tv;
            TextView loginOffTv = ViewBindings.findChildViewById(rootView, id);
            if (loginOffTv == null) {
                break missingId;
            }

            id = R.id.notification_switch;
            View notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_notificationSwitch = BxPushRemindSwitchBinding.bind(notificationSwitch);

            id = R.id.personalized_switch;
            View personalizedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (personalizedSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_personalizedSwitch = BxPushRemindSwitchBinding.bind(personalizedSwitch);

            id = R.id.rain_remind_switch;
            View rainRemindSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rainRemindSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_rainRemindSwitch = BxPushRemindSwitchBinding.bind(rainRemindSwitch);

            id = R.id.rl_about_us;
            RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutUs == null) {
                break missingId;
            }

            id = R.id.rl_check_version_update;
            LinearLayout rlCheckVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckVersionUpdate == null) {
                break missingId;
            }

            id = R.id.rl_day_night_switch;
            RelativeLayout rlDayNightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlDayNightSwitch == null) {
                break missingId;
            }

            id = R.id.rl_switch_system_push_notify_layout;
            RelativeLayout rlSwitchSystemPushNotifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSwitchSystemPushNotifyLayout == null) {
                break missingId;
            }

            id = R.id.rlyt_animation_switch;
            RelativeLayout rlytAnimationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlytAnimationSwitch == null) {
                break missingId;
            }

            id = R.id.rlyt_personalized_switch;
            RelativeLayout rlytPersonalizedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlytPersonalizedSwitch == null) {
                break missingId;
            }

            id = R.id.text_animation_switch;
            TextView textAnimationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (textAnimationSwitch == null) {
                break missingId;
            }

            id = R.id.text_new_version;
            TextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textNewVersion == null) {
                break missingId;
            }

            id = R.id.text_personalized_switch;
            TextView textPersonalizedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (textPersonalizedSwitch == null) {
                break missingId;
            }

            id = R.id.text_title_push;
            TextView textTitlePush = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePush == null) {
                break missingId;
            }

            id = R.id.text_weather_notification;
            TextView textWeatherNotification = ViewBindings.findChildViewById(rootView, id);
            if (textWeatherNotification == null) {
                break missingId;
            }

            id = R.id.today_weather_switch;
            View todayWeatherSwitch = ViewBindings.findChildViewById(rootView, id);
            if (todayWeatherSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_todayWeatherSwitch = BxPushRemindSwitchBinding.bind(todayWeatherSwitch);

            id = R.id.tomorrow_weather_switch;
            View tomorrowWeatherSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowWeatherSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_tomorrowWeatherSwitch = BxPushRemindSwitchBinding.bind(tomorrowWeatherSwitch);

            id = R.id.tv_day_night_switch;
            TextView tvDayNightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNightSwitch == null) {
                break missingId;
            }

            id = R.id.tv_version_info;
            TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionInfo == null) {
                break missingId;
            }

            id = R.id.tv_weather_push_system_switch;
            TextView tvWeatherPushSystemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherPushSystemSwitch == null) {
                break missingId;
            }

            id = R.id.warn_weather_switch;
            View warnWeatherSwitch = ViewBindings.findChildViewById(rootView, id);
            if (warnWeatherSwitch == null) {
                break missingId;
            }
            BxPushRemindSwitchBinding binding_warnWeatherSwitch = BxPushRemindSwitchBinding.bind(warnWeatherSwitch);

            // This is the last lookup. weather_alert_rl is reported only if all thirty-eight
            // earlier ids were found.
            id = R.id.weather_alert_rl;
            RelativeLayout weatherAlertRl = ViewBindings.findChildViewById(rootView, id);
            if (weatherAlertRl == null) {
                break missingId;
            }

            // Reached only when all thirty-nine lookups have succeeded. The root cast requires the
            // passed view to be a LinearLayout, otherwise a ClassCastException is thrown. The
            // arguments must follow the constructor's parameter order exactly, because many
            // neighbours share a type and a reordering would still compile.
            return new BxActivitySettingsBinding((LinearLayout) rootView, binding_airQualitySwitch, binding_animationConsultationSwitch,
                    binding_btnDayNightSwitch, commtitleBack, commtitleText, desktopToolsRl, itemAlarm,
                    itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04,
                    itemPrivacy05, itemPrivacy06, ivRed, ivWeatherAlertRed,
                    llChoosePushRemindLayout, llSystemPushNotifyLayout, loginOffTv, binding_notificationSwitch,
                    binding_personalizedSwitch, binding_rainRemindSwitch, rlAboutUs, rlCheckVersionUpdate,
                    rlDayNightSwitch, rlSwitchSystemPushNotifyLayout, rlytAnimationSwitch, rlytPersonalizedSwitch,
                    textAnimationSwitch, textNewVersion, textPersonalizedSwitch, textTitlePush,
                    textWeatherNotification, binding_todayWeatherSwitch, binding_tomorrowWeatherSwitch, tvDayNightSwitch,
                    tvVersionInfo, tvWeatherPushSystemSwitch, binding_warnWeatherSwitch, weatherAlertRl);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the package:type/entry form, so a missing iv_red gives a message that ends in
        // id/iv_red.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so inflate and bind declare nothing. A binding with a null
        // field can't come out of this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
