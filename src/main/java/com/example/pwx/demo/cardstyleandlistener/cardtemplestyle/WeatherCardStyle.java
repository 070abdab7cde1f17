/*
 * Fills weather cards for a chat row, either a single-day layout or a multi-day layout with a
 * horizontal list. Both public methods inflate their layout into the holder's query container and
 * then call showWeather. showWeather fills the main panel from the weather of the first list entry
 * only. The multi-day card also gives the full list to InterlocutionWeatherAdapter for its
 * RecyclerView. The class holds no state besides its lazily created shared instance.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionWeatherAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.databinding.ViewWeacherMoreDayCardStyleBinding;

import java.util.Calendar;
import java.util.List;

public class WeatherCardStyle {
    private static WeatherCardStyle instance;

    /**
     * Lazily creates the shared instance on first call.
     */
    public static WeatherCardStyle getInstance() {
        if (instance == null) {
            instance = new WeatherCardStyle();
        }
        return instance;
    }

    /**
     * Looks up the panel's views by id inside view, so view must contain them. It needs a
     * non-empty list whose first entry has weather data with non-null date, high, low and type.
     * The city, the high/low line and the air-quality labels are made visible only when their data
     * is present.
     */
    private void showWeather(final Context context, List<AnswerBean> list, View view) {
        TextView tv_answer_temperature, tv_hight_and_low_temperature, tv_date, tv_week, tv_weather_name, tv_wind;
        ImageView imag_weather;
        tv_answer_temperature = view.findViewById(R.id.tv_answer_temperature);
        tv_date = view.findViewById(R.id.tv_date);
        tv_week = view.findViewById(R.id.tv_week);
        tv_weather_name = view.findViewById(R.id.tv_weather_name);
        tv_wind = view.findViewById(R.id.tv_wind);
        imag_weather = view.findViewById(R.id.imag_weather);
        if (!TextUtils.isEmpty(list.get(0).getWeather().getCity())) {
            TextView tv_city = view.findViewById(R.id.tv_city);
            tv_city.setVisibility(View.VISIBLE);
            tv_city.setText(list.get(0).getWeather().getCity() + "");
        }
        // The current temperature is used only when the entry's date text contains today's day of
        // month as a substring; for example, on the 5th the test looks for "5" anywhere in
        // getDate().
        if (!TextUtils.isEmpty(list.get(0).getWeather().getWendu()) &&
                list.get(0).getWeather().getDate().contains(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "")) {
            tv_answer_temperature.setText(list.get(0).getWeather().getWendu() + "");
            tv_hight_and_low_temperature = view.findViewById(R.id.tv_hight_and_low_temperature);
            tv_hight_and_low_temperature.setVisibility(View.VISIBLE);
            // Removing ".0" turns a high of "28.0" and a low of "19.0" into "28/19".
            tv_hight_and_low_temperature.setText(
                    list.get(0).getWeather().getHigh().replace(".0", "")
                            + "/"
                            +
                            list.get(0).getWeather().getLow().replace(".0", ""));
        } else {
            // Without a usable current reading, the main temperature field shows the high/low
            // range instead, and the separate range line stays as the layout left it.
            tv_answer_temperature.setText(
                    list.get(0).getWeather().getHigh().replace(".0", "")
                            + "/"
                            +
                            list.get(0).getWeather().getLow().replace(".0", ""));
        }
        //空气质量
        if (list.get(0).getWeather().getQuality() != null && !TextUtils.isEmpty(list.get(0).getWeather().getQuality())) {
            TextView tv_aio_quality = view.findViewById(R.id.tv_aio_quality);
            tv_aio_quality.setVisibility(View.VISIBLE);
            TextView tv_aio = view.findViewById(R.id.tv_aio);
            tv_aio.setVisibility(View.VISIBLE);
            tv_aio_quality.setText(list.get(0).getWeather().getQuality() + "");
            // Chooses the badge background by exact quality text; any other value keeps the
            // layout's default background.
            switch (list.get(0).getWeather().getQuality()) {
                case "优":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green));
                    break;
                case "良":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_green));
                    break;
                case "轻度":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_yellow));
                    break;
                case "中度":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_brown));
                    break;
                case "重度":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_red));
                    break;
                case "严重":
                    tv_aio_quality.setBackground(context.getResources().getDrawable(R.drawable.bg_crimson));
                    break;
            }
        }
        //天气
        String mWeatherType = list.get(0).getWeather().getType();
        // Branches are tried in order and the first match sets the icon. A plain type must match
        // exactly, while a changing forecast such as "小雨转阴" matches on its "转" part, so it gets
        // icon_shade from the first branch. Snow and rain types also match "到" ranges. A type
        // matching no branch leaves the layout's default image.
        if (mWeatherType.equals("阴")
                || mWeatherType.contains("转阴")) {
            imag_weather.setImageResource(R.mipmap.icon_shade);
        } else if (mWeatherType.equals("晴")
                || mWeatherType.contains("转晴")) {
            imag_weather.setImageResource(R.mipmap.icon_sunny);//sunny
        } else if (mWeatherType.equals("大雪")
                || mWeatherType.contains("转大雪")) {
            imag_weather.setImageResource(R.mipmap.icon_heavy_snow);
        } else if (mWeatherType.equals("小雪")
                || mWeatherType.contains("转小雪")) {
            imag_weather.setImageResource(R.mipmap.icon_light_snow);
        } else if (mWeatherType.equals("中雪")
                || mWeatherType.contains("转中雪")
                || mWeatherType.contains("到中雪")) {
            imag_weather.setImageResource(R.mipmap.icon_moderate_snow);
        } else if (mWeatherType.equals("大雨")
                || mWeatherType.contains("转大雨")
                || mWeatherType.contains("到大雨")) {
            imag_weather.setImageResource(R.mipmap.icon_heavy_rain);
        } else if (mWeatherType.equals("中雨")
                || mWeatherType.contains("转中雨")
                || mWeatherType.contains("到中雨")) {
            imag_weather.setImageResource(R.mipmap.icon_moderate_rain);
        } else if (mWeatherType.equals("小雨")
                || mWeatherType.contains("转小雨")) {
            imag_weather.setImageResource(R.mipmap.icon_light_rain);
        } else if (mWeatherType.equals("阵雨")
                || mWeatherType.contains("转阵雨")) {
            imag_weather.setImageResource(R.mipmap.icon_shower);
        } else if (mWeatherType.equals("雷阵雨")
                || mWeatherType.contains("转雷阵雨")) {
            imag_weather.setImageResource(R.mipmap.icon_thunber_shower);
        } else if (mWeatherType.equals("台风")
                || mWeatherType.contains("转台风")) {
            imag_weather.setImageResource(R.mipmap.icon_typhoon);
        } else if (mWeatherType.equals("多云")
                || mWeatherType.contains("转多云")) {
            imag_weather.setImageResource(R.mipmap.icon_cloudy);
        } else if (mWeatherType.equals("沙尘暴")
                || mWeatherType.contains("转沙尘暴")) {
            imag_weather.setImageResource(R.mipmap.icon_sand_storm);
        }

        // Concatenating "" turns each value into text, so a null value appears as the word "null".
        tv_week.setText(list.get(0).getWeather().getWeek() + "");
        tv_date.setText(list.get(0).getWeather().getYmd() + "");
        // The values of getFx and getFl are joined with no separator.
        tv_wind.setText(list.get(0).getWeather().getFx() + (list.get(0).getWeather().getFl()));
        tv_weather_name.setText(list.get(0).getWeather().getType() + "");

    }


    //多日天气
    @NonNull
    public View showMoreWeather(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder,
                                                    List<AnswerBean> entityList) {
        // attachToParent is true, so the card is added to the holder's container, and getRoot is
        // the card itself, which showWeather searches.
        ViewWeacherMoreDayCardStyleBinding mViewWeacherCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_weacher_more_day_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        showWeather(context, entityList, mViewWeacherCardStyleBinding.getRoot());
        // The daily items scroll horizontally, and the adapter receives the whole list, including
        // the first entry already shown in the main panel.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewWeacherCardStyleBinding.recyleWeather.setLayoutManager(mLinearLayoutManager);
        InterlocutionWeatherAdapter mInterlocutionWeatherAdapter = new InterlocutionWeatherAdapter(context, entityList);
        mViewWeacherCardStyleBinding.recyleWeather.setAdapter(mInterlocutionWeatherAdapter);
        return mViewWeacherCardStyleBinding.getRoot();
    }

    //单日天气
    @NonNull
    public View showOneDayWeather(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder,
                                                      List<AnswerBean> entityList) {
        // With a parent and no attach flag, inflate adds the card to the container and returns the
        // container. So mView, and the lookups in showWeather, cover all of the container's views.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_weacher_oneday_card_style,
                interlocutionContentViewHolder.getLlQueryContent());
        showWeather(context, entityList, mView);
        return mView;
    }
}
