/*
 * Gives typed access to the joke card layout's two views, a LinearLayout and a MyTextView, held in
 * final fields that the constructor sets once. Callers get an instance from the static inflate or
 * bind methods. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, and the sibling hands R.layout.view_joke_card_style to the
 * data binding library, which builds the concrete binding.
 */
package com.example.pwx.demo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.MyTextView;

public abstract class ViewJokeCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llJoke;
    @NonNull
    public final MyTextView tvAnswerMsg;
    /**
     * Only a subclass can call this protected constructor. The view references come in already
     * found in the inflated hierarchy, and _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected ViewJokeCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llJoke, MyTextView tvAnswerMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llJoke = llJoke;
        this.tvAnswerMsg = tvAnswerMsg;
    }
    @NonNull
    public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot false still gives the inflated card its layout
        // parameters, following LayoutInflater's usual rules.
        return android.databinding.DataBindingUtil.<ViewJokeCardStyleBinding>inflate(inflater, R.layout.view_joke_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewJokeCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The null parent and false flag inflate the card detached, with no parent layout
        // parameters applied.
        return android.databinding.DataBindingUtil.<ViewJokeCardStyleBinding>inflate(inflater, R.layout.view_joke_card_style, null, false, component);
    }
    public static ViewJokeCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewJokeCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view should be the root of a view_joke_card_style hierarchy; the cast narrows the
        // general ViewDataBinding result to this type.
        return (ViewJokeCardStyleBinding)bind(component, view, R.layout.view_joke_card_style);
    }
}
