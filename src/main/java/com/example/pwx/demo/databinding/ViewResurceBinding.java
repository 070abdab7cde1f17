/*
 * Binds the five views of the view_resurce layout: two ImageViews, a LinearLayout container, a
 * TextView and a plain View called vSourceLine. This layout is also reused inside the semirror
 * card, whose binding keeps an instance of this class as a nested binding. Callers use the static
 * inflate or bind methods. Each overload that omits a component forwards with DataBindingUtil's
 * default one, and the full forms pass R.layout.view_resurce to the library.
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

public abstract class ViewResurceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageResource;
    @NonNull
    public final ImageView imgLinking;
    @NonNull
    public final LinearLayout llSource;
    @NonNull
    public final TextView tvResurce;
    @NonNull
    public final View vSourceLine;
    /**
     * This protected constructor is used only by the concrete subclass, which passes the views it
     * located in the hierarchy.
     */
    protected ViewResurceBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView imageResource, ImageView imgLinking,
        LinearLayout llSource, TextView tvResurce, View vSourceLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageResource = imageResource;
        this.imgLinking = imgLinking;
        this.llSource = llSource;
        this.tvResurce = tvResurce;
        this.vSourceLine = vSourceLine;
    }
    @NonNull
    public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The returned binding's root is the inflated view_resurce root; when attachToRoot is
        // true, it is already a child of root.
        return android.databinding.DataBindingUtil.<ViewResurceBinding>inflate(inflater, R.layout.view_resurce, root, attachToRoot, component);
    }
    @NonNull
    public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewResurceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent means no layout parameters are taken from a container.
        return android.databinding.DataBindingUtil.<ViewResurceBinding>inflate(inflater, R.layout.view_resurce, null, false, component);
    }
    public static ViewResurceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewResurceBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Returns a ViewResurceBinding for an existing view_resurce hierarchy, such as one
        // inflated without data binding; the layout id chooses the concrete class behind the cast.
        return (ViewResurceBinding)bind(component, view, R.layout.view_resurce);
    }
}
