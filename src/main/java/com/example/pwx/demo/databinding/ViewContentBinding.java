/*
 * Declares the typed fields for the seven id-bearing views of view_content and the static ways to
 * get a binding for that layout. The inflate overloads that take no component add
 * DataBindingUtil's default component and forward. The final overloads call
 * DataBindingUtil.inflate with R.layout.view_content, which inflates the layout and returns the
 * binding built for it. bind attaches a binding to a view already inflated from that layout. All
 * fields are final and are set once by the subclass constructor.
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
 * Typed references to the views with ids in view_content, the main screen body: the conversation
 * list, the guide panel and the example panel, of which one is shown at a time.
 */
public abstract class ViewContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final RecyclerView recycleExample;

  @NonNull
  public final RecyclerView recyclerConversation;

  @NonNull
  public final RecyclerView recyclerGuide;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvHelpTips;

  protected ViewContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exampleLayout, LinearLayout guideLayout,
      RecyclerView recycleExample, RecyclerView recyclerConversation, RecyclerView recyclerGuide,
      TextView tips, TextView tvHelpTips) {
    // The superclass uses this count to size its table of per-field listeners; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleLayout = exampleLayout;
    this.guideLayout = guideLayout;
    this.recycleExample = recycleExample;
    this.recyclerConversation = recyclerConversation;
    this.recyclerGuide = recyclerGuide;
    this.tips = tips;
    this.tvHelpTips = tvHelpTips;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate path ends here or in the null-parent variant below, and the layout id fixes
    // which binding class is produced.
    return DataBindingUtil.<ViewContentBinding>inflate(inflater, R.layout.view_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is not attached, and the layout_ attributes on its root
    // yield no layout params.
    return DataBindingUtil.<ViewContentBinding>inflate(inflater, R.layout.view_content, null, false, bindingComponent);
  }

  public static ViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view's layout tag naming view_content, because the library builds the
    // binding from that tag.
    return (ViewContentBinding)bind(bindingComponent, view, R.layout.view_content);
  }
}
