/*
 * Exposes the six named views of the poetry character card layout: two container layouts, a plain
 * View called title, and three TextViews for author, content and title. The constructor stores
 * them once in final fields, so a binding always refers to the same view objects. Instances come
 * only through the static factories. The short inflate and bind overloads fill in
 * DataBindingUtil's default component, which may be null when none was registered, and delegate to
 * the full forms. The full forms pass R.layout.view_poetry_character_card_style to the data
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewPoetryCharacterCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAnswerAuthor;
    @NonNull
    public final TextView tvAnswerContent;
    @NonNull
    public final TextView tvAnswerTitle;
    /**
     * The constructor's argument order must match the order in which the concrete subclass passes
     * the views it found. Swapping two TextView arguments would compile but would bind author text
     * to the title view and the reverse.
     */
    protected ViewPoetryCharacterCardStyleBinding(DataBindingComponent _bindingComponent,
        View _root, int _localFieldCount, LinearLayout llAnswerContent,
        RelativeLayout rlAnswerContent, View title, TextView tvAnswerAuthor,
        TextView tvAnswerContent, TextView tvAnswerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnswerContent = llAnswerContent;
        this.rlAnswerContent = rlAnswerContent;
        this.title = title;
        this.tvAnswerAuthor = tvAnswerAuthor;
        this.tvAnswerContent = tvAnswerContent;
        this.tvAnswerTitle = tvAnswerTitle;
    }
    @NonNull
    public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the card is added to root as part of inflation; with false, root
        // only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ViewPoetryCharacterCardStyleBinding>inflate(inflater, R.layout.view_poetry_character_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPoetryCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return android.databinding.DataBindingUtil.<ViewPoetryCharacterCardStyleBinding>inflate(inflater, R.layout.view_poetry_character_card_style, null, false, component);
    }
    public static ViewPoetryCharacterCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPoetryCharacterCardStyleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from this same layout, because the layout
        // id decides which concrete binding the library creates.
        return (ViewPoetryCharacterCardStyleBinding)bind(component, view, R.layout.view_poetry_character_card_style);
    }
}
