package pickerlistener;

import java.util.Date;

/**
 * The time shown by a time picker's wheels, each time a wheel settles.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
