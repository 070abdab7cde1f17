/*
 * Binds the calendar card layout to sixteen typed view fields: a RecyclerView, a RelativeLayout, a
 * plain View and thirteen TextViews for the year, month, lunar date, festival, solar terms and
 * weekday headers. Static inflate and bind overloads reach DataBindingUtil with
 * R.layout.view_calendar_character_card_style, and those without a component fill in the default
 * one. The concrete subclass creates the views and passes them to the constructor, which stores
 * each one in the field with the same name as its parameter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ViewCalendarCharacterCardStyleBinding extends ViewDataBinding {
    /**
     * The RecyclerView that the calendar cells go into. Its adapter and layout manager are not set
     * here.
     */
    @NonNull
    public final RecyclerView recycleCalender;
    @NonNull
    public final RelativeLayout rlCalender;
    /**
     * Held as a plain View, so it has to be cast before use as a specific widget.
     */
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvFestival;
    @NonNull
    public final TextView tvFri;
    @NonNull
    public final TextView tvLunarDay;
    @NonNull
    public final TextView tvLunarYear;
    @NonNull
    public final TextView tvMon;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvSat;
    @NonNull
    public final TextView tvSolarterms;
    @NonNull
    public final TextView tvSun;
    @NonNull
    public final TextView tvThu;
    @NonNull
    public final TextView tvTue;
    @NonNull
    public final TextView tvWeb;
    @NonNull
    public final TextView tvYear;
    /**
     * There are sixteen view parameters, and fourteen of them share neighbouring types, so the
     * compiler cannot catch a subclass that passes, for example, tvFri and tvMon in the wrong
     * slots. The order must match the parameter list exactly.
     */
    protected ViewCalendarCharacterCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recycleCalender, RelativeLayout rlCalender, View title,
        TextView tvFestival, TextView tvFri, TextView tvLunarDay, TextView tvLunarYear, TextView tvMon,
        TextView tvMonth, TextView tvSat, TextView tvSolarterms, TextView tvSun, TextView tvThu, TextView tvTue,
        TextView tvWeb, TextView tvYear) {
        // _localFieldCount is passed through unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleCalender = recycleCalender;
        this.rlCalender = rlCalender;
        this.title = title;
        this.tvFestival = tvFestival;
        this.tvFri = tvFri;
        this.tvLunarDay = tvLunarDay;
        this.tvLunarYear = tvLunarYear;
        this.tvMon = tvMon;
        this.tvMonth = tvMonth;
        this.tvSat = tvSat;
        this.tvSolarterms = tvSolarterms;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTue = tvTue;
        this.tvWeb = tvWeb;
        this.tvYear = tvYear;
    }
    @NonNull
    public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the library's generic ViewDataBinding result to this type.
        return (ViewCalendarCharacterCardStyleBinding)DataBindingUtil.<ViewCalendarCharacterCardStyleBinding>inflate(inflater, com.example.pwx.demo.R.layout.view_calendar_character_card_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCalendarCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the card comes back without a parent.
        return (ViewCalendarCharacterCardStyleBinding)DataBindingUtil.<ViewCalendarCharacterCardStyleBinding>inflate(inflater, com.example.pwx.demo.R.layout.view_calendar_character_card_style, null, false, bindingComponent);
    }
    public static ViewCalendarCharacterCardStyleBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCalendarCharacterCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to be the root of a view_calendar_character_card_style tree for the result
        // to be this type.
        return (ViewCalendarCharacterCardStyleBinding)bind(bindingComponent, view, com.example.pwx.demo.R.layout.view_calendar_character_card_style);
    }
}
