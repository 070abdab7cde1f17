/*
 * Typed handle for the view_weacher_more_day_card_style layout, holding fifteen views: an image, a
 * RecyclerView, three layouts, the title view and nine text views. A subclass resolves each view
 * and hands them all to the constructor in one fixed order, and the constructor stores them in
 * final fields. The static inflate overloads build the layout from the inflater, and the bind
 * overloads wrap an existing view. Each overload casts what DataBindingUtil or ViewDataBinding
 * returns to this type. Overloads without a component parameter substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.pwx.demo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewWeacherMoreDayCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagWeather;
    @NonNull
    public final LinearLayout llWendu;
    /**
     * Only exposed here: this type sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyleWeather;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    @NonNull
    public final RelativeLayout rlWendu;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAio;
    @NonNull
    public final TextView tvAioQuality;
    @NonNull
    public final TextView tvAnswerTemperature;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHightAndLowTemperature;
    @NonNull
    public final TextView tvWeatherName;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvWind;

    /**
     * Many parameters share a type (nine TextViews, two RelativeLayouts), so argument order alone
     * decides which view lands in which field.
     */
    protected ViewWeacherMoreDayCardStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagWeather, LinearLayout llWendu, RecyclerView recyleWeather, RelativeLayout rlAnswerContent
        , RelativeLayout rlWendu, View title, TextView tvAio, TextView tvAioQuality
        , TextView tvAnswerTemperature, TextView tvCity, TextView tvDate, TextView tvHightAndLowTemperature
        , TextView tvWeatherName, TextView tvWeek, TextView tvWind) {
        // Passing _localFieldCount up lets ViewDataBinding size its tracking of observable fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagWeather = imagWeather;
        this.llWendu = llWendu;
        this.recyleWeather = recyleWeather;
        this.rlAnswerContent = rlAnswerContent;
        this.rlWendu = rlWendu;
        this.title = title;
        this.tvAio = tvAio;
        this.tvAioQuality = tvAioQuality;
        this.tvAnswerTemperature = tvAnswerTemperature;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvHightAndLowTemperature = tvHightAndLowTemperature;
        this.tvWeatherName = tvWeatherName;
        this.tvWeek = tvWeek;
        this.tvWind = tvWind;
    }

    @NonNull
    public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewWeacherMoreDayCardStyleBinding)DataBindingUtil.<ViewWeacherMoreDayCardStyleBinding>inflate(inflater, R.layout.view_weacher_more_day_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWeacherMoreDayCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewWeacherMoreDayCardStyleBinding)DataBindingUtil.<ViewWeacherMoreDayCardStyleBinding>inflate(inflater, R.layout.view_weacher_more_day_card_style, null, false, component);
    }
    public static ViewWeacherMoreDayCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for a view inflated from this layout, using the given component.
     */
    public static ViewWeacherMoreDayCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewWeacherMoreDayCardStyleBinding)bind(component, view, R.layout.view_weacher_more_day_card_style);
    }

}
