/*
 * Builds the calendar answer card from the first answer entry. It inflates a data-bound layout
 * into the view holder's query container and picks the day whose id equals the answer's date. It
 * fills the header labels from that day in a way that depends on the current language, then shows
 * every non-null day in a seven-column grid through InterlocutionCalenderAdapter. The shared
 * instance keeps no per-card state, so each call reads only its own arguments.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionCalenderAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.CalenderBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewCalendarCharacterCardStyleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarCardStyle {
    /**
     * Created by getInstance on first use and returned by every later call.
     */
    private static CalendarCardStyle instance=null;
    public static CalendarCardStyle getInstance(){
        if (instance==null){
            instance=new CalendarCardStyle();
        }
        return instance;
    }
    public View showCalendar(Context context, @Nullable InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse result){
        // attachToRoot is true, so the card is added to the holder's query container during
        // inflation; getRoot at the end still returns the card layout itself, not the container.
        ViewCalendarCharacterCardStyleBinding viewCalendarCharacterCardStyleBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_calendar_character_card_style,interlocutionContentViewHolder.getLlQueryContent(),true);
        // With a null or empty calendar list none of the code below runs, and the bare inflated
        // layout is returned.
        if (result.getAnswer().get(0).getCalendar()!=null&&result.getAnswer().get(0).getCalendar().size()>0){
            List<CalenderBean> queryCalender=new ArrayList<>();
            CalenderBean selectedDay=null;
            // Null entries are dropped so the grid and the selection work from the same list. When
            // several ids equal the date, the last match wins because each later match overwrites
            // selectedDay.
            for (CalenderBean calenderBean:result.getAnswer().get(0).getCalendar()){
                    if (calenderBean!=null){
                        queryCalender.add(calenderBean);
                        if (calenderBean.getId().equals(result.getAnswer().get(0).getDate())){
                            selectedDay=calenderBean;
                        }
                    }
            }
            // If no day matches, the header and weekday labels keep whatever the layout sets, but
            // the grid below is still built, with a null selected day.
            if (selectedDay!=null){
                // Language index 1 is the only branch that makes rlCalender visible and adds
                // suffixes. For example, year 2020 and month 5 give "2020年" and "5月". A null part
                // becomes an empty string before its suffix, so a null year still shows "年".
                if (CommonConfig.getLanguageTypeIndex()==1){
                    viewCalendarCharacterCardStyleBinding.rlCalender.setVisibility(View.VISIBLE);
                    viewCalendarCharacterCardStyleBinding.tvYear.setText(((selectedDay.getYear()==null?"":selectedDay.getYear())+"年"));
                    viewCalendarCharacterCardStyleBinding.tvMonth.setText((selectedDay.getMonth()==null?"":selectedDay.getMonth())+"月");
                    viewCalendarCharacterCardStyleBinding.tvSolarterms.setText(selectedDay.getJieqi()!=null?selectedDay.getJieqi():"");
                    // Lunar month and lunar day are joined with no separator; a null part simply
                    // drops out.
                    viewCalendarCharacterCardStyleBinding.tvLunarDay.setText((selectedDay.getCnmonth()==null?"":selectedDay.getCnmonth())
                                                                            +(selectedDay.getCnday()==null?"":selectedDay.getCnday()));

                    viewCalendarCharacterCardStyleBinding.tvLunarYear.setText(((selectedDay.getHyear()==null?"":selectedDay.getHyear())
                                                                            +(selectedDay.getAnimal()==null?"":selectedDay.getAnimal())+"年"));
                }
                else {
                    // In every other language tvMonth holds the year and tvYear holds the day, two
                    // spaces, then the month, so day 3 and month "June" give "3  June". A null
                    // month blanks tvYear even when the day is set.
                    viewCalendarCharacterCardStyleBinding.tvMonth.setText((selectedDay.getYear()==null?"":selectedDay.getYear()));
                    viewCalendarCharacterCardStyleBinding.tvYear.setText((selectedDay.getMonth()==null?"":((selectedDay.getDay()+"  ")+selectedDay.getMonth())));
                }
                // Only the first festival is shown. A null first entry, an empty list or a missing
                // list all set the label to empty text.
                if (selectedDay.getFestival()!=null&&selectedDay.getFestival().size()>0){
                    viewCalendarCharacterCardStyleBinding.tvFestival.setText((selectedDay.getFestival().get(0)!=null?selectedDay.getFestival().get(0):""));
                }
                else {
                    viewCalendarCharacterCardStyleBinding.tvFestival.setText("");
                }
                // Weekday names come from a string-array resource picked by the language index and
                // are read Sunday first. A non-empty array needs at least seven entries, or get(6)
                // throws.
                List<String>week=Arrays.asList(context.getResources().getStringArray(ChangeLanguageUIUtil.getInstance().week[CommonConfig.getLanguageTypeIndex()]));
                if (week.size()>0){
                    viewCalendarCharacterCardStyleBinding.tvSun.setText(week.get(0));
                    viewCalendarCharacterCardStyleBinding.tvMon.setText(week.get(1));
                    viewCalendarCharacterCardStyleBinding.tvTue.setText(week.get(2));
                    viewCalendarCharacterCardStyleBinding.tvWeb.setText(week.get(3));
                    viewCalendarCharacterCardStyleBinding.tvThu.setText(week.get(4));
                    viewCalendarCharacterCardStyleBinding.tvFri.setText(week.get(5));
                    viewCalendarCharacterCardStyleBinding.tvSat.setText(week.get(6));
                }
            }

            // Seven columns line the days up under the seven weekday labels, and rows grow
            // downward.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,7);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewCalendarCharacterCardStyleBinding.recycleCalender.setLayoutManager(gridLayoutManager);
            // The adapter gets the filtered list, the selected day (which may be null) and the
            // holiday data of the first answer.
            InterlocutionCalenderAdapter calenderAdapter=new InterlocutionCalenderAdapter(context,queryCalender,selectedDay,result.getAnswer().get(0).getHoliday());
            viewCalendarCharacterCardStyleBinding.recycleCalender.setAdapter(calenderAdapter);
        }
        return viewCalendarCharacterCardStyleBinding.getRoot();
    }
}
