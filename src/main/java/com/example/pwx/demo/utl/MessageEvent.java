package com.example.pwx.demo.utl;

/**
 * EventBus event; its action says what happened (e.g. Contant.CHANG_LANGUAGE_TYPE).
 */
public class MessageEvent {

    private final String action;

    public MessageEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
