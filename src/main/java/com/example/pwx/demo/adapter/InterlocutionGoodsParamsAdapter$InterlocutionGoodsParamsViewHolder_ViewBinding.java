/*
 * Looks up the single parameter TextView of a comparison cell by id and stores it in the holder's
 * tvGoodsParam. unbind nulls it once.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionGoodsParamsAdapter$InterlocutionGoodsParamsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target;

  @UiThread
  public InterlocutionGoodsParamsAdapter$InterlocutionGoodsParamsViewHolder_ViewBinding(InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target, View source) {
    this.target = target;

    // Throws here if the cell layout has no such id or the view is not a TextView.
    target.tvGoodsParam = Utils.findRequiredViewAsType(source, R.id.tv_goods_param, "field 'tvGoodsParam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder target = this.target;
    // Guards a repeated unbind: the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsParam = null;
  }
}
