/*
 * Binding class for the activity_help_example layout, giving typed access to its views: a recycler
 * list, the action-bar and title containers, and the title and back texts. The static inflate
 * overloads fill in the default DataBindingComponent and route to DataBindingUtil with this
 * layout's id. bind wraps a view that has already been inflated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Abstract, so instances come from DataBindingUtil for the activity_help_example layout rather
 * than from a direct constructor call.
 */
public abstract class ActivityHelpExampleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleHelp;

  @NonNull
  public final LinearLayout rlActionbar;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Stores the views that DataBindingUtil found in the inflated layout; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected ActivityHelpExampleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleHelp, LinearLayout rlActionbar,
      LinearLayout rlTitle, TextView tvTitle, TextView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleHelp = recycleHelp;
    this.rlActionbar = rlActionbar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivityHelpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot controls whether the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.<ActivityHelpExampleBinding>inflate(inflater, R.layout.activity_help_example, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityHelpExampleBinding>inflate(inflater, R.layout.activity_help_example, null, false, bindingComponent);
  }

  public static ActivityHelpExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpExampleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_help_example layout for the cast to this
    // type to hold.
    return (ActivityHelpExampleBinding)bind(bindingComponent, view, R.layout.activity_help_example);
  }
}
