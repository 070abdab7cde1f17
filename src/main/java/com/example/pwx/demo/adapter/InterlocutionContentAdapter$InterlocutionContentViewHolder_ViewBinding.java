/*
 * Finds the query content LinearLayout by id in the row view and stores it in the holder's
 * llQueryContent. unbind nulls that field and drops the holder.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionContentAdapter$InterlocutionContentViewHolder_ViewBinding implements Unbinder {
  private InterlocutionContentAdapter.InterlocutionContentViewHolder target;

  @UiThread
  public InterlocutionContentAdapter$InterlocutionContentViewHolder_ViewBinding(InterlocutionContentAdapter.InterlocutionContentViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks this id or the view is not a LinearLayout.
    target.llQueryContent = Utils.findRequiredViewAsType(source, R.id.ll_query_content, "field 'llQueryContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionContentAdapter.InterlocutionContentViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQueryContent = null;
  }
}
