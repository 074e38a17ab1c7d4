/*
 * Supplies date tabs for a MagicIndicator navigator that drives a ViewPager2 of daily forecasts.
 * setItems pads the front of the list with null placeholders so the first day lands in its weekday
 * column, and first records how many were added. getTitleView builds each tab from a layout,
 * labels real days with dates and a weather status, and clears placeholder text. A click subtracts
 * first to reach the pager page, and updateData swaps in new data and asks the navigator to
 * rebuild.
 */
package app.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obnolor.shida.R;
import com.comm.common_res.entity.D45WeatherX;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DailyTabAdapter extends CommonNavigatorAdapter {
    public final Context context;
    /**
     * Holds padding nulls followed by the days, so a tab index runs ahead of the pager position by
     * first.
     */
    public final List<D45WeatherX> items = new ArrayList<>();

    /**
     * Shared across instances and fixed to the default locale when the class loads; the pattern
     * gives the two-digit day of month, for example "05".
     */
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault());
    /**
     * Static, so every adapter instance shares this last chosen page position and overwrites it.
     */
    public static int selectedIndex = 0;

    public final ViewPager2 viewPager;
    public int first = 0;

    public DailyTabAdapter(Context context, List<D45WeatherX> data, ViewPager2 viewPager) {
        this.context = context;
        this.viewPager = viewPager;
        // setItems clears items again, so only the padded list it builds is kept.
        items.addAll(data);
        setItems(data);
    }

    public static String formatDay(Date date) {
        return DAY_FORMAT.format(date);
    }

    private void selectTab(int index, View view) {
        // Converts a tab index to a page position: with first = 3, tab 5 opens page 2, while tabs
        // 0 to 2 give a negative position and are ignored. The pager must already have an adapter.
        int currentPos = index - first;
        if (currentPos < 0 || currentPos >= viewPager.getAdapter().getItemCount()) return;
        selectedIndex = currentPos;
        viewPager.setCurrentItem(currentPos, false);
    }

    private void jumpToTab(int index, View view) {
        selectedIndex = index;
        // Unlike selectTab, the index is used directly as a page position, with no offset or range
        // check.
        viewPager.setCurrentItem(index, false);
    }

    public final void setItems(List<D45WeatherX> list) {
        items.clear();
        first = computeLeadingOffset(list);
        for (int i = 0; i < first; i++) {
            items.add(null);
        }
        items.addAll(list);
    }

    /**
     * Checks today, tomorrow, the day after and yesterday in that order, and the first match
     * yields a fixed relative-day word. Any other date becomes the day of month for the upper
     * label, or TsTimeUtils.week_referred for the center label.
     */
    public final String formatDateLabel(Date today, boolean isCenter) {
        String dateT;
        if (TsTimeUtils.isSameDate(today, TsTimeUtils.getDateToday())) {
            dateT = "今天";
        } else if (TsTimeUtils.isSameDate(today, TsTimeUtils.getDateTomorrow())) {
            dateT = "明天";
        } else if (TsTimeUtils.isSameDate(today, TsTimeUtils.getDateTheDayAfterTomorrow())) {
            dateT = "后天";
        } else if (TsTimeUtils.isSameDate(today, TsTimeUtils.getYesterdayDateFromCurrent())) {
            dateT = "昨天";
        } else {
            dateT = !isCenter ? DailyTabAdapter.formatDay(today) : TsTimeUtils.week_referred(today);
        }
        return dateT;
    }

    public final int computeLeadingOffset(List<D45WeatherX> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        D45WeatherX firstItem = list.get(0);
        if (firstItem == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstItem.getCurDate());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, giving an offset of 0 to 6; a list
        // starting on a Wednesday gets 3 placeholders.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1; // Sunday = 0
        return index >= 0 ? index : 0;
    }


    /**
     * Includes placeholders: ten days starting on a Wednesday give 13 tabs.
     */
    @Override
    public int getCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView mTitleMessageView = new CommonPagerTitleView(context);
        // A new layout is inflated on every call, so each tab shows the data as it was when the
        // navigator asked for it.
        View mRoot = LayoutInflater.from(context).inflate(R.layout.bx_everyday_detail_horizontal_tab, null);
        LinearLayout tabRoot = mRoot.findViewById(R.id.ll_everyday_detail_tab_root);
        TextView dateTv = mRoot.findViewById(R.id.tv_date);
        TextView dateCenterTv = mRoot.findViewById(R.id.tv_center_date);
        TextView weatherCondition = mRoot.findViewById(R.id.tv_weather_condition);
        if (items != null && items.size() > index) {
            D45WeatherX today = items.get(index);
            if (today != null) {
                Date date = today.getCurDate();
                // If labelling throws, the trace is printed and the tab keeps whatever text and
                // state were set before the failure.
                try {
                    String dateT = formatDateLabel(date, false);
                    String dateC = formatDateLabel(date, true);
                    weatherCondition.setText(today.getWeatherStatus(false));
                    dateTv.setText(dateT);
                    dateCenterTv.setText(dateC);
                    // The initial selection comes from the item's own flag; the navigator
                    // callbacks below override it once the tab changes.
                    tabRoot.setSelected(today.isSelected());
                    weatherCondition.setSelected(today.isSelected());
                    dateTv.setSelected(today.isSelected());
                    dateCenterTv.setSelected(today.isSelected());
                    mTitleMessageView.setClickable(true);
                    mTitleMessageView.setOnClickListener(v -> selectTab(index, v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Placeholders get empty date and status text and are marked unselected and
                // unclickable.
                dateTv.setText("");
                weatherCondition.setText("");
                weatherCondition.setSelected(false);
                tabRoot.setSelected(false);
                mTitleMessageView.setClickable(false);
            }
        }
        mTitleMessageView.setContentView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.everyday_detail_tab_height)));
        // Returning false leaves touches unconsumed, so they reach the title view and its click
        // handling.
        mRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mTitleMessageView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // Keeps the selected state of the four views, and so their state-based styling, in
            // step with the navigator's current tab.
            @Override
            public void onSelected(int index, int totalCount) {
                tabRoot.setSelected(true);
                weatherCondition.setSelected(true);
                dateTv.setSelected(true);
                dateCenterTv.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tabRoot.setSelected(false);
                weatherCondition.setSelected(false);
                dateTv.setSelected(false);
                dateCenterTv.setSelected(false);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

        });
        // This replaces the listener set above, so clicks go to selectTab. View.setOnClickListener
        // also makes a padding tab clickable again.
        mTitleMessageView.setOnClickListener(view -> selectTab(index, view));
        return mTitleMessageView;
    }

    /**
     * No indicator object is given to the navigator.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    /**
     * Rebuilds the padded list, recomputing first, then notifies the navigator so it requests
     * fresh title views.
     */
    public void updateData(List<D45WeatherX> data) {
        setItems(data);
        notifyDataSetChanged();
    }
}
