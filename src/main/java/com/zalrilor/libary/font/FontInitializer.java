/*
 * Typefaces are built lazily per font role and cached in a shared EnumMap under a class lock, so
 * each role's Typeface is created at most once per process. init warms every role up front, and
 * setFont applies the cached face to a TextView.
 */
package com.zalrilor.libary.font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's text fonts by role. The families come from the system (Roboto on Android), so no font
 * files are needed; init builds the typefaces once.
 */
public class FontInitializer {

    public enum FontType {
        Regular("sans-serif", Typeface.NORMAL),
        /**
         * Same family and style as Regular but a separate key, so it gets its own cache entry
         * built from the same arguments.
         */
        RobotoRegular("sans-serif", Typeface.NORMAL),
        Medium("sans-serif-medium", Typeface.NORMAL),
        Bold("sans-serif", Typeface.BOLD),
        Light("sans-serif-light", Typeface.NORMAL);

        final String family;
        final int style;

        FontType(String family, int style) {
            this.family = family;
            this.style = style;
        }
    }

    /**
     * Touched only inside the synchronized typeface method, so no extra locking is needed.
     */
    private static final Map<FontType, Typeface> TYPEFACES = new EnumMap<>(FontType.class);

    /**
     * context is not used; the loop only fills the cache.
     */
    public static synchronized void init(Context context) {
        for (FontType type : FontType.values()) {
            typeface(type);
        }
    }

    public static synchronized Typeface typeface(FontType type) {
        Typeface typeface = TYPEFACES.get(type);
        if (typeface == null) {
            typeface = Typeface.create(type.family, type.style);
            TYPEFACES.put(type, typeface);
        }
        return typeface;
    }

    public static void setFont(TextView textView, FontType type) {
        // A null view or type is ignored without error.
        if (textView != null && type != null) {
            textView.setTypeface(typeface(type));
        }
    }

    public static void applyFont(TextView textView, FontType type) {
        setFont(textView, type);
    }
}
