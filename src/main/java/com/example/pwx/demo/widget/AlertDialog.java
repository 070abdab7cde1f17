/*
 * Wraps a platform AlertDialog.Builder behind a chain of setters that each return this. init must
 * be called before any setter or show, because it creates the builder they all use; show builds
 * and displays the dialog.
 */
package com.example.pwx.demo.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * 功能：提示对话框，链式设置标题、内容与确定按钮（点按钮后对话框关闭）
 */
public class AlertDialog {

    private final Activity activity;
    private android.app.AlertDialog.Builder builder;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog init() {
        builder = new android.app.AlertDialog.Builder(activity);
        return this;
    }

    public AlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The platform listener receives the dialog and a button id, so the clicked
                    // Button is looked up from them and handed to the caller's
                    // View.OnClickListener.
                    listener.onClick(((android.app.AlertDialog) dialog).getButton(which));
                }
            }
        });
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        builder.show();
    }
}
