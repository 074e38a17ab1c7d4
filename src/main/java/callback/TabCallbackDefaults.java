package callback;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * The default handling of FragmentCallback events for a callback that overrides them only to pass
 * them on: each call does what the interface's default does for these events, which is nothing.
 */
public final class TabCallbackDefaults {

    private TabCallbackDefaults() {
    }

    public static void onMonthFeedback(FragmentCallback callback, String feedbackMonth) {
    }

    public static void onLivingClick(FragmentCallback callback, BxLivingEntity livingEntity) {
    }

    public static void onVideoClick(FragmentCallback callback, ObnoLorVideoBean videoBean, boolean checkEpisodes) {
    }

    public static void onAttributeMapClick(FragmentCallback callback, ConfigEntity.AttributeMapBean bean) {
    }

    public static void onShowPopup(FragmentCallback callback, View anchor, BasePopupWindow popupWindow) {
    }

    public static void onUrlClick(FragmentCallback callback, String url, String type) {
    }

    public static void onScrollStateChanged(FragmentCallback callback, int newState) {
    }
}
