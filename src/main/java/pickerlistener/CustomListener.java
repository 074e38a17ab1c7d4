package pickerlistener;

import android.view.View;

/**
 * Given the picker's own layout once it is inflated, to set up its extra views.
 */
public interface CustomListener {
    void customLayout(View v);
}
