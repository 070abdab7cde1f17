package com.example.speechrcdrcg.Util;

/**
 * Values of the "type" field sent with audio to the speech server.
 */
public class FileConstants {

    public static final String TYPE_AUDIO_PARTIAL = "partial";

    public static final String TYPE_AUDIO_FINAL = "final";
}
