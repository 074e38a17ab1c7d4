package com.module.weathernews;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obnolor.shida.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the news and video tests share: the backend, letting background work finish, finding and tapping texts. */
public final class NewsTestSupport {

    private NewsTestSupport() {
    }

    /** A screen with one fragment, as the home page hosts its news card. */
    public static class Host extends AppCompatActivity {
        public static final int CONTAINER = android.R.id.content + 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /** A page whose view is an empty frame the test puts the news layout into. */
    public static class HostFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * Starts the backend stand-in and sets up the app's HTTP client the way the app does on a start after the
     * privacy protocol was agreed (BxApplicationHelper runs BxNetworkHelper.initNetwork then).
     */
    public static String startBackend() throws Exception {
        com.obnolor.shida.main.modules.settings.SettingsTestSupport.forgetLastClick();
        String url = host.Backend.start();
        com.comm.common_sdk.base.http.BxNetworkHelper.initNetwork();
        return url;
    }

    /** Idles the main looper while the app's background threads (backend requests) run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The first shown TextView under root whose text is exactly text. */
    public static TextView findText(View root, String text) {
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

    /** Every shown text under root. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || !v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the text as a user would: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no shown \"" + text + "\" in " + shownTexts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
