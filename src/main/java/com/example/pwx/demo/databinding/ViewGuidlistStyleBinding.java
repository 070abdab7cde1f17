/*
 * Declares the binding type for the guide-list layout: an answer text above a RecyclerView of
 * suggested questions. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so all of them resolve
 * R.layout.view_guidlist_style through DataBindingUtil or ViewDataBinding.bind. The protected
 * constructor is the only place the two view fields are set.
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
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Binding for R.layout.view_guidlist_style: the answer text over a list of suggested questions.
 */
public abstract class ViewGuidlistStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcylGuillist;
    @NonNull
    public final TextView tvChatContent;
    /**
     * Subclasses pass the views already cast; _localFieldCount sets how many observable fields the
     * base class tracks.
     */
    protected ViewGuidlistStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rcylGuillist, TextView tvChatContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcylGuillist = rcylGuillist;
        this.tvChatContent = tvChatContent;
    }
    @NonNull
    public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root; when root is null it stays unattached.
        return DataBindingUtil.<ViewGuidlistStyleBinding>inflate(inflater, R.layout.view_guidlist_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGuidlistStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Uses no parent and false, so the caller receives a detached view and must attach it.
        return DataBindingUtil.<ViewGuidlistStyleBinding>inflate(inflater, R.layout.view_guidlist_style, null, false, component);
    }
    public static ViewGuidlistStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGuidlistStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds an existing view; the cast relies on the view coming from this layout.
        return (ViewGuidlistStyleBinding)bind(component, view, R.layout.view_guidlist_style);
    }
}
