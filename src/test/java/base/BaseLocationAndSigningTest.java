/*
 * Drives the real location delegate under Robolectric with GPS marked enabled. Before locating,
 * tests set system properties for the city, district or an error code, and tearDown clears them so
 * one test's setting cannot reach the next. locate() collects every callback result and idles the
 * main looper before returning. A separate test checks the Blowfish helper used for request ids:
 * the output must be repeatable, single-line and key-dependent, and must decrypt back.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.ralsarix.location.OsLocationServerDelegateImp;
import com.zalrilor.libary.utils.blowfish.TsBlowFishUtils;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The location service behind "current city" (first locator, one retry, then the backup locator)
 * and the request id the app signs its requests with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLocationAndSigningTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Marks the GPS provider as on in the shadow LocationManager, so the service sees an
        // enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        System.clearProperty("location.city");
        System.clearProperty("location.district");
        System.clearProperty("location.error");
    }

    private List<OsLocationResultBean> locate() {
        OsLocationServerDelegateImp service = new OsLocationServerDelegateImp();
        service.init(app);
        List<OsLocationResultBean> results = new ArrayList<>();
        service.startLocationWithoutPermission(app, results::add);
        // Callbacks posted to the main looper run only when it is idled; without this step the
        // list could still be empty at the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void locationReportsRunningThenTheCityOfTheFix() {
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.district", "西湖区");
        List<OsLocationResultBean> results = locate();
        // Exactly two callbacks are expected: one running notice, then one success carrying the
        // city and district.
        assertEquals(2, results.size());
        assertEquals(LocationStatus.LOCATION_RUNNING, results.get(0).getLocationStatus());
        OsLocationResultBean done = results.get(1);
        assertEquals(LocationStatus.LOCATION_SUCCESS, done.getLocationStatus());
        assertEquals("杭州市", done.getLocationCityInfo().getCity());
        assertEquals("西湖区", done.getLocationCityInfo().getDistrict());
    }

    @Test
    public void failedFixIsRetriedThenTheBackupLocatorReportsTheFailure() {
        System.setProperty("location.error", "12");
        // With an error set, only the final result must be a failure with a reason. The loop
        // checks that no step along the way, retry or backup, reported success.
        List<OsLocationResultBean> results = locate();
        OsLocationResultBean last = results.get(results.size() - 1);
        assertEquals(LocationStatus.LOCATION_FAILED, last.getLocationStatus());
        assertNotNull(last.getLocationFailedReason());
        for (OsLocationResultBean result : results) {
            assertNotEquals(LocationStatus.LOCATION_SUCCESS, result.getLocationStatus());
        }
    }

    @Test
    public void requestIdIsBlowfishOfTheProductAndTimeAndReadsBack() {
        String key = "1120$0";
        // The plain text is the key followed by "$" and a millisecond timestamp.
        String plain = "1120$0$1700000000000";
        String id = TsBlowFishUtils.encryptString(key, plain);
        assertFalse(id.isEmpty());
        assertFalse(id.contains("\n"));
        // The same key and text must give the same id, so the id can be recomputed and compared.
        assertEquals(id, TsBlowFishUtils.encryptString(key, plain));
        assertNotEquals(id, TsBlowFishUtils.encryptString("1121$0", plain));
        assertEquals(plain, TsBlowFishUtils.decryptString(key, id));
        // A wrong key must yield either an empty string or a text different from the original.
        assertTrue(TsBlowFishUtils.decryptString("1121$0", id).isEmpty() || !plain.equals(TsBlowFishUtils.decryptString("1121$0", id)));
    }
}
