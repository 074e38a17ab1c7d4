// Stand-in for androidx.databinding:databinding-adapters (CompoundButtonBindingAdapter): the android:checked setter generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Static binding adapters for CompoundButton attributes. */
public final class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Changes the checked state only when it differs, so listeners do not fire for no change. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
