/*
 * Declares the typed view handles for the semirror character card: an ImageView, two container
 * layouts, a plain View called title, and four TextViews.
 * ViewSemirrorCharacterCardStyleBindingImpl is the concrete form. It finds these views in the
 * inflated tree and passes them to the protected constructor, which stores each one once. Callers
 * start from the static factories. The overloads without a component use DataBindingUtil's default
 * component, and the full forms route R.layout.view_semirror_character_card_style through the data
 * binding library.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewSemirrorCharacterCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageAnswerSime;
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAnserTitle;
    @NonNull
    public final TextView tvAnswerDec;
    @NonNull
    public final TextView tvAnswerValue;
    @NonNull
    public final TextView tvAnswerValueDetail;
    /**
     * The parameter order is a contract with the Impl constructor, which passes its mapped slots
     * in this same order. Reordering here without changing Impl would silently assign views to the
     * wrong fields, because several parameters share the TextView type.
     */
    protected ViewSemirrorCharacterCardStyleBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount, ImageView imageAnswerSime,
        LinearLayout llAnswerContent, RelativeLayout rlAnswerContent, View title,
        TextView tvAnserTitle, TextView tvAnswerDec, TextView tvAnswerValue,
        TextView tvAnswerValueDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAnswerSime = imageAnswerSime;
        this.llAnswerContent = llAnswerContent;
        this.rlAnswerContent = rlAnswerContent;
        this.title = title;
        this.tvAnserTitle = tvAnserTitle;
        this.tvAnswerDec = tvAnswerDec;
        this.tvAnswerValue = tvAnswerValue;
        this.tvAnswerValueDetail = tvAnswerValueDetail;
    }
    @NonNull
    public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The layout's root stays detached unless attachToRoot is true; a non-null root still
        // supplies layout parameters either way.
        return android.databinding.DataBindingUtil.<ViewSemirrorCharacterCardStyleBinding>inflate(inflater, R.layout.view_semirror_character_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSemirrorCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The null root and false flag give a standalone card, which the caller must add to a
        // container.
        return android.databinding.DataBindingUtil.<ViewSemirrorCharacterCardStyleBinding>inflate(inflater, R.layout.view_semirror_character_card_style, null, false, component);
    }
    public static ViewSemirrorCharacterCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSemirrorCharacterCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from this layout for the cast to succeed. Binding that root again
        // goes through the binding stored on the root view by Impl's setRootTag.
        return (ViewSemirrorCharacterCardStyleBinding)bind(component, view, R.layout.view_semirror_character_card_style);
    }
}
