/*
 * The one-argument constructor binds against the activity's decor view. The two-argument
 * constructor looks each view up by id, throwing if an id is missing or of the wrong type, and
 * keeps the back view so that unbind can detach its listener. unbind nulls the target's fields and
 * may run only once.
 */
package com.example.pwx.demo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.secure.android.common.webview.SafeWebView;

/**
 * Fills LinkingWebActivity's fields from its window by id and routes clicks on the back area to
 * onViewClicked. unbind clears both again.
 */
public class LinkingWebActivity_ViewBinding implements Unbinder {
  private LinkingWebActivity target;

  private View viewRlBack;

  @UiThread
  public LinkingWebActivity_ViewBinding(LinkingWebActivity target) {
    // The decor view is the window's root, so every view of the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkingWebActivity_ViewBinding(final LinkingWebActivity target, View source) {
    this.target = target;

    View view;
    target.linkWeb = Utils.findRequiredViewAsType(source, R.id.link_web, "field 'linkWeb'", SafeWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if rl_back is missing; the description names the method that needs it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession after one it
    // has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkingWebActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkWeb = null;
    target.tvTitle = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
