package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): the host's part only. Starts the backend stand-in, launches the manifest's LAUNCHER
 * activity under Robolectric, idles the main looper, follows each activity the app starts, taps the texts given in
 * -Dtaps (comma separated, a text or a content description) in order, scrolling lists to them, answers the app's
 * permission requests with -Dpermissions, runs the IntentServices it starts, and for each screen prints its class,
 * any dialog, the visible texts and the pages its WebViews loaded, and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private int screen;

    @Test
    public void start() throws Exception {
        Backend.start();
        File[] old = new File(System.getProperty("screens.dir", "target/screens")).listFiles();
        if (old != null) for (File f : old) f.delete(); // this run's screens only
        // the host's media player: every address plays for a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        DeviceGallery.install(); // the device's pictures and its media store
        // the permissions the user grants on this device: held from the start, and given when the app asks
        for (String p : System.getProperty("permissions", "").split(",")) {
            if (!p.trim().isEmpty()) allowed.add(p.trim());
        }
        for (String p : allowed) shadowOf(app).grantPermissions(p);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Intent intent = new Intent(main).setClassName(app, launcher.activityInfo.name);
        String given = System.getProperty("taps", "");
        Deque<String> taps = new ArrayDeque<>();
        for (String t : given.split(",")) {
            if (!t.trim().isEmpty()) taps.add(t.trim());
        }
        Activity current = launch(intent);
        int waits = 0;
        while (true) {
            settle();
            if (answerPermissions(current)) continue;
            if (runServices(app)) continue;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && taps.isEmpty() && waits++ < 8) continue; // a splash may still move on by itself
            show(current);
            if (next != null && next.getComponent() == null) { // for another app: the system's part
                System.out.println("== handed to the system: " + next.getAction() + " " + next.getDataString() + " " + next.getType());
            }
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                waits = 0;
                continue;
            }
            if (current.isFinishing() && back()) { // as the system does: the activity below comes back
                current = stack.peek().get();
                waits = 0;
                continue;
            }
            if (taps.isEmpty()) break;
            String text = taps.poll();
            System.out.println("== tap \"" + text + "\"");
            if (text.startsWith("type:")) { // the keyboard: into the focused field, else the first one on screen
                View field = current.getCurrentFocus();
                if (!(field instanceof android.widget.EditText)) field = firstField(current.getWindow().getDecorView());
                if (field == null) System.out.println("   (no field to type in)");
                else ((android.widget.EditText) field).setText(text.substring(5));
                continue;
            }
            if (text.equals("BACK")) { // the system's back key
                current.onBackPressed();
                continue;
            }
            if (!tap(current, text)) System.out.println("   (no visible \"" + text + "\" to tap)");
        }
    }

    private final List<String> allowed = new ArrayList<>();
    private final List<Object> answered = new ArrayList<>();

    /** The system's permission dialog: grants what -Dpermissions allows, denies the rest. */
    private boolean answerPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || answered.contains(asked)) return false;
        answered.add(asked);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean grant = allowed.contains(asked.requestedPermissions[i]);
            if (grant) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            results[i] = grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        System.out.println("== system asks for " + Arrays.toString(asked.requestedPermissions) + ": " + Arrays.toString(results));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return true;
    }

    /** The system runs the work of the IntentServices the app started (each ends when its work is done). */
    @SuppressWarnings({"unchecked", "deprecation"})
    private static boolean runServices(Application app) throws ClassNotFoundException {
        boolean ran = false;
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getComponent() == null) continue;
            Class<?> cls = Class.forName(service.getComponent().getClassName());
            if (!android.app.IntentService.class.isAssignableFrom(cls)) continue;
            System.out.println("== service " + cls.getName());
            Robolectric.buildIntentService((Class<? extends android.app.IntentService>) cls, service).create().handleIntent().destroy();
            ran = true;
        }
        return ran;
    }

    /** The activities started so far, the current one on top. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the activity as the system would: the one below (if still there) is paused and stopped first. */
    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) below.pause().stop();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup().visible();
        stack.push(started);
        return started.get();
    }

    /**
     * The current activity finished: the finished ones on top are destroyed and the first one below that is
     * still there is restarted and resumed, with the result the finished one set. False when none is left.
     */
    private boolean back() {
        Activity finished = stack.peek().get();
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().pause().stop().destroy();
        if (stack.isEmpty()) return false;
        ActivityController<? extends Activity> below = stack.peek();
        org.robolectric.shadows.ShadowActivity shadowFinished = shadowOf(finished);
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(below.get()).getNextStartedActivityForResult();
        below.restart().resume().visible();
        if (forResult != null) {
            shadowOf(below.get()).receiveResult(forResult.intent, shadowFinished.getResultCode(), shadowFinished.getResultIntent());
        }
        return true;
    }

    /** Lets timers and background answers run: the main looper's clock moves on while other threads work. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static boolean tap(Activity activity, String text) {
        int nth = 1; // "text#2": the second of the shown views with that text, as pictures in a grid
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(text);
        if (numbered.matches()) {
            text = numbered.group(1);
            nth = Integer.parseInt(numbered.group(2));
        }
        for (View root : roots(activity)) {
            List<View> shown = new ArrayList<>();
            find(root, text, shown);
            View v = shown.size() >= nth ? shown.get(nth - 1) : nth == 1 ? scrollTo(root, text) : null;
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) return v.performClick();
        }
        return false;
    }

    /** As a user scrolls: each shown list is moved on, item by item or half a screen, until the text is on screen. */
    private static View scrollTo(View root, String text) {
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View list : lists) {
            if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
                int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
                for (int i = 0; i < count; i++) {
                    recycler.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    View v = find(root, text);
                    if (v != null) return v;
                }
            } else {
                for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
                    list.scrollBy(0, list.getHeight() / 2);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    View v = find(root, text);
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    private static void lists(View v, List<View> out) {
        if (!onScreen(v)) return;
        // a ViewPager2's own list pages (tabs) rather than scrolls
        if (v instanceof androidx.recyclerview.widget.RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)
                || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) lists(g.getChildAt(i), out);
        }
    }

    private static View firstField(View v) {
        if (!onScreen(v)) return null;
        if (v instanceof android.widget.EditText) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstField(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown and on the screen (a pager's other pages lie beside it, off the screen). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static View find(View v, String text) {
        List<View> shown = new ArrayList<>();
        find(v, text, shown);
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The shown views with that text (or, for views that show no text, that content description), in tree order. */
    private static void find(View v, String text, List<View> out) {
        if (!onScreen(v)) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) out.add(v);
        if (!(v instanceof TextView) && v.getContentDescription() != null && v.getContentDescription().toString().equals(text)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, out);
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<View> roots = roots(activity);
        for (View root : roots) {
            boolean dialog = root != activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println((dialog ? "   dialog: " : "   texts: ") + texts);
            webs(root);
            save(root, activity.getClass().getSimpleName() + (dialog ? "-dialog" : ""));
        }
    }

    /** The pages the screen's shown WebViews loaded. */
    private static void webs(View v) {
        if (v instanceof android.webkit.WebView) { // no page renders here, so it has no size of its own: its parent is on screen
            if (v.isShown()) System.out.println("   web: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
            return;
        }
        if (!onScreen(v)) return;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) webs(g.getChildAt(i));
        }
    }

    private static void collect(View v, List<String> out) {
        if (!onScreen(v)) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void save(View root, String name) throws Exception {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File(dir, String.format("%02d-%s.png", ++screen, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + png + " " + Arrays.toString(new int[]{root.getWidth(), root.getHeight()}));
    }
}
