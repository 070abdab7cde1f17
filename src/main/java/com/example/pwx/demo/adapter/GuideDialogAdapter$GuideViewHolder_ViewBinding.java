/*
 * Looks up the guide item's text view by id and stores it in the holder's tvGuideItem. unbind
 * clears the holder reference before the field, so a second call throws.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class GuideDialogAdapter$GuideViewHolder_ViewBinding implements Unbinder {
  private GuideDialogAdapter.GuideViewHolder target;

  @UiThread
  public GuideDialogAdapter$GuideViewHolder_ViewBinding(GuideDialogAdapter.GuideViewHolder target, View source) {
    this.target = target;

    target.tvGuideItem = Utils.findRequiredViewAsType(source, R.id.tv_guide_item, "field 'tvGuideItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDialogAdapter.GuideViewHolder target = this.target;
    // A null target means unbind already ran, and the exception reports the repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuideItem = null;
  }
}
