package com.baidu.speech;

import android.content.Context;

/**
 * Stand-in for the Baidu speech SDK's EventManagerFactory: "asr" gives the recogniser stand-in.
 */
public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new AsrEngine(context.getApplicationContext());
    }
}
