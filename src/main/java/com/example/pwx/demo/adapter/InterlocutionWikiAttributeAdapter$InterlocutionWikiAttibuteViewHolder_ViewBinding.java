/*
 * Binds the one attribute TextView of the wiki attribute row holder to its child view, and nulls
 * that field again on unbind. The lookup throws if the id is missing or not a TextView.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWikiAttributeAdapter$InterlocutionWikiAttibuteViewHolder_ViewBinding implements Unbinder {
  private InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target;

  @UiThread
  public InterlocutionWikiAttributeAdapter$InterlocutionWikiAttibuteViewHolder_ViewBinding(InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target,
      View source) {
    this.target = target;

    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWikiAttributeAdapter.InterlocutionWikiAttibuteViewHolder target = this.target;
    // unbind may run only once; a second call throws here, after the first one has cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttribute = null;
  }
}
