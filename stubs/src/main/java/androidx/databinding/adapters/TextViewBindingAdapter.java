// Stand-in for androidx.databinding:databinding-adapters (TextViewBindingAdapter): the android:text setter generated bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Static binding adapters for TextView attributes. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text only when it differs from what is shown (same characters, and the same spans
     * for spanned text), so rebinding an unchanged value keeps the cursor and selection.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.toString().contentEquals(old)
                && !(old instanceof Spanned)) {
            return;
        }
        view.setText(text);
    }
}
