/*
 * Binds calendar day cells for a RecyclerView grid from a list of CalenderBean, given the bean for
 * the selected day and a list of holiday ids. Each bind sets the day number, an optional lunar
 * label and an optional holiday label. It colors them by month, weekday, holiday and selection.
 * Taps reach the ItemListener with the cell's adapter position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.CalenderBean;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;

import java.util.List;

/**
 * Day cells for a month grid. Each bind starts from the layout's colors, and later styling steps
 * override earlier ones: base color first, then holiday red, then the selected day in white on a
 * blue circle. Reordering them changes which color wins.
 */
public class InterlocutionCalenderAdapter extends RecyclerView.Adapter<InterlocutionCalenderAdapter.InterlocutionCalenderViewHolder> {
    /**
     * Held by reference, and getItemCount reads its size.
     */
    List<CalenderBean> calenderBeans;
    private Context context;
    private ItemListener itemListener;
    /**
     * Compared by month for dimming and by id for the selection highlight.
     */
    private CalenderBean currentCalender;
    /**
     * Ids of the days to mark red. It may be null, which marks none.
     */
    private List<String> holidays;

    public InterlocutionCalenderAdapter(Context context, List<CalenderBean> calenderBeans, CalenderBean currentCalender, List<String> holidays) {
        this.context = context;
        this.calenderBeans = calenderBeans;
        this.currentCalender = currentCalender;
        this.holidays = holidays;
    }

    @NonNull
    @Override
    public InterlocutionCalenderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new InterlocutionCalenderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_interloction_calendar, viewGroup, false), itemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionCalenderViewHolder holder, int i) {
        holder.tvDayNumber.setTag(i);

        // An empty list or a null bean at i leaves the cell as it was last bound.
        if (calenderBeans.size() > 0 && calenderBeans.get(i) != null && (i == ((int) holder.tvDayNumber.getTag()))) {

            holder.tvDayNumber.setText(calenderBeans.get(i).getDay() == null ? "" : calenderBeans.get(i).getDay());
            // A reused holder starts from the layout's colors, without the selected day's circle.
            holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_text_black));
            holder.tvDay.setTextColor(context.getResources().getColor(R.color.main_text_gray));
            holder.tvHoliday.setTextColor(context.getResources().getColor(R.color.main_text_gray));
            holder.llCalendar.setBackground(null);
            // Days outside currentCalender's month are drawn in the border gray. Within the same
            // month, "星期六" and "星期日" days get gray digits and other days black. A bean with a null
            // week keeps the reset colors, and getMonth must not be null when week is set.
            if (calenderBeans.get(i).getWeek() != null) {
                if (calenderBeans.get(i).getMonth().equals(currentCalender.getMonth())) {
                    if (calenderBeans.get(i).getWeek().equals("星期六") || calenderBeans.get(i).getWeek().equals("星期日")) {
                        holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_text_gray));
                    } else {
                        holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_text_black));
                    }
                } else {
                    holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.main_line_border_gray));
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.main_line_border_gray));
                }
            }
            // Despite the names, cnMonth holds getCnday and cnDay holds getCnmonth. The label
            // shows only if CommonUtil.getChinese yields non-empty text, and text ending in "初一"
            // is replaced by the getCnmonth value.
            String cnMonth = calenderBeans.get(i).getCnday() == null ? "" : calenderBeans.get(i).getCnday();
            if (!TextUtil.isEmptyString(CommonUtil.getChinese(cnMonth))) {
                holder.tvDay.setVisibility(View.VISIBLE);
                String cnDay = calenderBeans.get(i).getCnmonth() == null ? "" : calenderBeans.get(i).getCnmonth();

                holder.tvDay.setText(cnMonth.endsWith("初一") ? cnDay : cnMonth);
            } else {
                holder.tvDay.setVisibility(View.GONE);
            }

            // Holiday red is applied after the month colors so it overrides them.
            if (holidays != null && holidays.contains(calenderBeans.get(i).getId())) {
                holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvHoliday.setTextColor(context.getResources().getColor(R.color.red));
            }

            // Null ids compare as "", so a bean without an id matches a selected day without an
            // id. The selected day turns white over blue_circle, which overrides holiday red.
            String id = (calenderBeans.get(i).getId() == null ? "" : calenderBeans.get(i).getId());
            if (id.equals(currentCalender.getId() == null ? "" : currentCalender.getId())) {
                holder.tvDayNumber.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                holder.llCalendar.setBackground(context.getResources().getDrawable(R.drawable.blue_circle));
                holder.tvHoliday.setTextColor(context.getResources().getColor(R.color.white));
            }

            // The holiday label shows only for holidays when the language index is 1. A bean with
            // a null id keeps whatever label visibility the recycled holder had.
            if (calenderBeans.get(i).getId() != null) {
                holder.tvHoliday.setVisibility(
                        holidays != null && holidays.contains(calenderBeans.get(i).getId()) && CommonConfig.getLanguageTypeIndex()==1? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return calenderBeans.size();
    }

    class InterlocutionCalenderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_day)
        TextView tvDay;

        @BindView(R.id.tv_day_number)
        TextView tvDayNumber;

        @BindView(R.id.tv_holiday)
        TextView tvHoliday;


        @BindView(R.id.ll_calendar)
        LinearLayout llCalendar;

        private ItemListener listener;

        public InterlocutionCalenderViewHolder(@NonNull View itemView, ItemListener itemListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = itemListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the holder's current adapter position, which the caller can use to index
                // its own copy of the list.
                listener.setOnItemClick(v, getPosition());
            }
        }
    }


    /**
     * Holders capture the listener when they are created, so call this before the grid is laid
     * out.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void setOnItemClick(View v, int position);
    }
}
