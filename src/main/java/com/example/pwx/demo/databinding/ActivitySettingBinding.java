/*
 * Exposes activity_setting's three RelativeLayouts, three SwitchCompats, ten TextViews and two
 * plain Views as public final fields, all filled by the one protected constructor. The inflate
 * overloads produce a binding from R.layout.activity_setting, with or without a parent and a
 * component. The bind overloads attach to a view already inflated from that layout.
 */
package com.example.pwx.demo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Typed references to the views with ids in activity_setting. Each field is set once in the
 * constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAboat;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlWakeup;

  /**
   * These are support-library SwitchCompat widgets, so listeners and styling follow that class's
   * API rather than the platform Switch.
   */
  @NonNull
  public final SwitchCompat swAccessibilitySetting;

  @NonNull
  public final SwitchCompat swDevOrRelease;

  @NonNull
  public final SwitchCompat switchWakeup;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageDec;

  @NonNull
  public final TextView tvOtherDec;

  @NonNull
  public final TextView tvSetupDec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvWakeupMan;

  @NonNull
  public final TextView tvWakeupTip;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vWakeupLine;

  /**
   * Parameters run alphabetically by field name, and a subclass must pass views in exactly this
   * order. Many neighbouring parameters share a type, so a wrong order still compiles and silently
   * binds the wrong view.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAboat, RelativeLayout rlLanguage,
      RelativeLayout rlWakeup, SwitchCompat swAccessibilitySetting, SwitchCompat swDevOrRelease,
      SwitchCompat switchWakeup, TextView tvAbout, TextView tvLanguage, TextView tvLanguageDec,
      TextView tvOtherDec, TextView tvSetupDec, TextView tvTitle, TextView tvTitleBack,
      TextView tvWakeup, TextView tvWakeupMan, TextView tvWakeupTip, View vLine, View vWakeupLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboat = rlAboat;
    this.rlLanguage = rlLanguage;
    this.rlWakeup = rlWakeup;
    this.swAccessibilitySetting = swAccessibilitySetting;
    this.swDevOrRelease = swDevOrRelease;
    this.switchWakeup = switchWakeup;
    this.tvAbout = tvAbout;
    this.tvLanguage = tvLanguage;
    this.tvLanguageDec = tvLanguageDec;
    this.tvOtherDec = tvOtherDec;
    this.tvSetupDec = tvSetupDec;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvWakeup = tvWakeup;
    this.tvWakeupMan = tvWakeupMan;
    this.tvWakeupTip = tvWakeupTip;
    this.vLine = vLine;
    this.vWakeupLine = vWakeupLine;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives the inflated view no parent layout params.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Attaches using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library create the right binding; the cast assumes the view was
    // inflated from activity_setting.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
