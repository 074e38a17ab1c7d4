/*
 * Robolectric tests for the followed-city list of the settings tab. Each test empties the city
 * store and follows the cities it needs. It then hosts the tab fragment class returned by
 * BxSettingTabDelegateServiceMain in a bare activity. The follow calls always come before openTab,
 * so the tab starts from the stored list. Tests enter edit mode by tapping 编辑 and press a row's
 * default or delete control. They check the stored isDefault flags and which cities remain, along
 * with what the list, toasts and dialogs show.
 */
package com.component.modifycity;

import static com.component.modifycity.CityTestSupport.follow;
import static com.component.modifycity.CityTestSupport.followed;
import static com.component.modifycity.CityTestSupport.followedAreaCodes;
import static com.component.modifycity.CityTestSupport.settle;
import static com.component.modifycity.CityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.instance.OsCurrentCity;
import com.obnolor.shida.R;
import com.obnolor.shida.main.service.BxSettingTabDelegateServiceMain;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The followed-city list of the settings tab (the fragment the main screen takes from
 * BxSettingTabDelegateServiceMain): setting a default city and the rules for deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class BxSettingTabFragmentTest {

    /** Hosts the settings tab the way the main screen does: one fragment in a container. */
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
         * theme. The container's id, android.R.id.content + 1, is the same value openTab uses to
         * add the tab.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }
    }

    /**
     * Both fields are set only by openTab, so helpers that read them must run after it.
     */
    private Host host;
    private Fragment tab;

    @Before
    public void setUp() throws Exception {
        CityTestSupport.startBackend();
        settle();
        // Nothing is followed here; each test follows its own cities, so the list starts empty
        // every time.
        CityTestSupport.unfollowAll();
    }

    private void openTab() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup().visible().get();
        // The delegate hands back a class, not an instance; newInstance needs a public no-argument
        // constructor.
        Class<Fragment> tabClass = BxSettingTabDelegateServiceMain.Companion.getInstance().getSettingTabFragment(host);
        assertNotNull("no settings tab", tabClass);
        tab = tabClass.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists before settle lets the
        // list load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, tab).commitNow();
        settle();
    }

    /**
     * Scans only the RecyclerView's attached children, so a row scrolled out of view is not found
     * and the test fails with "no row".
     */
    private View row(String cityName) {
        RecyclerView list = tab.getView().findViewById(R.id.attention_rcl);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_attention_city_name);
            if (cityName.equals(name.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + cityName);
    }

    /**
     * Edit mode reveals the delete icons and the set-default texts that the other helpers press.
     */
    private void edit() throws Exception {
        tap(tab.getView(), "编辑");
        settle();
    }

    private void deleteRow(String cityName) throws Exception {
        row(cityName).findViewById(R.id.iv_attention_city_delete_icon).performClick();
        settle();
    }

    /**
     * Reads the message from the toast's custom view. Returns null when no toast was shown, when
     * the toast has no custom view, or when that view has no toast_msg, so a missing message fails
     * assertEquals instead of throwing.
     */
    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        return msg == null ? null : msg.getText().toString();
    }

    @Test
    public void aCitySetAsDefaultBecomesTheOnlyDefault() throws Exception {
        // 北京 starts as default (1) and 上海 does not (0), neither located; making 上海 default must
        // clear 北京's flag.
        follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        follow("310000", "上海", 0, 0, "2024-05-02 08:00:00");
        openTab();
        edit();

        TextView setDefault = row("上海").findViewById(R.id.tv_default_city_set);
        assertEquals("设为默认", setDefault.getText().toString());
        setDefault.performClick();
        settle();

        assertEquals(1, followed("310000").getIsDefault());
        assertEquals(0, followed("110000").getIsDefault());
        // The row is looked up again after settle, since the list may have rebound it; the new
        // default's button now shows 默认城市.
        assertEquals("默认城市", ((TextView) row("上海").findViewById(R.id.tv_default_city_set)).getText().toString());
    }

    @Test
    public void theLastFollowedCityCannotBeDeleted() throws Exception {
        follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        openTab();
        edit();

        // With only one city followed, the delete is refused with a toast and the entity stays
        // stored.
        deleteRow("北京");

        assertEquals("最少留一个定位或者关注城市", latestToast());
        assertNotNull(followed("110000"));
    }

    @Test
    public void deletingTheLocatedCityBringsBackTheLocationBar() throws Exception {
        follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        // 朝阳区 is the located city (isPosition 1); while it is followed, the location bar at the
        // top is hidden.
        follow("110105", "朝阳区", 0, 1, "2024-05-02 08:00:00");
        openTab();
        assertFalse(tab.getView().findViewById(R.id.rl_top_location_root).isShown());
        edit();

        deleteRow("朝阳区");

        assertNull(followed("110105"));
        assertEquals(1, followedAreaCodes().size());
        // Removing the located city makes the location bar show again.
        assertTrue(tab.getView().findViewById(R.id.rl_top_location_root).isShown());
    }

    @Test
    public void deletingTheDefaultCityAsksFirstThenMakesTheNextCityDefault() throws Exception {
        // Three cities with rising attention times, so 广州 is the most recently followed.
        follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        follow("310000", "上海", 0, 0, "2024-05-02 08:00:00");
        follow("440100", "广州", 0, 0, "2024-05-03 08:00:00");
        openTab();
        edit();

        deleteRow("北京");
        // Deleting the default first shows a confirm dialog, and nothing is deleted until 删除 is
        // tapped in it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", confirm);
        assertNotNull("deleted before confirming", followed("110000"));
        // The dialog has its own window, so its decor view is searched rather than the tab's tree.
        tap(confirm.getWindow().getDecorView(), "删除");
        settle();

        assertNull(followed("110000"));
        AttentionCityEntity guangzhou = followed("440100");
        // The new default is the most recently followed remaining city (广州), not the next one in
        // list order (上海).
        assertEquals("the most recently followed city becomes default", 1, guangzhou.getIsDefault());
        assertEquals(0, followed("310000").getIsDefault());
    }

    @Test
    public void theLocatedCityShowsItsAddressAndBelowItItsDistrict() throws Exception {
        // A located default city; the current-city singleton supplies the detail address and the
        // district the row shows.
        follow("110105", "朝阳区", 1, 1, "2024-05-01 08:00:00");
        OsCurrentCity.getInstance().setDistrict("朝阳区");
        OsCurrentCity.getInstance().setDetailAddress("望京街道");
        try {
            openTab();

            // The located row shows the detail address as its name, so it is found by 望京街道, and
            // its district shows in the detail field below.
            TextView district = row("望京街道").findViewById(R.id.tv_attention_detail_address);
            assertTrue(district.isShown());
            assertEquals("朝阳区", district.getText().toString());
        } finally {
            OsCurrentCity.getInstance().setDistrict("");
            OsCurrentCity.getInstance().setDetailAddress("");
        }
    }

    @Test
    public void addCityOpensTheAddCityScreen() throws Exception {
        follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        openTab();

        // The add button starts the add-city screen through the application. Its intent carries
        // fragment_size 1, the same extra the add-city tests open it with.
        tap(tab.getView(), "+ 添加城市");

        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.component.modifycity.mvp.ui.activity.BxAddCityActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragment_size", -1));
    }
}
