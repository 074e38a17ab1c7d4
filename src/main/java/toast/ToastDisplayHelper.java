package toast;

import android.widget.Toast;

/**
 * Shows a prepared Toast. A toast that cannot be shown (for example when the window manager
 * refuses it) is dropped instead of crashing the caller.
 */
public class ToastDisplayHelper {

    public static void show(Toast toast) {
        if (toast == null) {
            return;
        }
        try {
            toast.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
