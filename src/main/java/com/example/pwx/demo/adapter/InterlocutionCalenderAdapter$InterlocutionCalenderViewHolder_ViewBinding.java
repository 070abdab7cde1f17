/*
 * Connects an InterlocutionCalenderViewHolder to its views. The constructor finds four views by id
 * in the row and stores them in the holder's fields, and unbind clears them again.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionCalenderAdapter$InterlocutionCalenderViewHolder_ViewBinding implements Unbinder {
  private InterlocutionCalenderAdapter.InterlocutionCalenderViewHolder target;

  @UiThread
  public InterlocutionCalenderAdapter$InterlocutionCalenderViewHolder_ViewBinding(
      InterlocutionCalenderAdapter.InterlocutionCalenderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // a different type.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionCalenderAdapter.InterlocutionCalenderViewHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvDayNumber = null;
    target.tvHoliday = null;
    target.llCalendar = null;
  }
}
