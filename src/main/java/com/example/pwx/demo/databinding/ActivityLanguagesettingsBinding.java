/*
 * Binding class for the activity_languagesettings layout, giving typed access to its outer and
 * content containers, the language recycler list, and the title and back texts. The inflate
 * overloads fill in the default DataBindingComponent where none is given and pass this layout's id
 * to DataBindingUtil. The bind overloads attach to a view tree that was inflated elsewhere.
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
 * Abstract, so instances are obtained through DataBindingUtil for activity_languagesettings rather
 * than through a direct constructor call.
 */
public abstract class ActivityLanguagesettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycleLanguage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * Holds the views found in the inflated layout as final fields, so they are fixed for the
   * binding's lifetime.
   */
  protected ActivityLanguagesettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAll, LinearLayout llContent,
      RecyclerView recycleLanguage, TextView tvTitle, TextView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llContent = llContent;
    this.recycleLanguage = recycleLanguage;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_languagesettings, adding it to root only when attachToRoot is true.
    return DataBindingUtil.<ActivityLanguagesettingsBinding>inflate(inflater, R.layout.activity_languagesettings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used here, so the result is detached and its layout parameters are not resolved
    // against any container.
    return DataBindingUtil.<ActivityLanguagesettingsBinding>inflate(inflater, R.layout.activity_languagesettings, null, false, bindingComponent);
  }

  public static ActivityLanguagesettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguagesettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view that must be the root of an
    // activity_languagesettings layout.
    return (ActivityLanguagesettingsBinding)bind(bindingComponent, view, R.layout.activity_languagesettings);
  }
}
