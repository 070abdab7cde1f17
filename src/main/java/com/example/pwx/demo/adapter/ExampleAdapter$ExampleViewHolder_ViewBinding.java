/*
 * Binds the three fields of an example row holder to views found by id in the item view, and
 * unbind sets them back to null. The constructor fills the fields at once. unbind may run only
 * once per instance, because it clears target and throws on a second call.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

/**
 * Fills the example row's fields from the item view by id. unbind clears them again.
 */
public class ExampleAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
  private ExampleAdapter.ExampleViewHolder target;

  @UiThread
  public ExampleAdapter$ExampleViewHolder_ViewBinding(ExampleAdapter.ExampleViewHolder target, View source) {
    this.target = target;

    // imagMain is looked up as a TextView. A missing id, or a view of another type, fails here at
    // bind time.
    target.imagMain = Utils.findRequiredViewAsType(source, R.id.imag_main, "field 'imagMain'", TextView.class);
    target.tvMainDescription = Utils.findRequiredViewAsType(source, R.id.tv_main_description, "field 'tvMainDescription'", TextView.class);
    target.tvMainHelp = Utils.findRequiredViewAsType(source, R.id.tv_main_help, "field 'tvMainHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExampleAdapter.ExampleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagMain = null;
    target.tvMainDescription = null;
    target.tvMainHelp = null;
  }
}
