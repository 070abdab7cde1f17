/*
 * Connects an InterlocutionPoetryViewHolder's title, author and content TextViews to their ids in
 * a poetry row, and clears them on unbind. ButterKnife.bind, called in the holder's constructor,
 * finds this class by the holder's class name with "_ViewBinding" appended.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionPoetryAdapter$InterlocutionPoetryViewHolder_ViewBinding implements Unbinder {
  private InterlocutionPoetryAdapter.InterlocutionPoetryViewHolder target;

  @UiThread
  public InterlocutionPoetryAdapter$InterlocutionPoetryViewHolder_ViewBinding(InterlocutionPoetryAdapter.InterlocutionPoetryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the row or the view is not a TextView.
    target.tvPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_poetry_title, "field 'tvPoetryTitle'", TextView.class);
    target.tvPoetryAuthor = Utils.findRequiredViewAsType(source, R.id.tv_poetry_author, "field 'tvPoetryAuthor'", TextView.class);
    target.tvPoetryContent = Utils.findRequiredViewAsType(source, R.id.tv_poetry_content, "field 'tvPoetryContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionPoetryAdapter.InterlocutionPoetryViewHolder target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoetryTitle = null;
    target.tvPoetryAuthor = null;
    target.tvPoetryContent = null;
  }
}
