package privacy;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Checks and requests runtime permissions for one screen (an activity or a fragment). Requests
 * run through a small headless fragment added to that screen, which receives the system's answer.
 */
public class BxPrivacyPresenter {

    static final String FRAGMENT_TAG = "BxPrivacyPresenter.permissions";

    /**
     * The answer to one request, split by outcome. A denied permission whose rationale the
     * system no longer shows ("don't ask again") is in deniedForever, not denied.
     */
    public interface PermissionResult {
        void onResult(List<String> granted, List<String> denied, List<String> deniedForever);
    }

    private FragmentActivity activity;
    private Fragment fragment;

    public BxPrivacyPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    public BxPrivacyPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    private Context context() {
        if (activity != null) {
            return activity;
        }
        return fragment == null ? null : fragment.getContext();
    }

    /**
     * True when permission is granted to the app.
     */
    public boolean checkPermission(String permission) {
        Context context = context();
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system for the permissions; result gets the answer on the main thread. Throws
     * IllegalStateException when the screen is gone (no fragment manager to host the request).
     */
    public void requestPermissions(String[] permissions, PermissionResult result) {
        FragmentManager manager = fragmentManager();
        if (manager == null) {
            throw new IllegalStateException("no screen to request permissions from");
        }
        PermissionRequestFragment requestFragment = (PermissionRequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (requestFragment == null) {
            requestFragment = new PermissionRequestFragment();
            manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitNow();
        }
        requestFragment.request(permissions, result);
    }

    private FragmentManager fragmentManager() {
        if (activity != null) {
            return activity.isFinishing() ? null : activity.getSupportFragmentManager();
        }
        if (fragment != null && fragment.isAdded()) {
            return fragment.getChildFragmentManager();
        }
        return null;
    }
}
