/*
 * Lets callers holding only this view reach the activity's intent and both fragment managers.
 */
package com.common.lib.base.view;

import android.app.FragmentManager;
import android.content.Intent;

public interface IBaseActivityView extends IUIView {

    Intent getIntent();
    android.support.v4.app.FragmentManager getSupportFragmentManager();
    FragmentManager getFragmentManager();
}
