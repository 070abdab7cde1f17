/*
 * Typed handle for view_translate_card_style that exposes six views: the imagTranslate image, the
 * title view, two MyTextView fields and two TextView fields. The constructor only stores the views
 * its subclass located. The inflate overloads create the layout and the bind overloads attach to
 * an existing view, and all of them cast the result to this type. Calls that omit the component
 * use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.MyTextView;

public abstract class ViewTranslateCardStyleBinding extends ViewDataBinding {
    /**
     * The fields are final and marked non-null, so a subclass must supply every view at
     * construction.
     */
    @NonNull
    public final ImageView imagTranslate;
    @NonNull
    public final View title;
    @NonNull
    public final MyTextView tvChinese;
    @NonNull
    public final TextView tvEn;
    @NonNull
    public final MyTextView tvEnglish;
    @NonNull
    public final TextView tvZh;

    /**
     * The argument order must match the field assignments below. Swapping two TextView arguments
     * would still compile but would silently mix up the views.
     */
    protected ViewTranslateCardStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagTranslate, View title, MyTextView tvChinese, TextView tvEn
        , MyTextView tvEnglish, TextView tvZh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagTranslate = imagTranslate;
        this.title = title;
        this.tvChinese = tvChinese;
        this.tvEn = tvEn;
        this.tvEnglish = tvEnglish;
        this.tvZh = tvZh;
    }

    @NonNull
    public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewTranslateCardStyleBinding)DataBindingUtil.<ViewTranslateCardStyleBinding>inflate(inflater, R.layout.view_translate_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTranslateCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewTranslateCardStyleBinding)DataBindingUtil.<ViewTranslateCardStyleBinding>inflate(inflater, R.layout.view_translate_card_style, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ViewTranslateCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTranslateCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewTranslateCardStyleBinding)bind(component, view, R.layout.view_translate_card_style);
    }

}
