/*
 * Plain holder of picker settings: callers set the public fields directly and hand the object to a
 * picker. Only buildType is fixed at construction. TimePickerView reads most fields once in its
 * constructor. The change listener is read at each selection, and isDialog, decorView, context and
 * cancelListener are read when the picker is shown.
 */
package com.comm.widget.timepick.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

import pickerlistener.CustomListener;
import pickerlistener.OnTimeSelectChangeListener;
import pickerlistener.OnTimeSelectListener;

/**
 * Everything a picker is built from. The builder fills these fields; anything left alone keeps
 * the default below.
 */
public class PickerOptions {
    /**
     * Values for buildType, telling an options picker from a time picker.
     */
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;

    public Context context;
    public ViewGroup decorView;
    /**
     * 0 picks the built-in layout; any other layout must hold the wheel ids the time picker looks
     * up.
     */
    public int layoutRes = 0;
    public CustomListener customListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    /**
     * Wheels shown: year, month, day, hours, minutes, seconds.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * null means the current time; startDate and endDate left null give years 1900 and 2100.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Applied to every wheel alike, including the day wheel.
     */
    public boolean cyclic = false;
    public boolean isLunarCalendar = false;

    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;

    /**
     * Horizontal shift in pixels of each wheel's text, added after the text is centred.
     */
    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int backgroundColor1 = 0xFF000000;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    /**
     * Wheel text size in pixels; 0 keeps the wheel's own size.
     */
    public int textSizeContent = 0;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textGravity = Gravity.CENTER;
    /**
     * An even count is drawn as the next odd number, so 8 shows 9 rows.
     */
    public int itemsVisibleCount = 9;
    /**
     * Multiplies the font height to give each item's height, and with it the wheel's total height.
     */
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = false;
    public boolean isAlphaGradient = false;
    public boolean isDialog = false;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
