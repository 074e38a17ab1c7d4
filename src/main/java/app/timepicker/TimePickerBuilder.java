/*
 * Collects time picker settings into one PickerOptions object and turns them into a
 * TimePickerView. The constructor creates the options and stores the required context and
 * selection listener. Every other method writes one group of fields and returns this, so calls
 * chain in any order and the last write to a field wins. build hands the same options object to
 * each TimePickerView it creates. Fields never set keep whatever value PickerOptions starts with.
 */
package app.timepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.comm.widget.timepick.pickerview.configure.PickerOptions;
import com.comm.widget.timepick.pickerview.view.TimePickerView;
import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

import pickerlistener.CustomListener;
import pickerlistener.OnTimeSelectChangeListener;
import pickerlistener.OnTimeSelectListener;

/**
 * 构建者模式设置参数
 */
public class TimePickerBuilder {

    public final PickerOptions pickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // Context and timeSelectListener are the only fields filled without a setter. No setter
        // exists for either, so a builder cannot change them later.
        pickerOptions = new PickerOptions(2);
        pickerOptions.context = context;
        pickerOptions.timeSelectListener = listener;
    }


    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        pickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        pickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * The six offsets apply in the order year, month, day, hours, minutes, seconds. All six are
     * overwritten on every call, so pass the current values for any columns you do not want to
     * change.
     */
    public TimePickerBuilder setXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                                        int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        pickerOptions.x_offset_year = x_offset_year;
        pickerOptions.x_offset_month = x_offset_month;
        pickerOptions.x_offset_day = x_offset_day;
        pickerOptions.x_offset_hours = x_offset_hours;
        pickerOptions.x_offset_minutes = x_offset_minutes;
        pickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener sectChangeListener) {
        pickerOptions.timeSelectChangeListener = sectChangeListener;
        return this;
    }

    public TimePickerBuilder setBgColorTitle(int bgColor_title) {
        pickerOptions.bgColorTitle = bgColor_title;
        return this;
    }

    public TimePickerBuilder setTextColorTitle(int textColor_title) {
        pickerOptions.textColorTitle = textColor_title;
        return this;
    }

    public TimePickerBuilder setTextSizeTitle(int textSize_title) {
        pickerOptions.textSizeTitle = textSize_title;
        return this;
    }

    public TimePickerBuilder setTextContentTitle(String textContent_title) {
        pickerOptions.textContentTitle = textContent_title;
        return this;
    }

    /**
     * The array is stored by reference, so changing its elements before build changes what build
     * passes on.
     */
    public TimePickerBuilder setType(boolean[] type) {
        pickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setCancelListener(View.OnClickListener listener) {
        pickerOptions.cancelListener = listener;
        return this;
    }



    /**
     * Each call creates a new view from the same PickerOptions instance, so views built from one
     * builder share their settings object.
     */
    public TimePickerView build() {
        return new TimePickerView(pickerOptions);
    }

    public TimePickerBuilder setAlphaGradient(boolean isAlphaGradient) {
        pickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean isCenterLabel) {
        pickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        pickerOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setDialog(boolean isDialog) {
        pickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setBackgroundColor(@ColorInt int color) {
        pickerOptions.backgroundColor1 = color;
        return this;
    }

    @Deprecated
    public TimePickerBuilder setBackgroundColorLegacy(int color) {
        pickerOptions.backgroundColor1 = color;
        return this;
    }

    public TimePickerBuilder setBgColorWheel(int bgColor_wheel) {
        pickerOptions.bgColorWheel = bgColor_wheel;
        return this;
    }

    public TimePickerBuilder setTextColorCancel(int textColor_cancel) {
        pickerOptions.textColorCancel = textColor_cancel;
        return this;
    }


    public TimePickerBuilder setTextContentCancel(String textContent_cancel) {
        pickerOptions.textContentCancel = textContent_cancel;
        return this;
    }

    public TimePickerBuilder setTextSizeContent(int textSize_content) {
        pickerOptions.textSizeContent = textSize_content;
        return this;
    }

    /**
     * The Calendar is kept by reference, not copied, so changing it before build changes the date
     * passed on.
     */
    public TimePickerBuilder setDate(Calendar date) {
        pickerOptions.date = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        pickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        pickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        pickerOptions.dividerType = dividerType;
        return this;
    }


    public TimePickerBuilder setTextGravity(int textGravity) {
        pickerOptions.textGravity = textGravity;
        return this;
    }

    public TimePickerBuilder setItemsVisibleCount(int itemsVisibleCount) {
        pickerOptions.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    /**
     * Labels follow the same year-to-seconds order as setXOffset. All six are replaced on each
     * call, and a null argument is stored as null.
     */
    public TimePickerBuilder setLabels(String label_year, String label_month, String label_day,
                                       String label_hours, String label_minutes, String label_seconds) {
        pickerOptions.label_year = label_year;
        pickerOptions.label_month = label_month;
        pickerOptions.label_day = label_day;
        pickerOptions.label_hours = label_hours;
        pickerOptions.label_minutes = label_minutes;
        pickerOptions.label_seconds = label_seconds;
        return this;
    }

    /**
     * Sets the layout resource and its CustomListener in one call. This is the only method that
     * writes either field.
     */
    public TimePickerBuilder setLayout(int res, CustomListener customListener) {
        pickerOptions.layoutRes = res;
        pickerOptions.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        pickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        pickerOptions.isLunarCalendar = lunarCalendar;
        return this;
    }

    /**
     * Both bounds are stored exactly as passed, by reference, nulls included.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTextSizeSubmitCancel(int textSizeSubmitCancel) {
        pickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerBuilder setTextColorConfirm(int textColorConfirm) {
        pickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }


    /**
     * Like every setter, it returns this, so it can end a chain right before build().
     */
    public TimePickerBuilder setTextContentConfirm(String textContentConfirm) {
        pickerOptions.textContentConfirm = textContentConfirm;
        return this;

    }
}
