/*
 * Connects an InterlocutionTermsViewHolder's single TextView to tv_terms in the row and clears it
 * on unbind. ButterKnife.bind in the holder's constructor locates this class through the holder's
 * class name plus "_ViewBinding".
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionTermsAdapter$InterlocutionTermsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionTermsAdapter.InterlocutionTermsViewHolder target;

  @UiThread
  public InterlocutionTermsAdapter$InterlocutionTermsViewHolder_ViewBinding(InterlocutionTermsAdapter.InterlocutionTermsViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if tv_terms is missing or is not a TextView.
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionTermsAdapter.InterlocutionTermsViewHolder target = this.target;
    // target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerms = null;
  }
}
