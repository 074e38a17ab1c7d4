/*
 * Robolectric tests for the web page screen without a title. openPage opens it through NavUtil,
 * takes the started intent from the application shadow, builds the activity and returns its
 * WebView. Script calls are simulated by taking the object registered as js_bridge from the
 * WebView shadow and invoking its one-String method by reflection. card builds a Base64 PNG so
 * both bridge entries can be checked for opening BxRankingShareActivity with a bitmap of that
 * size. Native graphics mode makes bitmap decoding run for real.
 */
package com.jalriria.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.rank.BxRankingShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Base64;

import javax.imageio.ImageIO;

import app.shared.NavUtil;
import host.Backend;

/**
 * The web page screen without a title (NavUtil.openWebPageWithoutTitle) loads its address in the
 * app's WebView; the page's script calls the app through the "js_bridge" object, and its ranking
 * card call opens the ranking share screen with that card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OsWebPageJsBridgeTest {
    /**
     * Reset by setUp for each test; url is the solarTerms page on the backend just started.
     */
    private Application app;
    private String url;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        WebTestSupport.weatherModuleStarted(app);
        String base = Backend.start();
        System.setProperty("backend.url", base);
        url = base + "solarTerms";
        // Clears toasts left by earlier tests, so getLatestToast only sees this test's.
        ShadowToast.reset();
    }

    /** The page as the app opens it; its WebView. */
    private WebView openPage() {
        // The helper takes no context, so the start is recorded on the application shadow, not on
        // an activity's.
        NavUtil.openWebPageWithoutTitle(url);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the web page was not opened", started);
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), started.getComponent().getClassName());
        OsWebPageWithoutTitleActivity page = Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class, started).setup().get();
        assertNotNull(page.getWebView());
        return page.getWebView();
    }

    /** What the page's script does: js_bridge.<name>(argument). */
    private static void callBridge(WebView web, String name, String argument) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("js_bridge");
        assertNotNull("the page has no js_bridge", bridge);
        // getMethod only finds a public method taking one String; if the name or signature
        // differs, NoSuchMethodException fails the test.
        Method method = bridge.getClass().getMethod(name, String.class);
        // A real WebView exposes only @JavascriptInterface methods to scripts, while reflection
        // reaches any public method, so the annotation is checked separately.
        assertNotNull(name + " is not open to scripts", method.getAnnotation(JavascriptInterface.class));
        method.invoke(bridge, argument);
        // Work the bridge posts to the main thread runs here, before any assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A ranking card as the page hands it over: a PNG in Base64. */
    private static String card(int width, int height) throws Exception {
        // An RGB image with a blue top quarter and white below; for 360×540 the first 135 rows are
        // blue. The colours only make it a real picture, and the tests check its width and height.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, y < height / 4 ? 0x2F7DE1 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Standard Base64 with no line breaks, the form a script would pass as a string.
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private BxRankingShareActivity nextShareScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the ranking share screen was not opened", next);
        assertEquals(BxRankingShareActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BxRankingShareActivity.class, next).setup().get();
    }

    @Test
    public void theWebPageLoadsItsAddress() {
        WebView web = openPage();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theProgressOfThePageShowsInItsIndicator() {
        WebView web = openPage();

        // The chrome client is called directly with 40 to stand for a page still loading; the
        // indicator must then be visible.
        web.getWebChromeClient().onProgressChanged(web, 40);

        View indicator = ((Activity) web.getContext()).findViewById(R.id.common_indicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());
    }

    @Test
    public void aCallbackHandsThePageItsTextWhole() {
        WebView web = openPage();

        ((OsWebPageWithoutTitleActivity) web.getContext()).jsCallback("onCity", "{\"name\":\"Xi'an\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:onCity(\"{\\\"name\\\":\\\"Xi'an\\\"}\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void theRankingCardOfThePageOpensTheShareScreen() throws Exception {
        WebView web = openPage();

        // A 360×540 card; the share screen must keep exactly that size.
        callBridge(web, "shareWeatherRanking", card(360, 540));

        BxRankingShareActivity share = nextShareScreen();
        assertTrue("the share screen closed", !share.isFinishing());
        assertNotNull(share.ivSharePic.getDrawable());
        assertEquals(360, share.shareBitmap.getWidth());
        assertEquals(540, share.shareBitmap.getHeight());
    }

    @Test
    public void theJsActionServiceOpensTheShareScreenToo() throws Exception {
        WebView web = openPage();

        // The setLocationCode entry is given a card too and also opens the share screen; the
        // height of 300 shows the bitmap came from this card.
        callBridge(web, "setLocationCode", card(200, 300));

        BxRankingShareActivity share = nextShareScreen();
        assertEquals(300, share.shareBitmap.getHeight());
    }

    @Test
    public void aCardThatIsNoPictureClosesTheShareScreen() throws Exception {
        WebView web = openPage();

        // Valid Base64 of bytes that are no image. The share screen still starts but finishes at
        // once, and after the looper idles it shows the toast 请稍等....
        callBridge(web, "shareWeatherRanking", Base64.getEncoder().encodeToString("<html>no card</html>".getBytes()));

        BxRankingShareActivity share = nextShareScreen();
        assertTrue(share.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no toast", ShadowToast.getLatestToast());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals("请稍等...", toast.getText().toString());
    }
}
