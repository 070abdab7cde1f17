/*
 * Connects the saying row holder's two text views, the saying and its author, to views looked up
 * by id, and unbind nulls them again. This binding holds the holder until unbind, which may run
 * only once.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionCelebritySayingsAdapter$InterlocutionCelebritySayingsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target;

  @UiThread
  public InterlocutionCelebritySayingsAdapter$InterlocutionCelebritySayingsViewHolder_ViewBinding(InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target, View source) {
    this.target = target;

    // This lookup is required: an absent id or a view that is not a TextView throws at bind time.
    target.tvSaying = Utils.findRequiredViewAsType(source, R.id.tv_saying, "field 'tvSaying'", TextView.class);
    target.tvSayingAuthor = Utils.findRequiredViewAsType(source, R.id.tv_saying_author, "field 'tvSayingAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionCelebritySayingsAdapter.InterlocutionCelebritySayingsViewHolder target = this.target;
    // This guards against a repeated unbind, whose target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaying = null;
    target.tvSayingAuthor = null;
  }
}
