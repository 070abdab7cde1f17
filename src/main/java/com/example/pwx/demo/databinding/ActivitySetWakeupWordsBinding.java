/*
 * Binding class for the activity_set_wakeup_words layout, giving typed access to its loading
 * indicator, tip and countdown texts, start button, reset container and restart image, and cancel
 * text. The inflate overloads supply the default DataBindingComponent when none is given and all
 * route to DataBindingUtil with this layout's id. The bind overloads attach to a view tree that
 * was inflated elsewhere. ActivitySetWakeupWordsBindingImpl provides the concrete constructor that
 * maps the layout's views onto these fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.widget.AVLoadingIndicatorView;

/**
 * Abstract; ActivitySetWakeupWordsBindingImpl is the subclass that finds and supplies the nine
 * views.
 */
public abstract class ActivitySetWakeupWordsBinding extends ViewDataBinding {
  /**
   * Custom loading indicator from the app's widget package.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView contentTip;

  /**
   * Start button of the wake-up word screen.
   */
  @NonNull
  public final Button goStart;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final ImageView restartBtn;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes the views in this parameter order, so changing the order here requires the
   * same change in ActivitySetWakeupWordsBindingImpl.
   */
  protected ActivitySetWakeupWordsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, LinearLayout centerLayout,
      TextView contentTip, Button goStart, LinearLayout resetLayout, ImageView restartBtn,
      TextView timeCount, TextView titleTip, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.centerLayout = centerLayout;
    this.contentTip = contentTip;
    this.goStart = goStart;
    this.resetLayout = resetLayout;
    this.restartBtn = restartBtn;
    this.timeCount = timeCount;
    this.titleTip = titleTip;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySetWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class registered for activity_set_wakeup_words and returns
    // it under this type.
    return DataBindingUtil.<ActivitySetWakeupWordsBinding>inflate(inflater, R.layout.activity_set_wakeup_words, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySetWakeupWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetWakeupWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Produces a detached layout with no parent, which the caller has to attach.
    return DataBindingUtil.<ActivitySetWakeupWordsBinding>inflate(inflater, R.layout.activity_set_wakeup_words, null, false, bindingComponent);
  }

  public static ActivitySetWakeupWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetWakeupWordsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_set_wakeup_words layout.
    return (ActivitySetWakeupWordsBinding)bind(bindingComponent, view, R.layout.activity_set_wakeup_words);
  }
}
