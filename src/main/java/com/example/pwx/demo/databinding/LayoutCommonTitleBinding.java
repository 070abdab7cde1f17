/*
 * Declares the two typed view fields for layout_common_title and the static factories that return
 * a binding for it. Each inflate overload that takes no component fills in DataBindingUtil's
 * default component and forwards. The chain ends in DataBindingUtil.inflate, which inflates the
 * layout and returns the binding built for it. bind does the same for a view that is already
 * inflated. The fields are final and are filled once by the subclass constructor from the mapped
 * views.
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

/**
 * Typed references to the views with ids in layout_common_title, the title bar of the main screen:
 * the greeting on the left and the settings button on the right.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLeftTxt;

  @NonNull
  public final ImageView titleRightImg;

  protected LayoutCommonTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleLeftTxt, ImageView titleRightImg) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftTxt = titleLeftTxt;
    this.titleRightImg = titleRightImg;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return DataBindingUtil.<LayoutCommonTitleBinding>inflate(inflater, R.layout.layout_common_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return DataBindingUtil.<LayoutCommonTitleBinding>inflate(inflater, R.layout.layout_common_title, null, false, bindingComponent);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a layout_common_title inflation, because its layout tag is what
    // lets the library pick the matching binding class.
    return (LayoutCommonTitleBinding)bind(bindingComponent, view, R.layout.layout_common_title);
  }
}
