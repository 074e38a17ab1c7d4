/*
 * Robolectric tests for the add-city screen. Each test starts the backend and empties the
 * followed-city store, then follows only 北京 as the default. It then opens the screen through its
 * ARouter route with fragment_size 1 and builds the activity from the intent the route recorded.
 * Tests drive the child pages of the container fragment by tapping shown texts: the quick-add tab,
 * the step-by-step picker and the search box. They then check the followed list through the city
 * database and whether the screen is finishing. settle() follows every action because database
 * writes and backend requests complete off the main thread.
 */
package com.component.modifycity;

import static com.component.modifycity.CityTestSupport.followed;
import static com.component.modifycity.CityTestSupport.followedAreaCodes;
import static com.component.modifycity.CityTestSupport.settle;
import static com.component.modifycity.CityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity;
import com.component.modifycity.mvp.ui.fragment.BxAddCityFragment;
import com.component.modifycity.mvp.ui.fragment.BxQuickAddFragment;
import com.component.modifycity.mvp.ui.fragment.BxStepFindFragment;
import com.obnolor.shida.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The add-city screen, opened as the settings tab opens it (ARouter "/editModule/addCityActivity"): following a
 * city from the hot list, through the province → city → district picker and through a search; a search with no
 * match.
 */
@RunWith(RobolectricTestRunner.class)
public class BxAddCityActivityTest {

    /**
     * Rebuilt by setUp before each test; every view and fragment lookup goes through it.
     */
    private BxAddCityActivity activity;

    @Before
    public void setUp() throws Exception {
        // Also forgets the last recorded click and reinitializes the HTTP client, so it has to run
        // before the screen makes any request.
        CityTestSupport.startBackend();
        settle();
        // The city store outlives one test, so it is emptied before exactly one city is followed;
        // later checks that followedAreaCodes() has size 1 mean nothing new was followed.
        CityTestSupport.unfollowAll();
        // Arguments are area code, name, isDefault, isPosition and attention time; 110000 ends in
        // 0000, so the helper stores it with city type 1.
        CityTestSupport.follow("110000", "北京", 1, 0, "2024-05-01 08:00:00");
        Application app = RuntimeEnvironment.getApplication();
        // Navigating from the application context only records the start under Robolectric, so the
        // intent is taken back from the application shadow and the activity is built by hand.
        ARouter.getInstance().build("/editModule/addCityActivity")
                .withInt("fragment_size", 1)
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route opened no screen", started);
        // setup() runs create, start and resume; visible() attaches the window so that isShown()
        // checks in the tests can be true.
        activity = Robolectric.buildActivity(BxAddCityActivity.class, started).setup().visible().get();
        settle();
    }

    /**
     * Returns the first child fragment of the requested type inside the BxAddCityFragment held in
     * fragment_container. The pages live in that fragment's child manager, so searching the
     * activity's manager would miss them. When nothing matches it throws an AssertionError naming
     * the type, so a missing page fails the test by name.
     */
    private <T extends Fragment> T page(Class<T> type) {
        BxAddCityFragment container = (BxAddCityFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        for (Fragment f : container.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aHotCityTappedIsFollowedAndTheScreenCloses() throws Exception {
        ViewPager pager = activity.findViewById(R.id.add_city_viewpager);
        // Index 1 holds the hot-city list this test taps; settle lets the pager attach that page
        // before the tap.
        pager.setCurrentItem(1);
        settle();

        // tap climbs from the matching TextView to its nearest clickable ancestor, so the row's
        // click handler fires even when the text itself is not clickable.
        tap(page(BxQuickAddFragment.class).getView(), "广州");
        settle();

        AttentionCityEntity guangzhou = followed("440100");
        assertNotNull("广州 is not followed", guangzhou);
        assertEquals("广州", guangzhou.getCityName());
        // The parent code shows the city 440100 was stored under the province 440000.
        assertEquals("440000", guangzhou.getParentAreaCode());
        // Following a city also closes the screen, so isFinishing is the sign that the choice was
        // accepted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theQuickAddTabIsCountedAsQuickAdd() throws Exception {
        ViewPager pager = activity.findViewById(R.id.add_city_viewpager);
        pager.setCurrentItem(1);
        settle();

        // Switching pages logs a statistic under the tag BxXtStatistic. Only the last entry is
        // read, so it must be the one from this switch and must carry elementContent fast. An
        // empty log makes get(-1) throw.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BxXtStatistic");
        assertTrue(logs.get(logs.size() - 1).msg.contains("\"elementContent\":\"fast\""));
    }

    @Test
    public void thePagesStayTwoWhenTheScreenComesBackFromTheBackStack() throws Exception {
        // Replacing the container with a blank fragment on the back stack and popping it makes the
        // add-city fragment build its view again; the count must still be 2, so the pages are not
        // added a second time on return.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new Fragment()).addToBackStack(null).commit();
        settle();
        activity.getSupportFragmentManager().popBackStack();
        settle();

        ViewPager pager = activity.findViewById(R.id.add_city_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void aDistrictPickedStepByStepIsFollowed() throws Exception {
        // Each tap moves one level deeper (province, city, district), and settle lets each level's
        // list load before the next tap.
        View stepFind = page(BxStepFindFragment.class).getView();
        tap(stepFind, "广东");
        settle();
        tap(stepFind, "广州");
        settle();
        tap(stepFind, "天河区");
        settle();

        AttentionCityEntity tianhe = followed("440106");
        assertNotNull("天河区 is not followed", tianhe);
        // The district 440106 is stored under the city 440100, not under the province.
        assertEquals("440100", tianhe.getParentAreaCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePickerGoesBackALevel() throws Exception {
        BxStepFindFragment stepFindFragment = page(BxStepFindFragment.class);
        View stepFind = stepFindFragment.getView();
        tap(stepFind, "广东");
        settle();
        // A city of the chosen province being shown proves the picker moved to the city level.
        assertNotNull(CityTestSupport.findText(stepFind, "深圳"));

        // onBackPressed returns true while it can step back a level and false at the province
        // level. Going back follows nothing, so the list still holds only the city from setUp.
        assertTrue(stepFindFragment.onBackPressed());
        settle();
        assertNotNull(CityTestSupport.findText(stepFind, "广东"));
        assertFalse("already on the provinces", stepFindFragment.onBackPressed());
        assertEquals(1, followedAreaCodes().size());
    }

    @Test
    public void aSearchResultTappedIsFollowed() throws Exception {
        EditText search = activity.findViewById(R.id.et_search_city_content);
        // Setting the text triggers the search; settle waits for the results to be shown.
        search.setText("天河");
        settle();

        RecyclerView results = activity.findViewById(R.id.search_city_result_recycle);
        assertTrue(results.isShown());
        // Exactly one match, whose row text joins province, city and district with spaces.
        assertEquals(1, results.getAdapter().getItemCount());
        tap(results, "广东 广州 天河区");
        settle();

        assertNotNull("天河区 is not followed", followed("440106"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchWithNoMatchShowsTheHint() throws Exception {
        EditText search = activity.findViewById(R.id.et_search_city_content);
        // A name with no match shows the hint layout and hides the result layout; the screen stays
        // open and nothing is followed.
        search.setText("火星");
        settle();

        assertTrue(activity.findViewById(R.id.ll_no_search_city_hint).isShown());
        assertFalse(activity.findViewById(R.id.rl_search_city_result).isShown());
        assertEquals(1, followedAreaCodes().size());
        assertFalse(activity.isFinishing());
    }
}
