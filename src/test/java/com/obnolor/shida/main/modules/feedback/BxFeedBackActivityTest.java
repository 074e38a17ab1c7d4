/*
 * Drives the feedback form as a user would, through ARouter, the photo-source dialog, the folder
 * list and the photo grid, then runs the submit service by hand and reads what the backend stored.
 * One backend and one temporary upload directory serve the whole class: they are created in
 * startBackend, named to the app through the "oss.dir" system property, and removed in
 * stopBackend. The first test writes two noise JPEGs into the device's DCIM/Camera folder and
 * registers DeviceGallery as the media store, so the picker lists them. The second test checks the
 * length rule at empty, four and six characters.
 */
package com.obnolor.shida.main.modules.feedback;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.latestToast;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.mvp.ui.activity.BxFeedBackActivity;
import com.obnolor.shida.main.modules.feedback.service.BxFeedBackSubmitService;
import com.obnolor.shida.main.modules.image.BxChooseImageMainActivity;
import com.obnolor.shida.main.modules.image.BxImageFolderDeatilsActivity;
import com.obnolor.shida.main.modules.settings.SettingsTestSupport;

import host.DeviceGallery;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * The feedback form (settings tab -> "/main/feedBack"): a text and two pictures from the media
 * store reach the backend stand-in; a text shorter than five characters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BxFeedBackActivityTest {
    /**
     * Shared by both tests; started once for the class and stopped in stopBackend.
     */
    private static SettingsTestSupport.Server backend;
    /**
     * Uploads are expected to land below this directory; the first test walks it to count and
     * match the uploaded files.
     */
    private static File ossDir;
    /**
     * Set by the first test and read again at its end as the size every uploaded file must stay
     * below.
     */
    private static File pictures;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = SettingsTestSupport.startBackend(null, null);
        ossDir = Files.createTempDirectory("feedback-oss").toFile();
        // The directory is handed over through a system property, so it must be set before any
        // upload runs and is cleared again after the class.
        System.setProperty("oss.dir", ossDir.getAbsolutePath());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("oss.dir");
        backend.stop();
    }

    /** A photo-sized JPEG (noise, so it stays large), well over the 100 KB left uncompressed. */
    private static void writePicture(File file, long seed) throws IOException {
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // nextInt(0xFFFFFF) gives a random 24-bit colour per pixel; with a fixed seed each
                // file is the same on every run, while seeds 1 and 2 give two different photos.
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        ImageIO.write(image, "jpg", file);
    }

    @Before
    public void agreed() throws Exception {
        // Runs before every test so the form opens as on a start after the protocol was agreed.
        SettingsTestSupport.agreeProtocol();
    }

    /** Opens the form the way the settings tab does. */
    private BxFeedBackActivity openForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context makes Robolectric record the start instead of
        // running it; the recorded intent is then built by hand.
        ARouter.getInstance().build("/main/feedBack").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("/main/feedBack started nothing", intent);
        assertEquals(BxFeedBackActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, which the tap helper needs because it only finds views
        // that are shown.
        BxFeedBackActivity form = Robolectric.buildActivity(BxFeedBackActivity.class, intent).setup().visible().get();
        settle();
        return form;
    }

    /**
     * Reads the next start recorded on the given activity, not on the application, checks its
     * class, and builds and shows it the same way openForm does.
     */
    private static <T extends android.app.Activity> T next(Class<T> type, android.app.Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    @Test
    public void aTextAndTwoPicturesReachTheStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker reads external storage, so both permissions are granted before it opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // two photos on the device, in its media store as the start command's host keeps it
        pictures = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        pictures.mkdirs();
        writePicture(new File(pictures, "IMG_0001.jpg"), 1);
        writePicture(new File(pictures, "IMG_0002.jpg"), 2);
        // Registers DeviceGallery under the MediaStore authority, so media queries from the picker
        // go to it and list the two files just written.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        BxFeedBackActivity form = openForm();

        // "+" tile, then "从相册选择" in the bottom dialog
        RecyclerView grid = form.findViewById(R.id.gv);
        // Child 0 of the grid is the "+" tile; clicking its image opens the photo-source dialog.
        grid.getChildAt(0).findViewById(R.id.iv).performClick();
        settle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull("no photo source dialog", chooser);
        tap(chooser.getWindow().getDecorView(), "从相册选择");
        settle();

        BxChooseImageMainActivity folders = next(BxChooseImageMainActivity.class, form);
        ListView list = folders.findViewById(R.id.lv);
        // The folder list is filled after the screen is up, so the test polls until the adapter is
        // set and rows exist instead of settling once.
        assertTrue("no folders listed", settleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 5000));
        tap(folders.getWindow().getDecorView(), "Camera");
        settle();

        BxImageFolderDeatilsActivity photos = next(BxImageFolderDeatilsActivity.class, folders);
        GridView gv = photos.findViewById(R.id.gv);
        // Both photos sit in the one Camera folder, so its grid shows exactly two cells.
        assertEquals(2, gv.getChildCount());
        gv.getChildAt(0).performClick();
        gv.getChildAt(1).performClick();
        settle();
        tap(photos.getWindow().getDecorView(), "确定");
        settle();
        // imageList keeps the "+" tile next to the picked pictures: two photos plus the tile gives
        // 3.
        assertEquals("two pictures and the + tile", 3, form.imageList.size());

        String text = "雷达图加载很慢，希望优化一下";
        form.editReason.setText(text);
        form.editInfo.setText("13800000000");
        tap(form.getWindow().getDecorView(), "提交");
        settle();
        // The form only starts BxFeedBackSubmitService; Robolectric records that start and runs
        // nothing, so the intent and its hasImage extra are checked here.
        Intent submit = shadowOf(app).getNextStartedService();
        assertNotNull("the form started no submit service", submit);
        assertEquals(BxFeedBackSubmitService.class.getName(), submit.getComponent().getClassName());
        assertTrue(submit.getBooleanExtra("hasImage", false));

        // the service as the system would run it
        BxFeedBackSubmitService service = Robolectric.buildService(BxFeedBackSubmitService.class, submit).create().get();
        service.onHandleIntent(submit);
        // Upload and storing finish on other threads, so the test polls for the stored record for
        // up to 30000 rather than settling a fixed time.
        assertTrue("the stand-in got no feedback", settleUntil(() -> stored(text) != null, 30000));

        JsonObject record = stored(text);
        assertEquals("13800000000", record.get("phoneNumber").getAsString());
        // imgUrl holds the picture addresses joined by commas; two entries means both pictures
        // were linked.
        String[] urls = record.get("imgUrl").getAsString().split(",");
        assertEquals("both pictures are linked", 2, urls.length);
        List<File> objects;
        try (Stream<java.nio.file.Path> files = Files.walk(ossDir.toPath())) {
            objects = files.filter(Files::isRegularFile).map(java.nio.file.Path::toFile).collect(Collectors.toList());
        }
        assertEquals("both pictures were uploaded", 2, objects.size());
        for (String url : urls) {
            boolean found = false;
            for (File object : objects) {
                // Drops the first folder of the file's path under ossDir before matching; for a
                // file at ossDir/x/y/z.jpg the url must end with "/y/z.jpg".
                found |= url.endsWith("/" + ossDir.toPath().relativize(object.toPath()).toString().replaceFirst("^[^/]*/", ""));
            }
            assertTrue("no uploaded picture behind " + url, found);
        }
        for (File object : objects) {
            // Every uploaded file must be smaller than the first photo, which the noise fill keeps
            // large enough that compression shows.
            assertTrue("a compressed picture is smaller than the photo", object.length() < new File(pictures, "IMG_0001.jpg").length());
        }
    }

    /**
     * Returns the first stored record whose content equals the given text, or null when none does;
     * the IOException becomes an AssertionError so the method can be used inside the polling
     * condition without a checked exception.
     */
    private static JsonObject stored(String content) {
        try {
            JsonArray all = backend.storedFeedback();
            for (int i = 0; i < all.size(); i++) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (content.equals(o.get("content").getAsString())) {
                    return o;
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    @Test
    public void aTextShorterThanFiveCharactersIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No media or permissions are set up here; only the text rule is exercised.
        BxFeedBackActivity form = openForm();

        tap(form.getWindow().getDecorView(), "提交");
        settle();
        // An empty text is refused with the toast, and no service start is recorded.
        assertEquals("反馈内容不能少于5个字", latestToast());
        assertNull("an empty text was sent", shadowOf(app).getNextStartedService());

        // Four characters are still refused with the same toast.
        form.editReason.setText("不太准确");
        tap(form.getWindow().getDecorView(), "提交");
        settle();
        assertEquals("反馈内容不能少于5个字", latestToast());
        assertNull("four characters were sent", shadowOf(app).getNextStartedService());

        // Six characters pass, and the submit service start is recorded.
        form.editReason.setText("预报不太准确");
        tap(form.getWindow().getDecorView(), "提交");
        settle();
        Intent submit = shadowOf(app).getNextStartedService();
        assertNotNull("five characters and more go out", submit);
        assertEquals(BxFeedBackSubmitService.class.getName(), submit.getComponent().getClassName());
    }
}
