/*
 * Binds an InterlocutionNewsViewHolder's three view fields to the views with ids img_news,
 * tv_news_title and tv_news_desc inside a row, and releases them again. ButterKnife.bind, called
 * in the holder's constructor, finds this class by the holder's class name plus "_ViewBinding" and
 * runs its constructor.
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

public class InterlocutionNewsAdapter$InterlocutionNewsViewHolder_ViewBinding implements Unbinder {
  private InterlocutionNewsAdapter.InterlocutionNewsViewHolder target;

  @UiThread
  public InterlocutionNewsAdapter$InterlocutionNewsViewHolder_ViewBinding(InterlocutionNewsAdapter.InterlocutionNewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // if the row lacks the id or the view is not of the given type.
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDesc = Utils.findRequiredViewAsType(source, R.id.tv_news_desc, "field 'tvNewsDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionNewsAdapter.InterlocutionNewsViewHolder target = this.target;
    // unbind may run only once. The target is nulled before the fields are cleared, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNews = null;
    target.tvNewsTitle = null;
    target.tvNewsDesc = null;
  }
}
