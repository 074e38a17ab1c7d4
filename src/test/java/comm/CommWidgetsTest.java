/*
 * Exercises the shared page widgets under Robolectric on a plain themed activity. The status view,
 * driven through the EmptyStatusManager singleton, switches between loading, error and empty
 * states and routes each retry tap to the listener bound for that activity. The common title
 * layout's back button either runs a handler the page supplies or finishes the activity. Each test
 * builds its widgets fresh on the activity made in setUp.
 */
package comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.widget.empty.EmptyStatusManager;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewListener;
import com.comm.widget.title.CommonTitleLayout;
import com.obnolor.shida.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * The common page furniture the screens are built from: the status view that covers a page while
 * it loads, when it has nothing, or when the request failed (with retry), and the title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommWidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // The app theme is set before any widget is built, so views made with this context resolve
        // the theme's attributes.
        activity.setTheme(R.style.AppTheme);
    }

    @Test
    public void statusViewShowsOneStateAndRetriesGoToTheirListener() {
        StatusView statusView = new StatusView(activity);
        // A one-element array lets the anonymous listener write to it; it keeps the name of the
        // retry that ran last, so each click is checked by the value it leaves.
        String[] retried = new String[1];
        EmptyStatusManager.getInstance().bind(activity, statusView, new StatusViewListener() {
            @Override
            public void clickEmptyRetry() {
                retried[0] = "empty";
            }

            @Override
            public void clickErrorRetry() {
                retried[0] = "error";
            }
        });

        EmptyStatusManager.getInstance().showLoadingView(true, statusView);
        assertTrue(statusView.isLoadingShowing());

        // a failed request replaces the loading state with the error state
        EmptyStatusManager.getInstance().setErrorVisible(true, statusView);
        assertTrue(statusView.isErrorShowing());
        assertFalse(statusView.isLoadingShowing());
        // The error and empty states are both clicked through the same sv_empty_retry id on
        // whichever view is current, so which listener method fires depends only on the state
        // shown.
        statusView.getCurrentView().findViewById(R.id.sv_empty_retry).performClick();
        assertEquals("error", retried[0]);

        // an answer without items shows the empty state, with its own retry
        EmptyStatusManager.getInstance().checkEmpty(Collections.emptyList(), statusView);
        assertTrue(statusView.isEmptyShowing());
        statusView.getCurrentView().findViewById(R.id.sv_empty_retry).performClick();
        assertEquals("empty", retried[0]);

        // items arrived: the page shows through
        EmptyStatusManager.getInstance().checkEmpty(Arrays.asList("a"), statusView);
        // A non-empty list hides the whole status view rather than switching it to another state.
        assertEquals(View.GONE, statusView.getVisibility());

        // hiding a state that is not shown changes nothing
        EmptyStatusManager.getInstance().showErrorView(true, statusView);
        // setEmptyVisible(false) is the call under test; showErrorView just before only puts a
        // different state on screen.
        EmptyStatusManager.getInstance().setEmptyVisible(false, statusView);
        assertTrue(statusView.isErrorShowing());
        assertEquals(View.VISIBLE, statusView.getVisibility());
    }

    @Test
    public void titleBarBackClosesThePageUnlessThePageTakesIt() {
        CommonTitleLayout title = new CommonTitleLayout(activity);
        title.setTitleText("帮助与反馈");
        assertEquals("帮助与反馈", title.getTitleName());

        // A flag the lambda can set, marking that the page's own back handler ran.
        boolean[] taken = new boolean[1];
        title.setSpecialLeftFinish(() -> taken[0] = true);
        title.getBackImageView().performClick();
        assertTrue(taken[0]);
        // With a handler set, the back click goes only to the handler, so the activity is not
        // finishing.
        assertFalse(activity.isFinishing());

        // Clearing the handler with null brings back the default back action, which finishes the
        // activity.
        title.setSpecialLeftFinish(null);
        title.getBackImageView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newsModeShowsTheNewsTitleAndGivesTheTitlesBack() {
        CommonTitleLayout title = new CommonTitleLayout(activity);
        // n(...) returns the layout itself, since setTitle is chained on its result.
        title.n("穿衣指数").setTitle("北京");

        title.setNewsTitleMode(true);
        // In news mode the shown title is the comm_title_news string, whatever titles were set
        // before.
        assertEquals(activity.getString(R.string.comm_title_news), title.getTitleName());

        title.setNewsTitleMode(false);
        // Leaving news mode brings back the text given to n, so that title was kept while news
        // mode hid it.
        assertEquals("穿衣指数", title.getTitleName());
    }
}
