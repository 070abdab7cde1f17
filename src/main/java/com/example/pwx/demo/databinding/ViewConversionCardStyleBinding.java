/*
 * Holds final references to the eight views of the conversion card and offers static factories
 * that return a binding for R.layout.view_conversion_card_style. Overloads that take no component
 * fill in DataBindingUtil's default and forward. The rest call either DataBindingUtil.inflate,
 * which inflates the layout and builds its binding, or ViewDataBinding.bind, for a view already
 * inflated. The subclass constructor fills every field once from the mapped views.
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
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Binding for R.layout.view_conversion_card_style, the unit and exchange-rate conversion card.
 */
public abstract class ViewConversionCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlUtil;
    @NonNull
    public final TextView tvAnswerEntity;
    @NonNull
    public final TextView tvAnswerTips;
    @NonNull
    public final TextView tvSourceUtil;
    @NonNull
    public final TextView tvSourceValue;
    @NonNull
    public final TextView tvTargetUtil;
    @NonNull
    public final TextView tvTargetValue;
    @NonNull
    public final TextView tvTitle;
    protected ViewConversionCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rlUtil, TextView tvAnswerEntity, TextView tvAnswerTips, TextView tvSourceUtil, TextView tvSourceValue, TextView tvTargetUtil, TextView tvTargetValue, TextView tvTitle) {
        // _localFieldCount sizes the superclass's table of observed fields; the implementation
        // passes 0, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, so a caller must pass the views in exactly this
        // order, as the casts in the subclass do.
        this.rlUtil = rlUtil;
        this.tvAnswerEntity = tvAnswerEntity;
        this.tvAnswerTips = tvAnswerTips;
        this.tvSourceUtil = tvSourceUtil;
        this.tvSourceValue = tvSourceValue;
        this.tvTargetUtil = tvTargetUtil;
        this.tvTargetValue = tvTargetValue;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never set one get the same result
        // as when they pass it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params for the card's root.
        return DataBindingUtil.<ViewConversionCardStyleBinding>inflate(inflater, R.layout.view_conversion_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConversionCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must add the card's root to a container itself.
        return DataBindingUtil.<ViewConversionCardStyleBinding>inflate(inflater, R.layout.view_conversion_card_style, null, false, component);
    }
    public static ViewConversionCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewConversionCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // This works only on a view inflated from this layout, because the binding class is chosen
        // from the layout tag on that view.
        return (ViewConversionCardStyleBinding)bind(component, view, R.layout.view_conversion_card_style);
    }
}
