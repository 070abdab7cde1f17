/*
 * Declares the binding type for the goods comparison card. It keeps final references to two
 * images, two name texts and the parameter list, and offers static inflate and bind entry points.
 * Each overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * delegates. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind for
 * R.layout.view_goods_campare_card_style. Subclasses supply the views through the protected
 * constructor, the only place the fields are set.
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
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Binding for R.layout.view_goods_campare_card_style, two goods side by side over a grid of their parameters.
 */
public abstract class ViewGoodsCampareCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagGoods1;
    @NonNull
    public final ImageView imagGoods2;
    @NonNull
    public final RecyclerView recycleGoodsParams;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    /**
     * The subclass passes views it has already located and cast; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ViewGoodsCampareCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imagGoods1, ImageView imagGoods2, RecyclerView recycleGoodsParams, TextView tvName1, TextView tvName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagGoods1 = imagGoods1;
        this.imagGoods2 = imagGoods2;
        this.recycleGoodsParams = recycleGoodsParams;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
    }
    @NonNull
    public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the new view is added to root. A null root leaves the view
        // unattached whatever the flag says.
        return DataBindingUtil.<ViewGoodsCampareCardStyleBinding>inflate(inflater, R.layout.view_goods_campare_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGoodsCampareCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the view comes back detached and the caller must add it
        // to a hierarchy.
        return DataBindingUtil.<ViewGoodsCampareCardStyleBinding>inflate(inflater, R.layout.view_goods_campare_card_style, null, false, component);
    }
    public static ViewGoodsCampareCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGoodsCampareCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the cast relies on the view coming from this
        // layout.
        return (ViewGoodsCampareCardStyleBinding)bind(component, view, R.layout.view_goods_campare_card_style);
    }
}
