/*
 * Robolectric test for the web page screen with a title bar. It opens an agreement address through
 * AgreementNavigator from a plain activity and builds the started OsWebPageActivity from the
 * captured intent. It then checks the loaded URL, the visible title bar with an empty title, and
 * that back with no history finishes the screen. The weather module's application reference and
 * the backend.url property are set before anything opens.
 */
package com.jalriria.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalriria.webview.web.activity.OsWebPageActivity;
import com.obnolor.shida.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AgreementNavigator;
import host.Backend;

/**
 * The web page screen with a title bar ("/webPage/webpagenew/webpageactivity": agreements, help
 * and news pages) loads the address it is given; back without history closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OsWebPageActivityTest {

    @Test
    public void theAgreementLinkOpensItsPage() throws Exception {
        WebTestSupport.weatherModuleStarted(RuntimeEnvironment.getApplication());
        String base = Backend.start();
        // The page address is built on the same base URL the backend reported.
        System.setProperty("backend.url", base);
        String url = base + "agreement/privacy";
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();

        AgreementNavigator.openWebPage(settings, url);

        Intent started = shadowOf(settings).getNextStartedActivity();
        assertNotNull("no web page opened", started);
        assertEquals(OsWebPageActivity.class.getName(), started.getComponent().getClassName());
        OsWebPageActivity page = Robolectric.buildActivity(OsWebPageActivity.class, started).setup().get();
        // The WebView shadow records the last loadUrl, so this checks the exact address handed
        // over.
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.web_title_bar).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.web_title)).getText().toString());

        // The freshly built WebView has no history to go back through, so back closes the screen.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
