/*
 * Gives typed access to the views of the ask-and-answer card layout and creates the binding either
 * by inflating that layout or by binding an existing view. Every path ends in DataBindingUtil with
 * R.layout.view_ask_answer_card_style. Overloads that take no component use the default component.
 * The concrete subclass hands in the five views, and the constructor stores them in parameter
 * order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ViewAskAnswerCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    /**
     * Typed as a plain View, so callers need a cast before using anything specific to a widget.
     */
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAnswerEntity;
    @NonNull
    public final TextView tvAskEntity;
    /**
     * Each argument lands in the field of the same name. A subclass that passes two TextViews the
     * wrong way round would fill tvAskEntity and tvAnswerEntity the other way round without any
     * error.
     */
    protected ViewAskAnswerCardStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llAnswerContent, RelativeLayout rlAnswerContent, View title, TextView tvAnswerEntity,
        TextView tvAskEntity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnswerContent = llAnswerContent;
        this.rlAnswerContent = rlAnswerContent;
        this.title = title;
        this.tvAnswerEntity = tvAnswerEntity;
        this.tvAskEntity = tvAskEntity;
    }
    @NonNull
    public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast turns the library's generic result into this type.
        return (ViewAskAnswerCardStyleBinding)DataBindingUtil.<ViewAskAnswerCardStyleBinding>inflate(inflater, com.example.pwx.demo.R.layout.view_ask_answer_card_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAskAnswerCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the card comes back detached and the caller must add
        // it to a container.
        return (ViewAskAnswerCardStyleBinding)DataBindingUtil.<ViewAskAnswerCardStyleBinding>inflate(inflater, com.example.pwx.demo.R.layout.view_ask_answer_card_style, null, false, bindingComponent);
    }
    public static ViewAskAnswerCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewAskAnswerCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails to produce this type if the view was not inflated from view_ask_answer_card_style.
        return (ViewAskAnswerCardStyleBinding)bind(bindingComponent, view, com.example.pwx.demo.R.layout.view_ask_answer_card_style);
    }
}
