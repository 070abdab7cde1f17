package com.example.speechrcdrcg;

/**
 * A speech engine driven by named commands ("asr.start", "asr.stop", "wp.start", "wp.stop") that
 * reports to its listeners by named events.
 */
public interface EventManager {

    void registerListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
