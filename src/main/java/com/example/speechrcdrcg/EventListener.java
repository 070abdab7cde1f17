package com.example.speechrcdrcg;

/**
 * Receives the events of an EventManager on the main thread: name, JSON parameters (may be null)
 * and no audio data.
 */
public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
