/*
 * Adds fragment starting, back handling and access to the activity and resources on top of the
 * base view, which it extends as a raw type.
 */
package com.common.lib.base.view;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

/**
 * <pre>
 *     desc  : UI相关接口 , 用于操作Activity跳转和返回
 * </pre>
 */
public interface IUIView extends IBaseView {
    void startFragment(Fragment fragment);

    void startFragment(Fragment fragment, String tag);

    Activity getActivity();

    Resources getResources();

    //退出activity
    void onBack();
}
