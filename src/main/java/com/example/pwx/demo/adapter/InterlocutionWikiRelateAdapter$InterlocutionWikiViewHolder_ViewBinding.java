/*
 * Binds the relate TextView of the wiki relate row holder to its child view, and clears it on
 * unbind. The lookup throws if the view is missing or of the wrong type.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWikiRelateAdapter$InterlocutionWikiViewHolder_ViewBinding implements Unbinder {
  private InterlocutionWikiRelateAdapter.InterlocutionWikiViewHolder target;

  @UiThread
  public InterlocutionWikiRelateAdapter$InterlocutionWikiViewHolder_ViewBinding(InterlocutionWikiRelateAdapter.InterlocutionWikiViewHolder target,
      View source) {
    this.target = target;

    target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWikiRelateAdapter.InterlocutionWikiViewHolder target = this.target;
    // Only the first unbind succeeds; once the target is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRelate = null;
  }
}
