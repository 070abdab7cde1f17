/*
 * Shows each weather answer item as a column with the week day, weather type and temperature
 * range, all read from the item's WeatherBean. Unlike the music, news, poetry and terms adapters,
 * it extends RecyclerView.Adapter directly and wires no item clicks. Holders inflate
 * layout_recyl_weather, and each bind sets all three texts.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;

import java.util.List;

/**
 * One column per day of a several-day weather answer: week day, weather and "high/low", with
 * ".0" stripped as on the card's headline.
 */
public class InterlocutionWeatherAdapter extends RecyclerView.Adapter<InterlocutionWeatherAdapter.InterlocutionWeatherViewHolder> {

    private Context context;
    /**
     * The caller's list is used as is. It must be non-null since getItemCount calls size() on it.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionWeatherAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionWeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionWeatherViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_weather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionWeatherViewHolder holder, int i) {
        AnswerBean.WeatherBean weather = answerBeans.get(i).getWeather();
        // An entry without weather shows an empty column.
        holder.tvWeatherWeek.setText(weather == null || weather.getWeek() == null ? "" : weather.getWeek());
        holder.tvWeatherType.setText(weather == null || weather.getType() == null ? "" : weather.getType());
        // Both high and low are needed; if either is null, the whole range is "". String.replace
        // drops every ".0" substring, so high "28.0" and low "19.0" give "28/19", while "20.5"
        // stays unchanged.
        holder.tvWeatherTemperature.setText(weather == null || weather.getHigh() == null || weather.getLow() == null ? ""
                : weather.getHigh().replace(".0", "") + "/" + weather.getLow().replace(".0", ""));
    }

    @Override
    public int getItemCount() {
        return answerBeans.size();
    }

    /**
     * The fields are package-visible so the binding class in this package can assign them.
     */
    class InterlocutionWeatherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weather_week)
        TextView tvWeatherWeek;

        @BindView(R.id.tv_weather_type)
        TextView tvWeatherType;

        @BindView(R.id.tv_weather_temperature)
        TextView tvWeatherTemperature;

        public InterlocutionWeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
