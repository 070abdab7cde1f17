/*
 * Declares the expand-text card's binding fields and the static inflate and bind factories for
 * R.layout.view_expand_text_card_style. One field is itself a binding for an included layout, and
 * the constructor registers it as a child so that it rebinds with this one. The other field is the
 * custom ExpandTextView. Overloads that take no component forward with DataBindingUtil's default
 * component, ending in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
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
import com.example.pwx.demo.widget.ExpandTextView;

/**
 * Binding for R.layout.view_expand_text_card_style: the expandable rich text and the included source line.
 */
public abstract class ViewExpandTextCardStyleBinding extends ViewDataBinding {
    /**
     * This field holds a binding, not a view, and the included layout's views are reached through
     * it.
     */
    @NonNull
    public final ViewResurceBinding resource;
    @NonNull
    public final ExpandTextView tvAnswerExpandtv;
    protected ViewExpandTextCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ViewResurceBinding resource, ExpandTextView tvAnswerExpandtv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resource = resource;
        // Registered right after assignment, so the included binding's rebind requests go through
        // this binding.
        setContainedBinding(this.resource);
        this.tvAnswerExpandtv = tvAnswerExpandtv;
    }
    @NonNull
    public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated card is added to root; the binding is returned
        // either way.
        return DataBindingUtil.<ViewExpandTextCardStyleBinding>inflate(inflater, R.layout.view_expand_text_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewExpandTextCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Uses no parent, so the caller must add the card's root to a container.
        return DataBindingUtil.<ViewExpandTextCardStyleBinding>inflate(inflater, R.layout.view_expand_text_card_style, null, false, component);
    }
    public static ViewExpandTextCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewExpandTextCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must carry this layout's tag, or the library cannot pick this binding class.
        return (ViewExpandTextCardStyleBinding)bind(component, view, R.layout.view_expand_text_card_style);
    }
}
