/*
 * Static handlers for the callback's events, each taking the callback first and then the event's
 * own arguments, and none doing anything; an implementation can forward an event here to leave it
 * unhandled.
 */
package r4;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;

import callback.FragmentCallback;
import razerdp.basepopup.BasePopupWindow;

/**
 * The default handling of FragmentCallback events, for implementations that pass an event on
 * unchanged: none of these does anything.
 */
public final class TabCallbackDefaults {

    /**
     * Private so this holder of static methods is never instantiated.
     */
    private TabCallbackDefaults() {
    }

    public static void onD15Click(FragmentCallback callback, View view, int position) {
    }

    public static void onDays45Click(FragmentCallback callback, View view, int position) {
    }

    public static void onTabClick(FragmentCallback callback, String currentTab, String name) {
    }

    public static void onItemExposed(FragmentCallback callback, View view, int emptyType) {
    }

    public static void onItemClick(FragmentCallback callback, View view, int emptyType) {
    }

    public static void onOperationClick(FragmentCallback callback, ConfigEntity.AttributeMapBean bean) {
    }

    public static void onLivingClick(FragmentCallback callback, BxLivingEntity bean) {
    }

    public static void onDateSelected(FragmentCallback callback, String dateStr) {
    }

    /**
     * Neither the anchor nor the popup is touched, so no popup is shown through this path.
     */
    public static void showPopup(FragmentCallback callback, View anchor, BasePopupWindow popup) {
    }
}
