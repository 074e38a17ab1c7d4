/*
 * Builds a date/time picker from PickerOptions. The constructor inflates the layout, looks up the
 * six wheels by id and fills each one through setup with a zero-padded number range and the
 * starting date's value. When a wheel settles, a year or month change first rebuilds the day list
 * to fit the month. Then getTime reads every wheel into a Date for the change listener. Wheels
 * absent from the layout are skipped throughout, and show() attaches the built view once, to the
 * decor view or to a dialog made on first use.
 */
package com.comm.widget.timepick.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.widget.timepick.pickerview.configure.PickerOptions;
import com.comm.widget.timepick.wheel.view.WheelView;
import com.obnolor.shida.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date/time picker made of up to six wheels (year, month, day, hours, minutes, seconds; options
 * type chooses which show). Its layout is options.layoutRes when given (it must hold the
 * timepicker row with the year, month, day, hour, min and second wheels), else
 * xw_pickerview_time. It sits inside options.decorView, or in a dialog when isDialog is set.
 * Every settled wheel reports the new time to the change listener.
 */
public class TimePickerView {

    private final PickerOptions options;
    private final View contentView;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;
    /**
     * Year of the first item on the year wheel; index i means year startYear + i.
     */
    private final int startYear;
    private final int endYear;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        FrameLayout container = new FrameLayout(options.context);
        int layout = options.layoutRes != 0 ? options.layoutRes : R.layout.xw_pickerview_time;
        View picker = inflater.inflate(layout, container, false);
        container.addView(picker);
        // The custom listener is given only custom layouts, and it runs before the wheels are
        // looked up and configured.
        if (options.layoutRes != 0 && options.customListener != null) {
            options.customListener.customLayout(picker);
        }
        contentView = container;
        View row = picker.findViewById(R.id.timepicker);
        if (row != null) {
            row.setBackgroundColor(options.bgColorWheel);
        }
        yearWheel = picker.findViewById(R.id.year);
        monthWheel = picker.findViewById(R.id.month);
        dayWheel = picker.findViewById(R.id.day);
        hourWheel = picker.findViewById(R.id.hour);
        minuteWheel = picker.findViewById(R.id.min);
        secondWheel = picker.findViewById(R.id.second);

        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();

        // Wheel items are indices, not values. With startYear 1900, a date in 2024 selects index
        // 124. Months 0 to 11 map onto the labels 01 to 12, and a year outside the range is
        // clamped by the wheel.
        setup(yearWheel, 0, range(startYear, endYear), date.get(Calendar.YEAR) - startYear,
                options.label_year, options.x_offset_year);
        setup(monthWheel, 1, range(1, 12), date.get(Calendar.MONTH), options.label_month, options.x_offset_month);
        // The day list is sized for the starting month, for example 29 items for February 2024,
        // and day d sits at index d - 1.
        setup(dayWheel, 2, range(1, daysOf(date.get(Calendar.YEAR), date.get(Calendar.MONTH))),
                date.get(Calendar.DAY_OF_MONTH) - 1, options.label_day, options.x_offset_day);
        setup(hourWheel, 3, range(0, 23), date.get(Calendar.HOUR_OF_DAY), options.label_hours, options.x_offset_hours);
        setup(minuteWheel, 4, range(0, 59), date.get(Calendar.MINUTE), options.label_minutes, options.x_offset_minutes);
        setup(secondWheel, 5, range(0, 59), date.get(Calendar.SECOND), options.label_seconds, options.x_offset_seconds);
    }

    private void setup(WheelView wheel, int typeIndex, List<String> items, int current, String label, int xOffset) {
        if (wheel == null) {
            return;
        }
        // A null type shows every wheel. An index past the end of the array hides that wheel,
        // which still keeps and reports its value.
        boolean shown = options.type == null || (typeIndex < options.type.length && options.type[typeIndex]);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheel.setItems(items);
        wheel.setCyclic(options.cyclic);
        wheel.setLabel(label);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setTextXOffset(xOffset);
        if (options.textSizeContent > 0) {
            wheel.setTextSize(options.textSizeContent);
        }
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setAlphaGradient(options.isAlphaGradient);
        // after the text size and line spacing, which give the item height the wheel turns by
        wheel.setCurrentItem(current);
        // Runs each time a wheel settles on a new item. A year change matters to the day list
        // because of leap Februaries.
        wheel.setOnItemSelectedListener(index -> {
            if (wheel == yearWheel || wheel == monthWheel) {
                refreshDays();
            }
            if (options.timeSelectChangeListener != null) {
                options.timeSelectChangeListener.onTimeSelectChanged(getTime());
            }
        });
    }

    /**
     * Both ends are inclusive and each number is padded to two digits: range(1, 3) gives 01, 02
     * and 03, while 2024 stays 2024.
     */
    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return list;
    }

    /**
     * month is 0-based as in Calendar; daysOf(2023, 1) is 28 and daysOf(2024, 1) is 29.
     */
    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refreshDays() {
        if (dayWheel == null) {
            return;
        }
        // Without a year wheel, the current year decides leap Februaries; without a month wheel,
        // January is assumed.
        int year = yearWheel != null ? startYear + yearWheel.getCurrentItem() : Calendar.getInstance().get(Calendar.YEAR);
        int month = monthWheel != null ? monthWheel.getCurrentItem() : 0;
        int days = daysOf(year, month);
        // Keeps the chosen day unless the new month is shorter. Day 31 (index 30) moving to
        // February 2023 becomes index 27, the 28th.
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        dayWheel.setItems(range(1, days));
        dayWheel.setCurrentItem(day);
    }

    /**
     * The time the wheels show now; hidden wheels keep the values they started with.
     */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        // Fields with no wheel keep the current clock's values; only milliseconds are zeroed.
        c.set(Calendar.MILLISECOND, 0);
        if (yearWheel != null) {
            c.set(Calendar.YEAR, startYear + yearWheel.getCurrentItem());
        }
        if (monthWheel != null) {
            // Day 1 is set before the month, so without a day wheel the result is the 1st instead
            // of rolling over. From a 31st, for example, February would otherwise resolve into
            // March.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, monthWheel.getCurrentItem());
        }
        if (dayWheel != null) {
            c.set(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem() + 1);
        }
        if (hourWheel != null) {
            c.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
        }
        if (minuteWheel != null) {
            c.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
        }
        if (secondWheel != null) {
            c.set(Calendar.SECOND, secondWheel.getCurrentItem());
        }
        return c.getTime();
    }

    /**
     * Puts the picker into its decor view, or opens its dialog. withAnim is kept for the callers;
     * the picker appears without animation.
     */
    public void show(boolean withAnim) {
        // A dialog is used when asked for, or when there is no decor view to attach to.
        if (options.isDialog || options.decorView == null) {
            // The dialog is built once and reused, so later calls only show it again.
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setContentView(contentView);
                // Cancelling the dialog reports to the cancel listener, with the picker's view as
                // the clicked view.
                dialog.setOnCancelListener(d -> {
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(contentView);
                    }
                });
            }
            dialog.show();
            return;
        }
        // Skipped when already attached, since a view may have only one parent; repeat calls then
        // do nothing.
        if (contentView.getParent() == null) {
            options.decorView.addView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
