/*
 * Exposes the views of the bottom speech bar layout as public final fields and provides ways to
 * create that binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.layout_bottom_speed_bar, and the bind overloads attach to a tree that is already
 * inflated. Overloads without a component fill in the default one and delegate, so only two
 * methods actually reach the library.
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.pwx.demo.widget.PressEventButton;

/**
 * The concrete subclass that the library creates looks up the views and passes them into this
 * constructor.
 */
public abstract class LayoutBottomSpeedBarBinding extends ViewDataBinding {
    /**
     * A PressEventButton from this package's widget code, not a platform widget.
     */
    @NonNull
    public final PressEventButton btnSpeech;
    @NonNull
    public final AutoCompleteTextView etInput;
    @NonNull
    public final LinearLayout speechBarLayout;
    @NonNull
    public final ImageView speechRightHelp;
    @NonNull
    public final ImageView voiceOrKeyboard;
    protected LayoutBottomSpeedBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        PressEventButton btnSpeech, AutoCompleteTextView etInput, LinearLayout speechBarLayout,
        ImageView speechRightHelp, ImageView voiceOrKeyboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpeech = btnSpeech;
        this.etInput = etInput;
        this.speechBarLayout = speechBarLayout;
        this.speechRightHelp = speechRightHelp;
        this.voiceOrKeyboard = voiceOrKeyboard;
    }
    @NonNull
    public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBottomSpeedBarBinding)DataBindingUtil.<LayoutBottomSpeedBarBinding>inflate(inflater, com.example.pwx.demo.R.layout.layout_bottom_speed_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomSpeedBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBottomSpeedBarBinding)DataBindingUtil.<LayoutBottomSpeedBarBinding>inflate(inflater, com.example.pwx.demo.R.layout.layout_bottom_speed_bar, null, false, bindingComponent);
    }
    public static LayoutBottomSpeedBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutBottomSpeedBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding type to build, so the view must be the
        // root of a layout_bottom_speed_bar tree.
        return (LayoutBottomSpeedBarBinding)bind(bindingComponent, view, com.example.pwx.demo.R.layout.layout_bottom_speed_bar);
    }
}
