package pickerlistener;

import android.view.View;

import java.util.Date;

/**
 * The time chosen in a time picker when it is confirmed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
