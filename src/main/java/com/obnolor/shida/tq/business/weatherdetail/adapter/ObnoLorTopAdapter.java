/*
 * Lays out daily forecast entries as a week-aligned strip of cells, and a tap on a cell switches
 * the linked ViewPager2 to that day's page. Before the days are added, dataList is padded at the
 * front with null cells so the first day falls under its weekday in a Monday-first row.
 * leadingOffset records how many cells were added, and every position is shifted back by it when
 * mapped to a page or to the collapsed cutoff. Binding fills real cells with a relative date
 * label, a weekday or day label and the weather text, and blanks the padding cells.
 */
package com.obnolor.shida.tq.business.weatherdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnolor.shida.R;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期/天气状况横向条目适配器
 * 填充bx_everyday_detail_tab布局并处理点击与展开/收缩样式
 */
public class ObnoLorTopAdapter extends RecyclerView.Adapter<ObnoLorTopAdapter.DayViewHolder> {
    //时间格式：天
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());

    /**
     * Holds the null padding cells followed by the days. The same list object is refilled by
     * addData.
     */
    public final List<D45WeatherX>           dataList =new ArrayList<>();
    /**
     * Number of null cells at the front. A cell position minus this value gives the day's index in
     * the supplied list and in the pager.
     */
    public       int                         leadingOffset;
    /**
     * When true, days past the fifth show the mock image instead of their condition text.
     */
    public       boolean                     collapsed;
    /**
     * Its adapter must be set before a cell is tapped, because the click handler reads its item
     * count.
     */
    public final ViewPager2                  viewPager;
    public final Context                     context;

    public ObnoLorTopAdapter(Context context,List<D45WeatherX> daily, ViewPager2 viewPager, boolean collapsed) {
        this.context = context;
        leadingOffset=0;
        this.viewPager = viewPager;
        this.collapsed = collapsed;
        addData(daily);
    }

    // 按首日的星期补齐前置空位后再追加数据
    public final void addData(List<D45WeatherX> data) {
        // Clearing first keeps old padding and days from piling up when data is replaced.
        dataList.clear();
        leadingOffset = computeLeadingOffset(data);
        for (int i = 0; i < leadingOffset; i++) {
            dataList.add(null);
        }
        dataList.addAll(data);
    }

    public static String formatDay(Date date) {
        return dayFormat.format(date);
    }
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        notifyDataSetChanged();
    }

    public void replaceData(List<D45WeatherX> data) {
        addData(data);
        notifyDataSetChanged();
    }


    public final String describeDate(Date date, boolean weekFlag) {
        // Checks today first, then tomorrow, the day after and yesterday. Only other dates fall
        // through to the weekday or day-of-month text.
        if (!TsTimeUtils.isSameDate(date, TsTimeUtils.getDateToday())) {
            if (TsTimeUtils.isSameDate(date, TsTimeUtils.getDateTomorrow())) {
                return "明天";
            } else if (TsTimeUtils.isSameDate(date, TsTimeUtils.getDateTheDayAfterTomorrow())) {
                return "后天";
            } else if (TsTimeUtils.isSameDate(date, TsTimeUtils.getYesterdayDateFromCurrent())) {
                return "昨天";
            } else {
                if (weekFlag){
                    return TsTimeUtils.week_referred(date);
                }else{
                    // Gives the two-digit day of the month, for example the 7th as 07.
                    return formatDay(date);
                }
            }
        } else {
            return "今天";
        }
    }

    /**
     * Counts the cells before the first day in a Monday-first week. A Wednesday gives DAY_OF_WEEK
     * 4, so (4 - 2 + 7) % 7 = 2 blanks. A Sunday gives (1 - 2 + 7) % 7 = 6, and a Monday gives 0.
     */
    public final int computeLeadingOffset(List<D45WeatherX> data) {
        // No data, or a null first entry, means no padding.
        if (data == null || data.isEmpty()) {
            return 0;
        }
        D45WeatherX first = data.get(0);
        if (first == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(first.getCurDate());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 周日=1 ... 周六=7
        int offset = (dayOfWeek - Calendar.MONDAY + 7) % 7;
        return Math.max(offset, 0);
    }

    @androidx.annotation.NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bx_everyday_detail_tab, parent, false);
        return new DayViewHolder(view);
    }

    /**
     * Kept empty because the payload variant below does the binding, and its super call lands
     * here.
     */
    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {}
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull DayViewHolder holder, int position, @androidx.annotation.NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (dataList.isEmpty()){
            return;
        }
        final D45WeatherX dailyForecastBean = dataList.get(position);
        if (dailyForecastBean != null) {
            // isSelected yields an object that may be null. In that case the four selection flags
            // are not touched.
            if (null != dailyForecastBean.isSelected()) {
                holder.rootLayout.setSelected(dailyForecastBean.isSelected());
                holder.conditionText.setSelected(dailyForecastBean.isSelected());
                holder.dateText.setSelected(dailyForecastBean.isSelected());
                holder.centerDateText.setSelected(dailyForecastBean.isSelected());
            }
            String dateText;
            Date curDate = dailyForecastBean.getCurDate();
            // A failure while formatting is printed, and the click and visibility setup below
            // still runs.
            try {
                String dayString = describeDate(curDate, false);
                String condition  = dailyForecastBean.getWeatherStatus(false);;
                dateText = dayString;
                holder.conditionText.setText(condition);
                holder.dateText.setText(dateText);
                // For dates outside yesterday to the day after tomorrow, the center label shows
                // the weekday while dateText shows the day of month.
                holder.centerDateText.setText(describeDate(curDate, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the cell back to its page: with two padding cells, a tap at position 5
                    // opens page 3. Padding positions give a negative index, which the check below
                    // rejects.
                    int targetIndex = position - leadingOffset;
                    if (targetIndex >= 0 && targetIndex < ObnoLorTopAdapter.this.viewPager.getAdapter().getItemCount()) {
                        // Switches pages without the smooth scroll animation.
                        ObnoLorTopAdapter.this.viewPager.setCurrentItem(targetIndex, false);
                        Date curDate = dataList.get(position).getCurDate();
                        // The statistic records the cell position, padding included, and the date
                        // as month and day.
                        BxXtStatisticHelper.dateClick(position + "", TsTimeUtils.getMMDDStringByDate(curDate));
                    }
                }
            });
            // Compares the day's own index. With an offset of 2, the cell at position 7 is day
            // index 5, the sixth day, so it shows the mock image when collapsed.
            if (collapsed && (position - leadingOffset) > 4) {
                holder.conditionText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.conditionText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            // Padding cells are cleared fully, because a recycled view may still hold a day's
            // text, selection and image.
            holder.conditionText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false);
            holder.conditionText.setSelected(false);
            holder.dateText.setSelected(false);
            holder.centerDateText.setSelected(false);
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (null == dataList || dataList.size() <= 0) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * Caches the views of the bx_everyday_detail_tab layout so binding does not look them up
     * again.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View     rootView;
        public TextView dateText;
        public TextView centerDateText;
        public TextView conditionText;
        public ImageView mockImage;
        public LinearLayout rootLayout;

        public DayViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            dateText = rootView.findViewById(R.id.tv_date);
            centerDateText = rootView.findViewById(R.id.tv_center_date);
            conditionText = rootView.findViewById(R.id.tv_weather_condition);
            mockImage = rootView.findViewById(R.id.img_mock);
            rootLayout = rootView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }
}
