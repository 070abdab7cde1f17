/*
 * Stores the definition row's TextView, found by id in the item view, into the holder's
 * tvDefinition. unbind releases the holder and clears that field, once only.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionDefinitionAdapter$InterlocutionDefinitionViewHolder_ViewBinding implements Unbinder {
  private InterlocutionDefinitionAdapter.InterlocutionDefinitionViewHolder target;

  @UiThread
  public InterlocutionDefinitionAdapter$InterlocutionDefinitionViewHolder_ViewBinding(InterlocutionDefinitionAdapter.InterlocutionDefinitionViewHolder target, View source) {
    this.target = target;

    // Fails immediately when the layout has no view with this id, or the view is not a TextView.
    target.tvDefinition = Utils.findRequiredViewAsType(source, R.id.tv_definition, "field 'tvDefinition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionDefinitionAdapter.InterlocutionDefinitionViewHolder target = this.target;
    // Target is read and nulled first, so repeated calls reach the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefinition = null;
  }
}
