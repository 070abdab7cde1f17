/*
 * Typed handle for view_wiki_entity_card_style that exposes seven views: the imagWiki image, the
 * llAnswerContent container, two RecyclerViews, the title view and two text views. The constructor
 * takes the views a subclass found and stores them in final fields. The inflate overloads create
 * the layout and the bind overloads wrap an existing view, each casting the result of
 * DataBindingUtil or ViewDataBinding to this type. Where no DataBindingComponent is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public abstract class ViewWikiEntityCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagWiki;
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final RecyclerView recycleWikiAttribute;
    @NonNull
    public final RecyclerView recycleWikiRelate;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvWikiDec;
    @NonNull
    public final TextView tvWikiTitle;

    /**
     * The two RecyclerView parameters share a type and sit side by side. Their order alone decides
     * which view becomes recycleWikiAttribute and which becomes recycleWikiRelate.
     */
    protected ViewWikiEntityCardStyleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagWiki, LinearLayout llAnswerContent, RecyclerView recycleWikiAttribute, RecyclerView recycleWikiRelate
        , View title, TextView tvWikiDec, TextView tvWikiTitle) {
        // Hands the component, root and observable-field count to ViewDataBinding before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagWiki = imagWiki;
        this.llAnswerContent = llAnswerContent;
        this.recycleWikiAttribute = recycleWikiAttribute;
        this.recycleWikiRelate = recycleWikiRelate;
        this.title = title;
        this.tvWikiDec = tvWikiDec;
        this.tvWikiTitle = tvWikiTitle;
    }

    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewWikiEntityCardStyleBinding)DataBindingUtil.<ViewWikiEntityCardStyleBinding>inflate(inflater, R.layout.view_wiki_entity_card_style, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewWikiEntityCardStyleBinding)DataBindingUtil.<ViewWikiEntityCardStyleBinding>inflate(inflater, R.layout.view_wiki_entity_card_style, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout through the default component.
     */
    public static ViewWikiEntityCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewWikiEntityCardStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewWikiEntityCardStyleBinding)bind(component, view, R.layout.view_wiki_entity_card_style);
    }

}
