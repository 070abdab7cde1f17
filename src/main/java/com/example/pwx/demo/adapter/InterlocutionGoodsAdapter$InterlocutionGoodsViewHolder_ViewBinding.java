/*
 * Fills the goods row holder's picture, name and price views from the item view by id, and unbind
 * sets them to null again. The constructor binds at once, and unbind is allowed only once.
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

public class InterlocutionGoodsAdapter$InterlocutionGoodsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target;

  @UiThread
  public InterlocutionGoodsAdapter$InterlocutionGoodsViewHolder_ViewBinding(InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, throws during binding.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionGoodsAdapter.InterlocutionGoodsViewHolder target = this.target;
    // If unbind already ran, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
  }
}
