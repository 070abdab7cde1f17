/*
 * Connects each view field of the POI row holder to its child in the inflated row, and clears
 * those fields again later. The constructor looks up each id under the source view and casts the
 * result, which throws if the id is missing or has another type. unbind then sets the same fields
 * to null and may run only once per binding.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionPOIAdapter$InterlocutionPOIViewHolder_ViewBinding implements Unbinder {
  private InterlocutionPOIAdapter.InterlocutionPOIViewHolder target;

  @UiThread
  public InterlocutionPOIAdapter$InterlocutionPOIViewHolder_ViewBinding(InterlocutionPOIAdapter.InterlocutionPOIViewHolder target,
      View source) {
    this.target = target;

    target.imgName = Utils.findRequiredViewAsType(source, R.id.img_poi, "field 'imgName'", ImageView.class);
    target.tvEntityTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_title, "field 'tvEntityTitle'", TextView.class);
    target.tvGeographicalPosition = Utils.findRequiredViewAsType(source, R.id.tv_geographical_position, "field 'tvGeographicalPosition'", TextView.class);
    target.tvCuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'tvCuisine'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    // vLine is only ever used as a plain View, so it is fetched without a type cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionPOIAdapter.InterlocutionPOIViewHolder target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so later calls fail and this binding stops holding the holder.
    this.target = null;

    target.imgName = null;
    target.tvEntityTitle = null;
    target.tvGeographicalPosition = null;
    target.tvCuisine = null;
    target.rbStar = null;
    target.llEntity = null;
    target.vLine = null;
  }
}
