/*
 * Connects an InterlocutionWeatherViewHolder's week, type and temperature TextViews to their ids
 * in a weather column, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name with "_ViewBinding" appended.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWeatherAdapter$InterlocutionWeatherViewHolder_ViewBinding implements Unbinder {
  private InterlocutionWeatherAdapter.InterlocutionWeatherViewHolder target;

  @UiThread
  public InterlocutionWeatherAdapter$InterlocutionWeatherViewHolder_ViewBinding(InterlocutionWeatherAdapter.InterlocutionWeatherViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view is not a TextView.
    target.tvWeatherWeek = Utils.findRequiredViewAsType(source, R.id.tv_weather_week, "field 'tvWeatherWeek'", TextView.class);
    target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
    target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWeatherAdapter.InterlocutionWeatherViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeatherWeek = null;
    target.tvWeatherType = null;
    target.tvWeatherTemperature = null;
  }
}
