/*
 * Holds typed references to the views of the wakeup-words fragment layout and offers factories
 * that produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_wakeup_words, and the bind overloads attach to a view tree that already
 * exists. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The library picks the concrete subclass, which supplies the views in the order the
 * constructor expects.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.widget.AVLoadingIndicatorView;

/**
 * Abstract because the view lookup and the rebind logic live in the concrete implementation that
 * the library instantiates for this layout.
 */
public abstract class FragmentWakeupWordsBinding extends ViewDataBinding {
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final TextView contentTip;
    @NonNull
    public final Button goStart;
    @NonNull
    public final LinearLayout resetLayout;
    @NonNull
    public final Button restartBtn;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView timeCount;
    @NonNull
    public final TextView titleTip;
    /**
     * The arguments are assigned to the fields in the same order they are given, so a subclass has
     * to pass each view in its matching position. Swapping two TextViews would still compile but
     * would silently mix up cancel, result, timeCount and the tips.
     */
    protected FragmentWakeupWordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AVLoadingIndicatorView avi, TextView cancel, LinearLayout centerLayout, TextView contentTip,
        Button goStart, LinearLayout resetLayout, Button restartBtn, TextView result, TextView timeCount,
        TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.cancel = cancel;
        this.centerLayout = centerLayout;
        this.contentTip = contentTip;
        this.goStart = goStart;
        this.resetLayout = resetLayout;
        this.restartBtn = restartBtn;
        this.result = result;
        this.timeCount = timeCount;
        this.titleTip = titleTip;
    }
    @NonNull
    public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the library's generic ViewDataBinding result to this type.
        return (FragmentWakeupWordsBinding)DataBindingUtil.<FragmentWakeupWordsBinding>inflate(inflater, com.example.pwx.demo.R.layout.fragment_wakeup_words, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWakeupWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root gets no parent layout parameters and is not
        // attached to anything.
        return (FragmentWakeupWordsBinding)DataBindingUtil.<FragmentWakeupWordsBinding>inflate(inflater, com.example.pwx.demo.R.layout.fragment_wakeup_words, null, false, bindingComponent);
    }
    public static FragmentWakeupWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWakeupWordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout id, so the view passed in must be the root of a
        // fragment_wakeup_words tree.
        return (FragmentWakeupWordsBinding)bind(bindingComponent, view, com.example.pwx.demo.R.layout.fragment_wakeup_words);
    }
}
