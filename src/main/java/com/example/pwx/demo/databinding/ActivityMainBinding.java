/*
 * Holds activity_main's child bindings as final fields and registers each one as contained, so the
 * binding library treats parent and children as one unit. The static inflate and bind overloads
 * create a binding for R.layout.activity_main, or attach one to a view already inflated from it,
 * falling back to DataBindingUtil's default component when none is given. ActivityMainBindingImpl
 * supplies the concrete constructor.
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

import com.example.pwx.demo.R;

/**
 * Typed references to the three layouts included by activity_main: the title bar, the content
 * area and the bottom speech bar. Each is a binding of its own, contained in this one.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomSpeedBarBinding include;

  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final ViewContentBinding viewContent;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomSpeedBarBinding include,
      LayoutCommonTitleBinding titleLayout, ViewContentBinding viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // is routed through this parent. It must follow the assignment because it takes the field.
    setContainedBinding(this.include);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.viewContent = viewContent;
    setContainedBinding(this.viewContent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root means the inflated view gets no parent layout params.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The library chooses the binding from the layout id; the cast assumes the view came from
    // activity_main.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
