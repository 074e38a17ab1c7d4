package com.component.modifycity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.component.modifycity.service.BxDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the city tests share: letting the app's background work finish, finding and tapping texts, the followed list. */
final class CityTestSupport {

    private CityTestSupport() {
    }

    /**
     * Starts the backend stand-in and sets up the app's HTTP client the way the app does on a start after
     * the privacy protocol was agreed (BxApplicationHelper runs BxNetworkHelper.initNetwork then).
     */
    static void startBackend() throws Exception {
        com.obnolor.shida.main.modules.settings.SettingsTestSupport.forgetLastClick();
        host.Backend.start();
        com.comm.common_sdk.base.http.BxNetworkHelper.initNetwork();
    }

    /** Idles the main looper while the app's background threads (backend requests, the city database) run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The first shown TextView under root whose text is exactly text. */
    static TextView findText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no shown \"" + text + "\"");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static List<String> followedAreaCodes() {
        List<String> codes = new ArrayList<>();
        for (AttentionCityEntity city : BxDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            codes.add(city.getAreaCode());
        }
        return codes;
    }

    static AttentionCityEntity followed(String areaCode) {
        for (AttentionCityEntity city : BxDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            if (areaCode.equals(city.getAreaCode())) {
                return city;
            }
        }
        return null;
    }

    /** Unfollows every city, so a test starts from an empty list (the city store outlives one test). */
    static void unfollowAll() {
        for (AttentionCityEntity city : BxDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            BxDBSubDelegateService.getInstance().deleteCity(city);
        }
    }

    static AttentionCityEntity follow(String areaCode, String name, int isDefault, int isPosition, String attentionTime) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(areaCode.endsWith("0000") ? 1 : areaCode.endsWith("00") ? 2 : 3);
        city.setIsDefault(isDefault);
        city.setIsPosition(isPosition);
        city.setAttentionTime(attentionTime);
        city.setInsertFrom(1);
        BxDBSubDelegateService.getInstance().insertCity(city);
        return city;
    }
}
