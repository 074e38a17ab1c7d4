/*
 * Collects static helpers for empty checks, logging, toasts, a live character counter and a tinted
 * drawable. Several methods are aliases that only forward to another one, so either name gives the
 * same result. Toasts go either through TsToastUtils (short, centred, no context needed) or
 * through a plain system toast shown by ToastDisplayHelper.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import java.util.Collection;

import toast.ToastDisplayHelper;

/**
 * Small helpers of the feedback and image pages: empty checks, toasts, a text counter and a
 * tinted icon.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * A null collection counts as empty, so callers can skip their own null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Writes with Log.d every time, with no debug switch to turn it off.
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The app's toast (TsToastUtils), short and centred.
     */
    public static void showToast(String message) {
        TsToastUtils.setToastStrShortCenter(message);
    }

    /**
     * The context is ignored, and the message goes to the context-free toast.
     */
    public static void showToast(Context context, String message) {
        showToast(message);
    }

    /**
     * A plain system toast from the given context.
     */
    public static void showContextToast(Context context, String message) {
        // With a null context, nothing is shown and no error is raised.
        if (context != null) {
            ToastDisplayHelper.show(Toast.makeText(context, message, Toast.LENGTH_SHORT));
        }
    }

    public static void toast(Context context, String message) {
        showContextToast(context, message);
    }

    public static boolean isNetworkConnected(Context context) {
        return TsNetworkUtils.isNetworkConnected(context);
    }

    /**
     * Keeps counter showing "typed/max" (e.g. "12/80") for the edit text, starting now.
     */
    public static void bindTextCounter(Context context, EditText editText, final TextView counter, final int max) {
        if (editText == null || counter == null) {
            return;
        }
        // The counter is set at once from the current text. For example, 12 characters with max 80
        // show "12/80". The text is not limited here, so 85 characters show "85/80".
        counter.setText(editText.length() + "/" + max);
        // Each call adds another watcher. Binding the same views twice makes both watchers write
        // the same value.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the finished edit, so the length counts the whole current
                // text.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    public static void setupTextCounter(Context context, EditText editText, TextView counter, int max) {
        bindTextCounter(context, editText, counter, max);
    }

    /**
     * The drawable resource tinted with color.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // A drawable that cannot be resolved gives null to the caller instead of throwing.
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
