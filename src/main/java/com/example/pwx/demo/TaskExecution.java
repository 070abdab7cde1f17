package com.example.pwx.demo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.text.TextUtils;

import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.utl.LogUtil;

/**
 * Runs the task that a task answer (source "task") asks the phone to do, by the first answer's
 * task_type: "alarm" shows the clock's alarms, "app" starts the app whose package is the answer's
 * value, and any other type opens the answer's link.
 */
public class TaskExecution {

    private static TaskExecution instance;

    public static TaskExecution getInstance() {
        if (instance == null) {
            instance = new TaskExecution();
        }
        return instance;
    }

    public void doTask(Context context, BaseResponse response) {
        AnswerBean answer = response.getAnswer().get(0);
        String taskType = answer.getTaskvalue().getTask_type();
        Intent intent = null;
        if (taskType.equals("alarm")) {
            intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        } else if (taskType.equals("app") && !TextUtils.isEmpty(answer.getValue())) {
            intent = context.getPackageManager().getLaunchIntentForPackage(answer.getValue());
        } else if (!TextUtils.isEmpty(answer.getLink())) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(answer.getLink()));
        }
        if (intent == null) {
            LogUtil.e("TaskExecution", "nothing to run for task " + taskType);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("TaskExecution", e.getMessage());
        }
    }
}
