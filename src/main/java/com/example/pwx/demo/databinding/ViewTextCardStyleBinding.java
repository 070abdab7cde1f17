/*
 * Gives typed access to the view_text_card_style layout, whose only exposed view is the MyTextView
 * tvAnswerMsg. Every static factory passes that layout id to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type. The overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). A subclass must pass the
 * view it found for tvAnswerMsg to the constructor.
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

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.MyTextView;

public abstract class ViewTextCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView tvAnswerMsg;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks, and it goes straight
     * to ViewDataBinding.
     */
    protected ViewTextCardStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MyTextView tvAnswerMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswerMsg = tvAnswerMsg;
    }

    @NonNull
    public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewTextCardStyleBinding)DataBindingUtil.<ViewTextCardStyleBinding>inflate(inflater, R.layout.view_text_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTextCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewTextCardStyleBinding)DataBindingUtil.<ViewTextCardStyleBinding>inflate(inflater, R.layout.view_text_card_style, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewTextCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTextCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewTextCardStyleBinding)bind(component, view, R.layout.view_text_card_style);
    }

}
