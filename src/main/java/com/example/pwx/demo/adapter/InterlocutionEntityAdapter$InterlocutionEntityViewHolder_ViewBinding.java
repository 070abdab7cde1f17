/*
 * Binds the entity row holder's image view and its two text views, name and description, to views
 * found by id in the item view. unbind nulls all three after dropping the holder.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionEntityAdapter$InterlocutionEntityViewHolder_ViewBinding implements Unbinder {
  private InterlocutionEntityAdapter.InterlocutionEntityViewHolder target;

  @UiThread
  public InterlocutionEntityAdapter$InterlocutionEntityViewHolder_ViewBinding(InterlocutionEntityAdapter.InterlocutionEntityViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the found view has the wrong type.
    target.imgEntity = Utils.findRequiredViewAsType(source, R.id.img_entity, "field 'imgEntity'", ImageView.class);
    target.tvEntityName = Utils.findRequiredViewAsType(source, R.id.tv_entity_name, "field 'tvEntityName'", TextView.class);
    target.tvEntityDesc = Utils.findRequiredViewAsType(source, R.id.tv_entity_desc, "field 'tvEntityDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionEntityAdapter.InterlocutionEntityViewHolder target = this.target;
    // Only the first unbind gets past this check; target becomes null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imgEntity = null;
    target.tvEntityName = null;
    target.tvEntityDesc = null;
  }
}
