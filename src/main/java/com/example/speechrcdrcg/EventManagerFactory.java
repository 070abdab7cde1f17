package com.example.speechrcdrcg;

import android.content.Context;

/**
 * Creates the speech engines: "asr" recognises what is said, "wp" listens for the wake-up word.
 */
public class EventManagerFactory {

    public static EventManager create(Context context, String type) {
        if ("wp".equals(type)) {
            return new WakeUpEventManager(context.getApplicationContext());
        }
        return new AsrEventManager(context.getApplicationContext());
    }
}
