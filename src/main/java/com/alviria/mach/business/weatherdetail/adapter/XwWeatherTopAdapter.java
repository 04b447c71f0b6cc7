/*
 * Drives the horizontal day strip above the weather detail pager, binding one tab per daily entity
 * and padding the front with empty cells so the first real day lands in its Monday-first weekday
 * column. Construction and replaceData both go through addData, which recomputes the padding
 * count. When a tab is clicked, binding subtracts that count to turn the tab position into a pager
 * page index. The collapsed flag, changed through setCollapsed, swaps the condition text for a
 * placeholder image on later days.
 */
package com.alviria.mach.business.weatherdetail.adapter;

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

import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.sun.moon.weather.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XwWeatherTopAdapter extends RecyclerView.Adapter<XwWeatherTopAdapter.DayViewHolder> {

    public final Context context;
    public final ViewPager2 viewPager;
    public final List<D45WeatherX> weathers = new ArrayList<>();
    /**
     * The "dd" pattern yields the zero-padded day of month, e.g. the 5th becomes "05";
     * formatDayNumber uses it for the lower date line of each tab.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());

    public boolean collapsed;
    /**
     * Number of null placeholders at the front of weathers; click and collapse checks subtract it
     * to get the real day index.
     */
    public int leadingEmptyCount = 0;

    public XwWeatherTopAdapter(Context context, List<D45WeatherX> weathers, ViewPager2 viewPager, boolean collapsed) {
        this.context = context;
        this.viewPager = viewPager;
        this.collapsed = collapsed;
        addData(weathers);
    }

    /**
     * Rebuilds the list from scratch: clears it, inserts leadingEmptyCount nulls, then appends the
     * given days, so the first entity sits at index leadingEmptyCount. A list starting on a
     * Wednesday gets two nulls before it.
     */
    private void addData(List<D45WeatherX> weathers) {
        this.weathers.clear();
        this.leadingEmptyCount = countLeadingEmptyDays(weathers);
        for (int i = 0; i < this.leadingEmptyCount; i++) {
            this.weathers.add(null);
        }
        this.weathers.addAll(weathers);
    }

    @Override
    public int getItemCount() {
        if (weathers != null && weathers.size() > 0) {
            return weathers.size();
        }
        return 0;
    }

    public void replaceData(List<D45WeatherX> weathers) {
        addData(weathers);
        notifyDataSetChanged();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xw_everyday_detail_tab, parent, false);
        return new DayViewHolder(itemView);
    }

    /**
     * Counts the empty cells that precede the first day in a Monday-first week, using the first
     * entity's date; an empty list or a null first entry gives no padding.
     */
    private int countLeadingEmptyDays(List<D45WeatherX> weeklyData) {
        if (weeklyData == null || weeklyData.isEmpty()) return 0;

        // 获取第一天的星期几（使用Calendar）
        D45WeatherX weather = weeklyData.get(0);
        if (weather != null) {
            Calendar day = Calendar.getInstance();
            day.setTime(weather.getCurDate());
            int firstDayOfWeek = day.get(Calendar.DAY_OF_WEEK); // 返回1=周日，2=周一，...7=周六

            // 以周一为一周开始，计算前面的占位数（0=周一，...6=周日）
            int emptyDays = (firstDayOfWeek - Calendar.MONDAY + 7) % 7;
            return emptyDays >= 0 ? emptyDays : 0;
        }

        return 0; // 默认不添加占位
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (weathers.isEmpty()) {
            return;
        }
        D45WeatherX weather = weathers.get(position);
        if (weather != null) {
            // The selection flag is a nullable Boolean; it is pushed to the four views only when
            // present, otherwise they keep whatever state they already had.
            if (weather.isSelected() != null) {
                holder.rootLayout.setSelected(weather.isSelected()); // 设置选中状态
                holder.conditionText.setSelected(weather.isSelected()); // 设置选中状态
                holder.dateText.setSelected(weather.isSelected()); // 设置选中状态
                holder.centerDateText.setSelected(weather.isSelected()); // 设置选中状态
            }
            if (weather != null) {
                Date curDate = weather.getCurDate();
                try {
                    // The lower text gets a relative word or the day number, and the centre text
                    // gets a relative word or the week_referred label; any exception is caught and
                    // printed so the rest of the bind still runs.
                    String formattedDate = formatDayLabel(curDate, false);
                    // 显示日期和星期
                    holder.conditionText.setText(weather.getWeatherStatus(false));
                    holder.dateText.setText(formattedDate);
                    holder.centerDateText.setText(formatDayLabel(curDate, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 设置点击监听
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab positions include the padding but pager pages do not: with two leading
                    // nulls, tapping position 5 opens page 3. The check against the pager's own
                    // count stops a tap on a day beyond the pager's pages from moving it.
                    int adjustedPosition = position - leadingEmptyCount;
                    // 添加边界检查
                    if (adjustedPosition >= 0 && adjustedPosition < viewPager.getAdapter().getItemCount()) {
                        viewPager.setCurrentItem(adjustedPosition, false);
                        // 统计埋点
                        D45WeatherX selectedWeather = weathers.get(position);
                        Date curDate = selectedWeather.getCurDate();
                        // 上报统计事件
                        XtStatisticHelper.dateClick(position + "", TsTimeUtils.getMMDDStringByDate(curDate));
                    }
                }
            });
            // In collapsed mode only the first five real days (indices 0 to 4) show their
            // condition text; from the sixth on, the placeholder image replaces it, so with no
            // padding position 5 is hidden.
            if (collapsed && position - leadingEmptyCount > 4) {
                holder.conditionText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.conditionText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            holder.conditionText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false); // 设置选中状态
            holder.conditionText.setSelected(false); // 设置选中状态
            holder.dateText.setSelected(false); // 设置选中状态
            holder.centerDateText.setSelected(false); // 设置选中状态
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the tab's views once per inflated item so each bind only sets values.
     */
    public  class DayViewHolder extends RecyclerView.ViewHolder {
        public ImageView mockImage;
        public TextView dateText;
        public TextView centerDateText;
        public TextView conditionText;
        public View rootView;
        public LinearLayout rootLayout;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            dateText = itemView.findViewById(R.id.tv_date);
            centerDateText = itemView.findViewById(R.id.tv_center_date);
            conditionText = itemView.findViewById(R.id.tv_weather_condition);
            mockImage = itemView.findViewById(R.id.img_mock);
            rootLayout = itemView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }

    /**
     * Does nothing; the payload overload above does all binding and reaches this only through its
     * super call.
     */
    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {

    }

    /**
     * Returns a fixed relative word when the date matches today, tomorrow, the day after tomorrow
     * or yesterday, checked in that order through TsTimeUtils. Otherwise it returns the
     * week_referred label when isShowMMDD is true, or the two-digit day number when it is false.
     */
    private String formatDayLabel(Date date, boolean isShowMMDD) {
        // 判断星期并格式化
        if (TsTimeUtils.isSameDate(date, TsTimeUtils.getDateToday())) {
            return "今天";
        } else if (TsTimeUtils.isSameDate(date, TsTimeUtils.getDateTomorrow())) {
            return "明天";
        } else if (TsTimeUtils.isSameDate(date, TsTimeUtils.getDateTheDayAfterTomorrow())) {
            return "后天";
        } else if (TsTimeUtils.isSameDate(date, TsTimeUtils.getYesterdayDateFromCurrent())) {
            return "昨天";
        } else {
            if (isShowMMDD) {
                return TsTimeUtils.week_referred(date);
            } else {
                return formatDayNumber(date);
            }
        }
    }

    public static String formatDayNumber(Date date) {
        return dateFormat.format(date);
    }
}
