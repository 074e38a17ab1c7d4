package app.shared;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnolor.shida.R;

/**
 * Highlights part of a text in the app's theme colour.
 */
public class SpannableTextHelper {

    /**
     * Colours the characters from start (inclusive) to end (exclusive) of builder in the theme
     * colour and shows the text in textView. A range outside the text is cut to it.
     */
    public static void highlightSpan(Context context, SpannableStringBuilder builder, int start, int end, TextView textView) {
        if (builder == null || textView == null) {
            return;
        }
        int from = Math.max(0, Math.min(start, builder.length()));
        int to = Math.max(from, Math.min(end, builder.length()));
        int color = ContextCompat.getColor(context, R.color.app_theme_blue_color);
        builder.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
