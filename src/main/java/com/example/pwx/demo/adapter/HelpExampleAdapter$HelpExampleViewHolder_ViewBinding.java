/*
 * Binds the help example row holder's two text views and its RelativeLayout container to views
 * found by id in the item view. unbind sets all three fields back to null, once.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

/**
 * Fills the help example row's fields from the item view by id. unbind clears them again.
 */
public class HelpExampleAdapter$HelpExampleViewHolder_ViewBinding implements Unbinder {
  private HelpExampleAdapter.HelpExampleViewHolder target;

  @UiThread
  public HelpExampleAdapter$HelpExampleViewHolder_ViewBinding(HelpExampleAdapter.HelpExampleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested type.
    target.tvHelpNume = Utils.findRequiredViewAsType(source, R.id.tv_help_nume, "field 'tvHelpNume'", TextView.class);
    target.tvKeysSigns = Utils.findRequiredViewAsType(source, R.id.tv_keys_signs, "field 'tvKeysSigns'", TextView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpExampleAdapter.HelpExampleViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpNume = null;
    target.tvKeysSigns = null;
    target.rlHelp = null;
  }
}
