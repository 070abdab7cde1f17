/*
 * Holds typed references to the views of the stock card layout: an ImageView, a LinearLayout named
 * rlAnswerContent, a plain View named title, and twenty-two TextViews. The constructor assigns
 * each reference once to a final field, so the set of views a binding refers to never changes
 * after construction. Instances come from the static factories. inflate(inflater) and
 * inflate(inflater, root, attachToRoot) add DataBindingUtil's default component, which may be null
 * when none was set. They then call the full overloads, which pass R.layout.view_stock_card_style
 * to DataBindingUtil.inflate. bind(view) works the same way for a hierarchy that is already
 * inflated. The fields are public, so callers set text and images on them directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewStockCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageUpordown;
    /**
     * The field's type is LinearLayout, whatever its name suggests, so code that reaches it must
     * treat it as a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlAnswerContent;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAnswerStrokeorder;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvDescCap;
    @NonNull
    public final TextView tvDescClosePrice;
    @NonNull
    public final TextView tvDescHighest;
    @NonNull
    public final TextView tvDescLowest;
    @NonNull
    public final TextView tvDescOpen;
    @NonNull
    public final TextView tvDescPe;
    @NonNull
    public final TextView tvDescVulome;
    @NonNull
    public final TextView tvDesecRate;
    @NonNull
    public final TextView tvStatementStock;
    @NonNull
    public final TextView tvStockHighestPrice;
    @NonNull
    public final TextView tvStockLastClosingPrice;
    @NonNull
    public final TextView tvStockLowestPrice;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvStockOpeningPrice;
    @NonNull
    public final TextView tvStockPeRate;
    @NonNull
    public final TextView tvStockTotalVolue;
    @NonNull
    public final TextView tvStockTurnorverRate;
    @NonNull
    public final TextView tvStockValue;
    @NonNull
    public final TextView tvStockVolume;
    @NonNull
    public final TextView tvValuePercent;
    /**
     * The constructor takes twenty-five views after the three framework arguments. Twenty-two of
     * them are TextViews, so the compiler cannot catch two being swapped; the caller's order must
     * match this list exactly, or text lands in the wrong view. It assigns each one unchanged, in
     * the same order as the parameters.
     */
    protected ViewStockCardStyleBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imageUpordown, LinearLayout rlAnswerContent, View title,
        TextView tvAnswerStrokeorder, TextView tvCurrentPrice, TextView tvDescCap,
        TextView tvDescClosePrice, TextView tvDescHighest, TextView tvDescLowest,
        TextView tvDescOpen, TextView tvDescPe, TextView tvDescVulome, TextView tvDesecRate,
        TextView tvStatementStock, TextView tvStockHighestPrice, TextView tvStockLastClosingPrice,
        TextView tvStockLowestPrice, TextView tvStockName, TextView tvStockOpeningPrice,
        TextView tvStockPeRate, TextView tvStockTotalVolue, TextView tvStockTurnorverRate,
        TextView tvStockValue, TextView tvStockVolume, TextView tvValuePercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageUpordown = imageUpordown;
        this.rlAnswerContent = rlAnswerContent;
        this.title = title;
        this.tvAnswerStrokeorder = tvAnswerStrokeorder;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDescCap = tvDescCap;
        this.tvDescClosePrice = tvDescClosePrice;
        this.tvDescHighest = tvDescHighest;
        this.tvDescLowest = tvDescLowest;
        this.tvDescOpen = tvDescOpen;
        this.tvDescPe = tvDescPe;
        this.tvDescVulome = tvDescVulome;
        this.tvDesecRate = tvDesecRate;
        this.tvStatementStock = tvStatementStock;
        this.tvStockHighestPrice = tvStockHighestPrice;
        this.tvStockLastClosingPrice = tvStockLastClosingPrice;
        this.tvStockLowestPrice = tvStockLowestPrice;
        this.tvStockName = tvStockName;
        this.tvStockOpeningPrice = tvStockOpeningPrice;
        this.tvStockPeRate = tvStockPeRate;
        this.tvStockTotalVolue = tvStockTotalVolue;
        this.tvStockTurnorverRate = tvStockTurnorverRate;
        this.tvStockValue = tvStockValue;
        this.tvStockVolume = tvStockVolume;
        this.tvValuePercent = tvValuePercent;
    }
    @NonNull
    public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies here without being passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated card is added to root. When it is false but root
        // is non-null, root only supplies layout parameters for the card's root view.
        return android.databinding.DataBindingUtil.<ViewStockCardStyleBinding>inflate(inflater, R.layout.view_stock_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortest form is the same as inflate with a null root, false and the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStockCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the root view gets no container layout parameters until the caller adds
        // it somewhere.
        return android.databinding.DataBindingUtil.<ViewStockCardStyleBinding>inflate(inflater, R.layout.view_stock_card_style, null, false, component);
    }
    public static ViewStockCardStyleBinding bind(@NonNull View view) {
        // Uses the default component, matching what the inflate overloads would use, so views
        // bound after inflation act the same as freshly inflated ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewStockCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id tells the library which concrete binding to build; the cast fits only if
        // view is the root of a view_stock_card_style hierarchy.
        return (ViewStockCardStyleBinding)bind(component, view, R.layout.view_stock_card_style);
    }
}
