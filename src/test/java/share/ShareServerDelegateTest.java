package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.cpt.share.activity.OsSharePreviewActivity;
import com.zalrilor.share.data.OsSharePreviewParamModel;
import com.zalrilor.share.service.OsShareServerDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import request.callback.RequestCallback;

/**
 * The share service (found by ARouter as OsShareServerDelegate): the home page's share button hands
 * it the page's picture; its preview screen shows the picture and shares it to the platform tapped,
 * through the share SDK, reporting to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareServerDelegateTest {
    private Application app;
    /**
     * Filled by callback in call order; JUnit makes a new test instance for each test, so every
     * test starts with it empty.
     */
    private final List<String> events = new ArrayList<>();
    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onStart(int platform) {
            events.add("start " + platform);
        }

        @Override
        public void onResult(int platform) {
            events.add("result " + platform);
        }

        @Override
        public void onError(int platform, Throwable error) {
            events.add("error " + platform);
        }

        @Override
        public void onCancel(int platform) {
            events.add("cancel " + platform);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The preview screen as the share service opens it, for a 300x200 picture. */
    private OsSharePreviewActivity openPreview(Bitmap picture) {
        // navigation(Class) looks up the registered provider by its type; null means nothing is
        // registered for it, which the assert reports.
        OsShareServerDelegate share = ARouter.getInstance().navigation(OsShareServerDelegate.class);
        assertNotNull("no share service registered", share);
        // A bare activity acts as the caller; the preview is only recorded as a started intent on
        // it, not launched, so the test reads the intent back and builds the activity itself.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The param model carries the drawable ids for the three share buttons; the third argument
        // is passed as null.
        share.showSharePreview(caller, picture, null,
                new OsSharePreviewParamModel(R.drawable.web_share_wechat, R.drawable.web_share_moments, R.drawable.web_share_qq), callback);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertNotNull("the preview was not opened", started);
        assertEquals(OsSharePreviewActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, so the preview's views exist before the tests
        // look them up.
        return Robolectric.buildActivity(OsSharePreviewActivity.class, started).setup().get();
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A solid colour is enough, since tests compare this bitmap by identity and size, not by
        // its pixels.
        bitmap.eraseColor(Color.rgb(60, 140, 220));
        return bitmap;
    }

    @Test
    public void theHomePagesShareButtonOpensThePreviewOfThePage() throws Exception {
        Backend.start();
        AttentionCityEntity city = new AttentionCityEntity();
        // A default attention city is saved before the main activity starts; the test later checks
        // only picture sizes, not these fields.
        city.setAreaCode("110000");
        city.setCityName("北京");
        city.setCityType(1);
        city.setIsDefault(1);
        city.setAttentionTime("2024-01-01 08:00:00");
        AttentionCityManager.getInstance().insertCity(city);
        // Granted before the activity starts, so the app already holds this permission when the
        // share button is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BxMainActivity main = Robolectric.buildActivity(BxMainActivity.class).setup().visible().get();
        // Page 0 of the main pager is taken as the home fragment; the cast fails if another
        // fragment is there.
        BxHomeMainFragment home = (BxHomeMainFragment) main.pagerAdapter.getFragment(0);
        // Two seconds of main looper time let posted work run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SystemClock.sleep(600); // the click guard

        // Clicked only after the waits above; an earlier click could be dropped by the guard.
        home.getView().findViewById(R.id.weather_main_share).performClick();

        // Other activities may have been started before the preview, so intents are drained until
        // the preview's class turns up; if none is left, started is null and the assert fails.
        Intent started = shadowOf(main).getNextStartedActivity();
        while (started != null && !OsSharePreviewActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the share button opened no preview", started);
        OsSharePreviewActivity preview = Robolectric.buildActivity(OsSharePreviewActivity.class, started).setup().get();
        // The picture is read back from the preview's ImageView drawable, which the cast requires
        // to be a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.image_preview)).getDrawable()).getBitmap();
        View page = home.getView();
        // Only the dimensions are compared: the picture must be exactly as wide and as tall as the
        // home fragment's root view.
        assertEquals(page.getWidth(), shown.getWidth());
        assertEquals(page.getHeight(), shown.getHeight());
    }

    @Test
    public void thePreviewSharesThePictureToWeChat() {
        // A package with the target's name is registered, so the package manager reports that app
        // as installed; the not-installed test leaves it out.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Bitmap picture = picture();
        OsSharePreviewActivity preview = openPreview(picture);

        ImageView shown = preview.findViewById(R.id.image_preview);
        // assertSame: the preview shows the very bitmap that was passed in.
        assertSame(picture, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        preview.findViewById(R.id.icon_wechat).performClick();
        // Idling runs the work that the click posted to the main looper before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = shadowOf(preview).getNextStartedActivity();
        assertNotNull("nothing was shared", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // Platform id 1 is what the callback gets for icon_wechat; the list must hold exactly
        // start then result, with no error or cancel.
        assertEquals(List.of("start 1", "result 1"), events);
    }

    @Test
    public void sharingToAnAppThatIsNotInstalledFails() {
        OsSharePreviewActivity preview = openPreview(picture());

        preview.findViewById(R.id.icon_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no package installed for icon_qq, the callback gets start and then error, both with
        // platform id 5, and nothing is started.
        assertEquals(List.of("start 5", "error 5"), events);
        assertTrue(shadowOf(preview).getNextStartedActivity() == null);
    }

    @Test
    public void cancelClosesThePreview() {
        OsSharePreviewActivity preview = openPreview(picture());
        preview.findViewById(R.id.text_cancel).performClick();
        // The cancel button only has to call finish; isFinishing is already true right after the
        // click.
        assertTrue(preview.isFinishing());
    }
}
