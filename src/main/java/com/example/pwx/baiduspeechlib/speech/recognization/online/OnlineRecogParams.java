/*
 * Adds nothing to CommonRecogParams, but it passes the application context on, so the parent
 * constructor never gets an activity.
 */
package com.example.pwx.baiduspeechlib.speech.recognization.online;

import android.content.Context;

import com.example.pwx.baiduspeechlib.speech.recognization.CommonRecogParams;

/**
 * Parameters of online recognition.
 */
public class OnlineRecogParams extends CommonRecogParams {

    public OnlineRecogParams(Context context) {
        super(context.getApplicationContext());
    }
}
